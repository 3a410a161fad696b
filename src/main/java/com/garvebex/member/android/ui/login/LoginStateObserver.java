/*
 * Observer of the submitted form fields. Each emission hides any earlier error text and swaps the
 * form for the loading spinner, and after the spinner's delay LoginSuccessAction signs in with
 * those fields.
 */
package com.garvebex.member.android.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.ui.login.state.LoginFields;

import kotlin.jvm.internal.Intrinsics;

final class LoginStateObserver<T> implements Observer<LoginFields> {
   final LoginActivity activity;

   @Override
   public final void onChanged(LoginFields loginResult) {
      TextView txtError = this.activity.getBinding().loginFormBinding.txtError;
      Intrinsics.checkExpressionValueIsNotNull(txtError, "binding.scene.txtError");
      // INVISIBLE keeps the error view's space in the layout, unlike GONE.
      txtError.setVisibility(View.INVISIBLE);
      this.activity.showLoadingThen(new LoginSuccessAction(this, loginResult));
   }

   LoginStateObserver(LoginActivity activity) {
      this.activity = activity;
   }
}
