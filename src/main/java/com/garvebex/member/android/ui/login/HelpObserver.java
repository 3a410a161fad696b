/*
 * Observer of a Unit event that opens the help screen and logs the need-help analytics event on
 * each emission. The payload is ignored.
 */
package com.garvebex.member.android.ui.login;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.ui.help.HelpActivity;

import kotlin.Unit;

final class HelpObserver<T> implements Observer<Unit> {
   final LoginActivity activity;

   @Override
   public final void onChanged(Unit unit) {
      HelpActivity.Companion.start(this.activity);
      this.activity.getLoginAnalytics().needHelp();
   }

   HelpObserver(LoginActivity activity) {
      this.activity = activity;
   }
}
