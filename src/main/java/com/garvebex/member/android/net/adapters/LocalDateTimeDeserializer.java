/*
 * Converts a JSON string into a LocalDateTime for Gson. It reads the string with the shared
 * date-time formatter and moves the time from UTC to the device's zone, so 10:00 becomes 12:00 on
 * a device at UTC+2. A null element, or text the formatter rejects, gives null.
 */
package com.garvebex.member.android.net.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.garvebex.member.android.ui.common.DateFormats;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeParseException;

import java.lang.reflect.Type;

public final class LocalDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {
    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json != null) {
            try {
                String value = json.getAsString();
                // The parsed time is taken as UTC and shifted to the device's zone.
                return LocalDateTime.parse(value, DateFormats.DateTimeFormatters.getDateTimeFormatter()).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            } catch (DateTimeParseException e) {
                // Unparsable text yields a null field instead of failing the whole document.
                return null;
            }
        }
        return null;
    }
}
