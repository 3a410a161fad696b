/*
 * Kotlin extension helpers that parse, format and convert date strings with SimpleDateFormat, plus
 * a millisecond duration formatter. The short conversions such as toDateAndTime go through the
 * $default bridges. These fill any argument whose bit is set in the mask with the shared defaults:
 * the pattern yyyy-MM-dd HH:mm:ss and the UTC zone. Formatting failures return an empty string,
 * while toDate lets a parse failure escape.
 */
package com.garvebex.member.android.binding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateUtilsKt {
    public static final String toUtcTime(Date receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toUtcTime");
        // Mask 3 sets bits 1 and 2, so both the pattern and the zone take their defaults: the date
        // is written as yyyy-MM-dd HH:mm:ss in UTC.
        return formatTo$default(receiver, null, null, 3, null);
    }

    public static final String toDayDateMonthYear(String receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toDayDateMonthYear");
        // Mask 5 sets bits 1 and 4, defaulting the source pattern and the zone while the target
        // pattern passed here is kept; the same holds for the three conversions below.
        return formatDateTime$default(receiver, null, "EEE MMM dd yyyy", null, 5, null);
    }

    public static final String toDateAndTime(String receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toDateAndTime");
        return formatDateTime$default(receiver, null, "dd MMM yyyy, hh:mm a", null, 5, null);
    }

    public static final String toDateAndMonth(String receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toDateAndMonth");
        return formatDateTime$default(receiver, null, "dd MMM", null, 5, null);
    }

    public static final String toHourAndMinute(String receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toHourAndMinute");
        // Parsed as UTC but printed in the device's zone, so an input whose time part is 14:30:00
        // shows 16:30 on a device two hours ahead of UTC.
        return formatDateTime$default(receiver, null, "HH:mm", null, 5, null);
    }

    /**
     * Unlike the formatters, a string that does not match the pattern gets no fallback value: the
     * parse exception, or a failed null check, leaves through sneakyThrow unchanged.
     */
    public static final Date toDate(String receiver, String dateFormat, TimeZone timeZone) {
        try {
            Intrinsics.checkParameterIsNotNull(receiver, "$this$toDate");
            Intrinsics.checkParameterIsNotNull(dateFormat, "dateFormat");
            Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
            SimpleDateFormat parser = new SimpleDateFormat(dateFormat, Locale.getDefault());
            parser.setTimeZone(timeZone);
            Date parse = parser.parse(receiver);
            Intrinsics.checkExpressionValueIsNotNull(parse, "parser.parse(this)");
            return parse;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final String formatTo(Date receiver, String dateFormat, TimeZone timeZone) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$formatTo");
        Intrinsics.checkParameterIsNotNull(dateFormat, "dateFormat");
        Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
            formatter.setTimeZone(timeZone);
            String format = formatter.format(receiver);
            Intrinsics.checkExpressionValueIsNotNull(format, "formatter.format(this)");
            return format;
        } catch (Exception e) {
            // Any formatting failure, such as a bad pattern, yields an empty string rather than an
            // exception.
            return "";
        }
    }

    public static final String formatDateTime(String receiver, String sourceFormat, String targetFormat, TimeZone timeZone) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$formatDateTime");
        Intrinsics.checkParameterIsNotNull(sourceFormat, "sourceFormat");
        Intrinsics.checkParameterIsNotNull(targetFormat, "targetFormat");
        Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
        SimpleDateFormat parser = new SimpleDateFormat(sourceFormat, Locale.getDefault());
        parser.setTimeZone(timeZone);
        try {
            // Only the parser gets the zone argument; the formatter keeps the device's default
            // zone, which is what shifts the printed time.
            SimpleDateFormat formatter = new SimpleDateFormat(targetFormat, Locale.getDefault());
            String format = formatter.format(parser.parse(receiver));
            Intrinsics.checkExpressionValueIsNotNull(format, "formatter.format(parser.parse(this))");
            return format;
        } catch (Exception e) {
            // Unparseable input and a bad pattern both yield an empty string, so callers cannot
            // tell them apart.
            return "";
        }
    }

    /**
     * Below one hour the output is minutes and seconds and forceHour has no effect: 125000 ms
     * gives 2:05. From one hour up, forceHour true gives hours, minutes and seconds, so 3723000 ms
     * gives 1:02:03; false drops the seconds, giving 1:02.
     */
    public static final String formatDuration(long receiver, boolean forceHour) {
        String format;
        if (TimeUnit.MILLISECONDS.toHours(receiver) < 1) {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            Object[] args = {Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(receiver)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(receiver) % 60)};
            format = String.format("%d:%02d", Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        } else if (forceHour) {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            Object[] args = {Long.valueOf(TimeUnit.MILLISECONDS.toHours(receiver)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(receiver) % 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(receiver) % 60)};
            format = String.format("%d:%02d:%02d", Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        } else {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            Object[] args = {Long.valueOf(TimeUnit.MILLISECONDS.toHours(receiver)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(receiver) % 60)};
            format = String.format("%d:%02d", Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        }
        return format;
    }

    public static /* synthetic */ Date toDate$default(String receiver, String dateFormat, TimeZone timeZone, int mask, Object handler) {
        if ((mask & 1) != 0) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if ((mask & 2) != 0) {
            timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getTimeZone(\"UTC\")");
        }
        return toDate(receiver, dateFormat, timeZone);
    }

    public static /* synthetic */ String formatTo$default(Date date, String dateFormat, TimeZone timeZone, int mask, Object handler) {
        if ((mask & 1) != 0) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if ((mask & 2) != 0) {
            timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getTimeZone(\"UTC\")");
        }
        return formatTo(date, dateFormat, timeZone);
    }

    /**
     * Mask bit 1 makes forceHour default to true.
     */
    public static /* synthetic */ String formatDuration$default(long millis, boolean forceHour, int mask, Object handler) {
        if ((mask & 1) != 0) {
            forceHour = true;
        }
        return formatDuration(millis, forceHour);
    }

    public static /* synthetic */ String formatDateTime$default(String receiver, String sourceFormat, String targetFormat, TimeZone timeZone, int mask, Object handler) {
        if ((mask & 1) != 0) {
            sourceFormat = "yyyy-MM-dd HH:mm:ss";
        }
        // Bit 2 is the target pattern, which has no default, so only bits 1 and 4 are checked.
        if ((mask & 4) != 0) {
            timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getTimeZone(\"UTC\")");
        }
        return formatDateTime(receiver, sourceFormat, targetFormat, timeZone);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is rethrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
