/*
 * Singleton one-argument function that empties an EmailEditText's text; EmailEditText hands it to
 * CreateAccountState.setOnClearListener as its clear action.
 */
package com.garvebex.member.android.ui.common.customview;

import functions.Function1;

import internal.Lambda;

import kotlin.Unit;

final class ClearTextAction extends Lambda implements Function1 {

   public static final ClearTextAction INSTANCE = new ClearTextAction();

   ClearTextAction() {
      super(1);
   }

   public final void invoke(EmailEditText it) {
      it.setText((CharSequence)"");
   }

   @Override
   public Object invoke(Object it) {
      // Casts the untyped argument, so anything but an EmailEditText throws ClassCastException.
      this.invoke((EmailEditText)it);
      return Unit.INSTANCE;
   }
}
