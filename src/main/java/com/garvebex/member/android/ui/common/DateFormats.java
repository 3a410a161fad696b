package com.garvebex.member.android.ui.common;

public final class DateFormats {
   private final static j.b.a.b.d_2 timeFormatter;
   private final static j.b.a.b.d_2 dateTimeFormatter;
   public static final Companion Companion = new Companion((g.f.b.g_2)null);
   public static final j.b.a.b.d_2 getDateTimeFormatter() {
      return dateTimeFormatter;
   }

   public static final j.b.a.b.d_2 getTimeFormatter() {
      return timeFormatter;
   }

   static {
      // Both formatters are built once at class load and shared by every caller.
      j.b.a.b.i_2 builder = new j.b.a.b.i_2();
      // Unpadded hour, colon, two-digit minutes, then the am/pm text, e.g. 15:05 prints as 3:05
      // followed by the marker.
      builder.a(j.b.a.d.a_2.HOUR_OF_AMPM);
      builder.a(':');
      builder.a(j.b.a.d.a_2.MINUTE_OF_HOUR, 2);
      builder.b("a");
      j.b.a.b.d_2 formatter = builder.j().a(j.b.a.a.p.e);
      timeFormatter = formatter;
      builder = new j.b.a.b.i_2();
      // Zero-padded 24-hour pattern with seconds; uppercase HH gives afternoon hours as 13 to 23.
      builder.b("yyyy-MM-dd HH:mm:ss");
      formatter = builder.j();
      dateTimeFormatter = formatter;
   }

   public static final class Companion {
      public final j.b.a.b.d_2 getDateTimeFormatter() {
         return DateFormats.getDateTimeFormatter();
      }

      public final j.b.a.b.d_2 getTimeFormatter() {
         return DateFormats.getTimeFormatter();
      }

      private Companion() {
      }

      public Companion(g.f.b.g_2 marker) {
         this();
      }
   }
}
