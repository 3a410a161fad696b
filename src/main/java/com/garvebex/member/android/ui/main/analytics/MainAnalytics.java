/*
 * Analytics events for the login, help and register buttons.
 */
package com.garvebex.member.android.ui.main.analytics;

public interface MainAnalytics {
   void trackLoginTapped();

   void trackNeedHelp();

   void trackRegisterTapped();
}
