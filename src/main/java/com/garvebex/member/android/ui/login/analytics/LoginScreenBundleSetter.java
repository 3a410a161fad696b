/*
 * A shared one-argument function that tags an analytics Bundle with screen set to LOGIN.
 * LoginAnalyticsTracker passes this single instance when it sends NEED_HELP. invoke casts its
 * argument to Bundle, so an argument of any other type throws ClassCastException.
 */
package com.garvebex.member.android.ui.login.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoginScreenBundleSetter extends Lambda implements Function1 {
   public static final LoginScreenBundleSetter instance = new LoginScreenBundleSetter();

   public final void applyScreen(Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(bundle, "$receiver");
      BundleExtensions.addKeyValue(bundle, "screen", "LOGIN");
   }

   @Override
   public Object invoke(Object bundle) {
      this.applyScreen((Bundle)bundle);
      return Unit.INSTANCE;
   }

   LoginScreenBundleSetter() {
      super(1);
   }
}
