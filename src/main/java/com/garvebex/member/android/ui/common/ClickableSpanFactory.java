/*
 * Hands out one shared factory, reached through INSTANCE, which wraps a View callback in a
 * LambdaClickableSpan so that a tapped text span can run any code.
 */
package com.garvebex.member.android.ui.common;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface ClickableSpanFactory {
   ClickableSpanFactory.Companion INSTANCE = ClickableSpanFactory.Companion.$$INSTANCE;

   public static final class Companion {
      static final ClickableSpanFactory.Companion $$INSTANCE;

      /**
       * A null function is rejected before the span is built, so a span made here always has a
       * callback to invoke.
       */
      public final ClickableSpan createSpan(Function1<? super View, Unit> function) {
         Intrinsics.checkParameterIsNotNull(function, "function");
         return new LambdaClickableSpan(function);
      }

      private Companion() {
      }

      static {
         Companion instance = new Companion();
         $$INSTANCE = instance;
      }
   }
}
