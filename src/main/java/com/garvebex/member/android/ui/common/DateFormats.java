/*
 * Builds two shared ThreeTen formatters once, in the static initializer. Both are reachable
 * through the static getters and through the DateTimeFormatters companion, whose methods just call
 * those getters. One formatter prints a 12-hour clock time followed by an AM/PM marker. The other
 * prints a fixed-width 24-hour timestamp.
 */
package com.garvebex.member.android.ui.common;

import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.temporal.ChronoField;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateFormats {
   private final static DateTimeFormatter timeFormatter;
   private final static DateTimeFormatter dateTimeFormatter;
   public static final Companion DateTimeFormatters = new Companion((DefaultConstructorMarker)null);
   public static final DateTimeFormatter getDateTimeFormatter() {
      return dateTimeFormatter;
   }

   public static final DateTimeFormatter getTimeFormatter() {
      return timeFormatter;
   }

   static {
      DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
      // HOUR_OF_AMPM runs from 0 to 11 and is not padded, while minutes are padded to two digits.
      // So 21:05 prints as 9:05 and half past noon prints as 0:30, each followed directly by the
      // AM/PM text with no space.
      builder.appendValue(ChronoField.HOUR_OF_AMPM);
      builder.appendLiteral(':');
      builder.appendValue(ChronoField.MINUTE_OF_HOUR, 2);
      builder.appendPattern("a");
      DateTimeFormatter formatter = builder.toFormatter().withChronology(IsoChronology.INSTANCE);
      timeFormatter = formatter;
      builder = new DateTimeFormatterBuilder();
      // Every field is zero-padded and the hour uses the 24-hour clock, so five past two in the
      // afternoon prints its time part as 14:05:09.
      builder.appendPattern("yyyy-MM-dd HH:mm:ss");
      formatter = builder.toFormatter();
      dateTimeFormatter = formatter;
   }

   public static final class Companion {
      public final DateTimeFormatter getDateTimeFormatter() {
         return DateFormats.getDateTimeFormatter();
      }

      public final DateTimeFormatter getTimeFormatter() {
         return DateFormats.getTimeFormatter();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
