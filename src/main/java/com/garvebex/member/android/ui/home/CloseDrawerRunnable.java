/*
 * Closes the start-side navigation drawer without animation; HomeNavigationListener posts it with
 * a 300 ms delay after most menu choices.
 */
package com.garvebex.member.android.ui.home;

import androidx.core.view.GravityCompat;

final class CloseDrawerRunnable implements Runnable {
   final HomeNavigationListener listener;

   @Override
   public final void run() {
      this.listener.activity.getBinding().drawerLayout.closeDrawer(GravityCompat.START, false);
   }

   CloseDrawerRunnable(HomeNavigationListener listener) {
      this.listener = listener;
   }
}
