package com.garvebex.member.android.binding;

import g.f.b.k;
import g.f.b.t;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateUtilsKt {
    /**
     * Mask 3 applies both defaults: "yyyy-MM-dd HH:mm:ss" in UTC.
     */
    public static final String toUtcTime(Date receiver) {
        k.b(receiver, "$this$toUtcTime");
        return formatTo$default(receiver, null, null, 3, null);
    }

    public static final String toDayDateMonthYear(String receiver) {
        k.b(receiver, "$this$toDayDateMonthYear");
        // Mask 5 applies the default source format and UTC and keeps the given target format.
        // Input must match "yyyy-MM-dd HH:mm:ss" in UTC.
        return formatDateTime$default(receiver, null, "EEE MMM dd yyyy", null, 5, null);
    }

    public static final String toDateAndTime(String receiver) {
        k.b(receiver, "$this$toDateAndTime");
        return formatDateTime$default(receiver, null, "dd MMM yyyy, hh:mm a", null, 5, null);
    }

    public static final String toDateAndMonth(String receiver) {
        k.b(receiver, "$this$toDateAndMonth");
        return formatDateTime$default(receiver, null, "dd MMM", null, 5, null);
    }

    public static final String toHourAndMinute(String receiver) {
        k.b(receiver, "$this$toHourAndMinute");
        // The output is in the device zone. A stored time of 23:30:00 UTC shows as 01:30 on a
        // device at UTC+2.
        return formatDateTime$default(receiver, null, "HH:mm", null, 5, null);
    }

    /**
     * Unlike the format functions, a parse failure is rethrown undeclared instead of returning an
     * empty string.
     */
    public static final Date toDate(String receiver, String dateFormat, TimeZone timeZone) {
        try {
            k.b(receiver, "$this$toDate");
            k.b(dateFormat, "dateFormat");
            k.b(timeZone, "timeZone");
            SimpleDateFormat parser = new SimpleDateFormat(dateFormat, Locale.getDefault());
            parser.setTimeZone(timeZone);
            Date parse = parser.parse(receiver);
            k.a(parse, "parser.parse(this)");
            return parse;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns "" on any failure, so callers cannot tell a failure apart from an empty pattern
     * result.
     */
    public static final String formatTo(Date receiver, String dateFormat, TimeZone timeZone) {
        k.b(receiver, "$this$formatTo");
        k.b(dateFormat, "dateFormat");
        k.b(timeZone, "timeZone");
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
            formatter.setTimeZone(timeZone);
            String format = formatter.format(receiver);
            k.a(format, "formatter.format(this)");
            return format;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only the parser gets timeZone; the formatter uses the device default zone. The default
     * locale also governs month names and AM/PM in both parsing and output. Unparseable input
     * yields "".
     */
    public static final String formatDateTime(String receiver, String sourceFormat, String targetFormat, TimeZone timeZone) {
        k.b(receiver, "$this$formatDateTime");
        k.b(sourceFormat, "sourceFormat");
        k.b(targetFormat, "targetFormat");
        k.b(timeZone, "timeZone");
        SimpleDateFormat parser = new SimpleDateFormat(sourceFormat, Locale.getDefault());
        parser.setTimeZone(timeZone);
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(targetFormat, Locale.getDefault());
            String format = formatter.format(parser.parse(receiver));
            k.a(format, "formatter.format(parser.parse(this))");
            return format;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Under one hour the result is minutes:seconds, e.g. 125000 ms gives "2:05". With forceHour,
     * 3725000 ms gives "1:02:05"; without it, "1:02", which drops the seconds and uses the same
     * shape as minutes:seconds.
     */
    public static final String formatDuration(long receiver, boolean forceHour) {
        String format;
        if (TimeUnit.MILLISECONDS.toHours(receiver) < 1) {
            t companion = t.a;
            Object[] args = {Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(receiver)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(receiver) % 60)};
            format = String.format("%d:%02d", Arrays.copyOf(args, args.length));
            k.a(format, "java.lang.String.format(format, *args)");
        } else if (forceHour) {
            t companion = t.a;
            Object[] args = {Long.valueOf(TimeUnit.MILLISECONDS.toHours(receiver)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(receiver) % 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(receiver) % 60)};
            format = String.format("%d:%02d:%02d", Arrays.copyOf(args, args.length));
            k.a(format, "java.lang.String.format(format, *args)");
        } else {
            t companion = t.a;
            Object[] args = {Long.valueOf(TimeUnit.MILLISECONDS.toHours(receiver)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(receiver) % 60)};
            format = String.format("%d:%02d", Arrays.copyOf(args, args.length));
            k.a(format, "java.lang.String.format(format, *args)");
        }
        return format;
    }

    /**
     * Bit 1 selects the default format and bit 2 selects UTC.
     */
    public static /* synthetic */ Date toDate$default(String receiver, String dateFormat, TimeZone timeZone, int mask, Object handler) {
        if ((mask & 1) != 0) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if ((mask & 2) != 0) {
            timeZone = TimeZone.getTimeZone("UTC");
            k.a(timeZone, "TimeZone.getTimeZone(\"UTC\")");
        }
        return toDate(receiver, dateFormat, timeZone);
    }

    public static /* synthetic */ String formatTo$default(Date date, String dateFormat, TimeZone timeZone, int mask, Object handler) {
        if ((mask & 1) != 0) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if ((mask & 2) != 0) {
            timeZone = TimeZone.getTimeZone("UTC");
            k.a(timeZone, "TimeZone.getTimeZone(\"UTC\")");
        }
        return formatTo(date, dateFormat, timeZone);
    }

    public static /* synthetic */ String formatDuration$default(long millis, boolean forceHour, int mask, Object handler) {
        if ((mask & 1) != 0) {
            // When left out, forceHour defaults to true.
            forceHour = true;
        }
        return formatDuration(millis, forceHour);
    }

    /**
     * Bit 2 would be targetFormat, which has no default, so callers always pass it.
     */
    public static /* synthetic */ String formatDateTime$default(String receiver, String sourceFormat, String targetFormat, TimeZone timeZone, int mask, Object handler) {
        if ((mask & 1) != 0) {
            sourceFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if ((mask & 4) != 0) {
            timeZone = TimeZone.getTimeZone("UTC");
            k.a(timeZone, "TimeZone.getTimeZone(\"UTC\")");
        }
        return formatDateTime(receiver, sourceFormat, targetFormat, timeZone);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
