/*
 * An arity-1 Kotlin function that unboxes its Integer argument, ignores it and returns Unit.
 * ResizeLayoutManager uses it as its default center callback.
 */
package com.garvebex.member.android.ui.common.customview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIntCallback extends Lambda implements Function1 {
   public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();

   @Override
   public Object invoke(Object position) {
      this.accept(((Number)position).intValue());
      return Unit.INSTANCE;
   }

   NoOpIntCallback() {
      super(1);
   }

   public final void accept(int it) {
   }
}
