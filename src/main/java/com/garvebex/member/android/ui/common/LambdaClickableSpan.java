package com.garvebex.member.android.ui.common;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LambdaClickableSpan extends ClickableSpan {
   final g.f.a.b_2 function;

   @Override
   public void onClick(View widget) {
      g.f.b.k.b(widget, "widget");
      // The clicked view goes to the function; its return value is ignored.
      this.function.a(widget);
   }

   LambdaClickableSpan(g.f.a.b_2 function) {
      this.function = function;
   }
}
