/*
 * The analytics events the login screen reports, with one method per user action.
 */
package com.garvebex.member.android.ui.login.analytics;

public interface LoginAnalytics {
   void backToMainScreen();

   void forgotPassword();

   void needHelp();

   void submitLogin();
}
