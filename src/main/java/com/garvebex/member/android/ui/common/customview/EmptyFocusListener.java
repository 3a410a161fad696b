/*
 * Singleton no-op callback on one number; NumberPicker uses it as the default onScrollFocused, so
 * focus changes can be reported before any listener is set.
 */
package com.garvebex.member.android.ui.common.customview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyFocusListener extends Lambda implements Function1 {

   public static final EmptyFocusListener INSTANCE = new EmptyFocusListener();

   EmptyFocusListener() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      this.accept(((Number)it).intValue());
      return Unit.INSTANCE;
   }

   public final void accept(int it) {
   }
}
