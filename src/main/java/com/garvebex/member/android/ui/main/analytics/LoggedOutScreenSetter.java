/*
 * Single-argument function object that tags an analytics bundle with screen set to
 * "HOME_LOGGED_OUT". MainAnalyticsTracker passes the shared instance when it sends the need-help
 * event.
 */
package com.garvebex.member.android.ui.main.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoggedOutScreenSetter extends Lambda implements Function1 {
   public static final LoggedOutScreenSetter instance = new LoggedOutScreenSetter();

   LoggedOutScreenSetter() {
      super(1);
   }

   @Override
   public Object invoke(Object bundle) {
      // The argument is cast to Bundle, so passing any other type throws ClassCastException;
      // passing null throws in the check inside putScreenName.
      this.putScreenName((Bundle)bundle);
      return Unit.INSTANCE;
   }

   public final void putScreenName(Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(bundle, "$receiver");
      BundleExtensions.addKeyValue(bundle, "screen", "HOME_LOGGED_OUT");
   }
}
