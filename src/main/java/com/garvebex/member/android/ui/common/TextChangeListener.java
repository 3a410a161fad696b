/*
 * TextWatcher that runs a no-argument function on each text change, ignoring what changed.
 */
package com.garvebex.member.android.ui.common;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextChangeListener implements TextWatcher {
   private final Function0<Unit> function;

   @Override
   public void afterTextChanged(Editable s) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Only this callback acts, so the function runs once per change and receives neither the
      // text nor the positions.
      this.function.invoke();
   }

   public TextChangeListener(Function0<Unit> function) {
      this.function = function;
   }
}
