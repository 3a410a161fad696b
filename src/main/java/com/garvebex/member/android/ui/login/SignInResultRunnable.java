/*
 * Runs on the UI thread and acts on a finished sign-in. On DONE it saves the username as the
 * stored email and opens the home screen. On NEW_PASSWORD_REQUIRED it shows the content and then
 * opens sign-up. Any other state shows the content and then a generic error alert.
 */
package com.garvebex.member.android.ui.login;

import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.garvebex.member.android.ui.home.HomeActivity;

final class SignInResultRunnable implements Runnable {
   final com.garvebex.member.android.ui.login.SignInCallback parent;
   final SignInResult signInResult;

   @Override
   public final void run() {
      if(this.signInResult.getSignInState() == SignInState.DONE) {
         this.parent.activity.getPrefs().setEmail(this.parent.username);
         HomeActivity.Launcher.start(this.parent.activity);
      } else if(this.signInResult.getSignInState() == SignInState.NEW_PASSWORD_REQUIRED) {
         // Passes a zero delay explicitly, while the error branch below leaves the delay at the
         // parameter's default.
         this.parent.activity.showContentThen(0L, new OpenSignUpAction(this));
      } else {
         // mask 1: the delay argument takes its default value
         LoginActivity.showContentThen$default(this.parent.activity, 0L, new ShowErrorAction(this), 1, null);
      }

   }

   SignInResultRunnable(com.garvebex.member.android.ui.login.SignInCallback parent, SignInResult signInResult) {
      this.parent = parent;
      this.signInResult = signInResult;
   }
}
