/*
 * Runs after a failed sign-in to show the incorrect-login message. The error view becomes visible,
 * and two phrases inside the message become clickable: one opens help and the other opens password
 * reset. The styled text goes into the ViewModel's error message holder instead of being set on a
 * view. A short Snackbar is added only when the stored sign-in error is a Cognito internal error.
 * The activity is reached through the LoginErrorRunnable owner and its SignInCallback.
 */
package com.garvebex.member.android.ui.login;

import android.text.SpannableString;
import android.text.Spanned;
import android.transition.TransitionManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoInternalErrorException;
import com.google.android.material.snackbar.Snackbar;
import com.garvebex.member.android.ui.common.ClickableSpanFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class IncorrectLoginAction extends Lambda implements Function0 {
   final LoginErrorRunnable owner;

   @Override
   public Object invoke() {
      this.showError();
      return Unit.INSTANCE;
   }

   public final void showError() {
      // Starting a delayed transition before the visibility change animates the error text
      // appearing.
      TransitionManager.beginDelayedTransition(this.owner.owner.activity.getBinding().loginFormBinding.main);
      TextView txtError = this.owner.owner.activity.getBinding().loginFormBinding.txtError;
      Intrinsics.checkExpressionValueIsNotNull(txtError, "binding.scene.txtError");
      txtError.setVisibility(View.VISIBLE);
      SpannableString message = new SpannableString(this.owner.owner.activity.getString(com.garvebex.member.android.R.string.error_login_incorrect));
      String contact = this.owner.owner.activity.getString(com.garvebex.member.android.R.string.error_login_incorrect_contact);
      Intrinsics.checkExpressionValueIsNotNull(contact, "contact");
      // This is a case-sensitive search from index 0 for the first match in the full message, so
      // the message resource must contain the phrase. If it does not, indexOf gives -1 and setSpan
      // throws. For example, in "Wrong password. Contact us." the phrase "Contact us" starts at
      // 16.
      int contactStart = StringsKt.indexOf(message, contact, 0, false);
      // End is exclusive. Following the example above, 10 + 16 gives 26, which covers the ten
      // characters of the phrase.
      int contactEnd = contact.length() + contactStart;
      // Text inserted at the phrase start joins the span, while text at its end does not.
      message.setSpan(ClickableSpanFactory.INSTANCE.createSpan(new HelpClickListener(this)), contactStart, contactEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      String reset = this.owner.owner.activity.getString(com.garvebex.member.android.R.string.error_login_incorrect_reset);
      Intrinsics.checkExpressionValueIsNotNull(reset, "reset");
      // The same first-match rule applies to the reset phrase. If the two phrases overlap, both
      // spans cover the shared characters.
      int resetStart = StringsKt.indexOf(message, reset, 0, false);
      int resetEnd = reset.length() + resetStart;
      message.setSpan(ClickableSpanFactory.INSTANCE.createSpan(new ForgotPasswordClickListener(this)), resetStart, resetEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      // LoginActivity.onCreate gives txtError a LinkMovementMethod, which the clickable spans need
      // to receive taps.
      this.owner.owner.activity.getViewModel().getErrorMessage().set(message);
      LoginErrorRunnable errorRunnable = this.owner;
      // Any other error type shows only the inline message.
      if (errorRunnable.error instanceof CognitoInternalErrorException) {
         Window window = errorRunnable.owner.activity.getWindow();
         Intrinsics.checkExpressionValueIsNotNull(window, "window");
         View decorView = window.getDecorView();
         Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
         Snackbar snackbar = Snackbar.make(decorView, "Cognito Internal Error", Snackbar.LENGTH_SHORT);
         snackbar.show();
         Intrinsics.checkExpressionValueIsNotNull(snackbar, "Snackbar\n        .make(t\u2026        .apply { show() }");
      }
   }

   IncorrectLoginAction(LoginErrorRunnable owner) {
      // Arity 0 matches Function0.
      super(0);
      this.owner = owner;
   }
}
