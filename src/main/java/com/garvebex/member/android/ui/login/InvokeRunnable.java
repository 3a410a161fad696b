/*
 * Wraps a Kotlin zero-argument function as a Runnable. Each run calls the function once and throws
 * if it returns null.
 */
package com.garvebex.member.android.ui.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class InvokeRunnable implements Runnable {
   private final Function0 action;

   @Override
   public final void run() {
      Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
   }

   InvokeRunnable(Function0 action) {
      this.action = action;
   }
}
