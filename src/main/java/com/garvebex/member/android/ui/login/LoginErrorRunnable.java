/*
 * When run, it restores the login form after the default 1500 ms delay, since mask 1 overrides the
 * 0, and then runs IncorrectLoginAction. The error is kept for that action's Snackbar check.
 */
package com.garvebex.member.android.ui.login;

final class LoginErrorRunnable implements Runnable {
   final SignInCallback owner;
   final Exception error;

   @Override
   public final void run() {
      LoginActivity.showContentThen$default(this.owner.activity, 0L, new IncorrectLoginAction(this), 1, null);
   }

   LoginErrorRunnable(SignInCallback owner, Exception error) {
      this.owner = owner;
      this.error = error;
   }
}
