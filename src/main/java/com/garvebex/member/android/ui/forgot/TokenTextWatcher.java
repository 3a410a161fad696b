package com.garvebex.member.android.ui.forgot;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.garvebex.member.android.binding.ValidatorsKt;

public final class TokenTextWatcher implements TextWatcher {
   final ResetPasswordActivity activity;

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   /**
    * Watches the password text. It stores the text, then enables the button only when the password
    * and the token field both validate, and disables it otherwise.
    */
   @Override
   public void afterTextChanged(Editable s) {
      this.activity.getBinding().setToken(s.toString());
      // The button stays off while either value is invalid.
      Button btnLogin = this.activity.getBinding().scene.loginButton;
      btnLogin.setEnabled(false);
      if (ValidatorsKt.isValidPassword(s)) {
         EditText txtToken = this.activity.getBinding().scene.tokenInput;
         Editable txString = txtToken.getText();
         if (ValidatorsKt.isValidToken(txString)) {
            btnLogin.setEnabled(true);
         }
      }

   }

   TokenTextWatcher(ResetPasswordActivity activity) {
      this.activity = activity;
   }
}
