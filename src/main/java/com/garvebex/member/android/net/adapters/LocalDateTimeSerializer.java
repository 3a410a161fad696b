/*
 * Writes a LocalDateTime as a JSON string, the reverse of LocalDateTimeDeserializer: the value is
 * taken as device-local time, moved to UTC and formatted with the same shared formatter, so 12:00
 * on a device at UTC+2 is sent as 10:00.
 */
package com.garvebex.member.android.net.adapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garvebex.member.android.ui.common.DateFormats;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.lang.reflect.Type;

public final class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime> {
    @Override
    public JsonElement serialize(final LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("UTC")).toLocalDateTime().format(DateFormats.DateTimeFormatters.getDateTimeFormatter()));
    }
}
