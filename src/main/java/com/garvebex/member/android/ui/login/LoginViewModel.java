/*
 * Holds the login screen's form state and forwards user actions and event streams to it. initForm
 * must run before any accessor or action method. Each of those reads the form field and throws an
 * uninitialized-property exception while the field is null. The event getters return LiveData
 * owned by whichever LoginForm is current.
 */
package com.garvebex.member.android.ui.login;

import android.text.SpannableString;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.ui.login.state.LoginFields;
import com.garvebex.member.android.ui.login.state.LoginForm;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends ViewModel {
   /**
    * Set by LoginViewModelInjector and not read inside this class, as is repository.
    */
   public AnalyticsSender analytics;
   /**
    * Starts as an empty SpannableString rather than null, so a bound view has text before any
    * error is set.
    */
   private ObservableField<SpannableString> errorMessage = new ObservableField<>(SpannableString.valueOf(""));
   public LoginForm form;
   public SonderApi repository;

   public final ObservableField<SpannableString> getErrorMessage() {
      return this.errorMessage;
   }

   public final LoginForm getForm() {
      LoginForm loginForm = this.form;
      if(loginForm == null) {
         // The throw null is never reached, because the helper always throws. It only marks the
         // branch as ending, so the compiler knows loginForm is non-null below.
         Intrinsics.throwUninitializedPropertyAccessException("form");
         throw null;
      }

      return loginForm;
   }

   public final LiveData<Unit> getForgotPasswordEvent() {
      LoginForm loginForm = this.form;
      if(loginForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         throw null;
      }

      return loginForm.getRegisterEvent();
   }

   public final LiveData<LoginFields> getFormErrors() {
      LoginForm loginForm = this.form;
      if(loginForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         throw null;
      }

      return loginForm.getSubmitEvent();
   }

   public final LiveData<Unit> getSubmitEvent() {
      LoginForm loginForm = this.form;
      if(loginForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         throw null;
      }

      return loginForm.getHelpEvent();
   }

   public final void initForm() {
      // Replaces any existing form. LiveData fetched earlier still refers to whatever the previous
      // form returned.
      this.form = new LoginForm();
   }

   public final void requestForgotPassword() {
      LoginForm loginForm = this.form;
      if(loginForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         throw null;
      }

      loginForm.forgotPassword();
   }

   public final void submitForm() {
      LoginForm loginForm = this.form;
      if(loginForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         throw null;
      }

      loginForm.submit();
   }

   public final void validateForm() {
      LoginForm loginForm = this.form;
      if(loginForm == null) {
         Intrinsics.throwUninitializedPropertyAccessException("form");
         throw null;
      }

      loginForm.requestHelp();
   }
}
