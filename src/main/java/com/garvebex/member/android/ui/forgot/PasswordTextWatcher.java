/*
 * Text watcher that keeps the reset screen's submit button in step with validation. The edited
 * text must pass the token check, and the password input's text must pass the password check,
 * before the button is enabled.
 */
package com.garvebex.member.android.ui.forgot;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvebex.member.android.binding.ValidatorsKt;

public final class PasswordTextWatcher implements TextWatcher {
   final ResetPasswordActivity activity;

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      // Either field's watcher can enable the button; this one disables it while either value is invalid.
      Button btnLogin = this.activity.getBinding().scene.loginButton;
      // The button is turned off first, so every path below that fails a check leaves it disabled.
      btnLogin.setEnabled(false);
      // The text passed in is the one checked as a token, not the password input's text.
      if (ValidatorsKt.isValidToken(s)) {
         AppCompatEditText txtPassword = this.activity.getBinding().scene.passwordInput;
         Editable txString;
         // A null password text counts as invalid, so the button stays disabled.
         if ((txString = txtPassword.getText()) != null && ValidatorsKt.isValidPassword(txString)) {
            btnLogin.setEnabled(true);
         }
      }

   }

   PasswordTextWatcher(ResetPasswordActivity activity) {
      this.activity = activity;
   }
}
