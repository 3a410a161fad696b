/*
 * Click handler for the help button: it records the need-help analytics event through the activity
 * and then opens the help screen, using the activity as the context.
 */
package com.garvebex.member.android.ui.main;

import android.view.View;

import com.garvebex.member.android.ui.help.HelpActivity;

final class HelpClickListener implements View.OnClickListener {
   final MainActivity activity;

   HelpClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.getMainAnalytics().trackNeedHelp();
      HelpActivity.Companion.start(this.activity);
   }
}
