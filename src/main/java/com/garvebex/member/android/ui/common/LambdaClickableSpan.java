/*
 * A ClickableSpan that hands each click to a stored Kotlin function, so ClickableSpanFactory can
 * turn a lambda into a tappable text span.
 */
package com.garvebex.member.android.ui.common;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaClickableSpan extends ClickableSpan {
   final Function1 function;

   @Override
   public void onClick(View widget) {
      // The clicked widget must be non-null, and it is passed unchanged to the function.
      Intrinsics.checkParameterIsNotNull(widget, "widget");
      this.function.invoke(widget);
   }

   LambdaClickableSpan(Function1 function) {
      this.function = function;
   }
}
