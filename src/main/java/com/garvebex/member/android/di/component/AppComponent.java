/*
 * Declares the app-wide injection entry points: a Builder that takes the Android Application and
 * builds the component, plus member-injection methods for the App and for each screen's view
 * model. Callers build the component through Builder, then pass a view model to its matching
 * inject overload so its dependencies are filled in.
 */
package com.garvebex.member.android.di.component;

import android.app.Application;

import com.garvebex.member.android.App;

public interface AppComponent {
  void inject(final App app);

  interface Builder {
    Builder application(Application application);

    AppComponent build();
  }

  void inject(com.garvebex.member.android.ui.chat.ChatListViewModel target);

  void inject(com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationViewModel target);

  void inject(com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel target);

  void inject(com.garvebex.member.android.ui.common.alerts.AlertViewModel target);

  void inject(com.garvebex.member.android.ui.feedback.FeedbackViewModel target);

  void inject(com.garvebex.member.android.ui.help.HelpViewModel target);

  void inject(com.garvebex.member.android.ui.home.HomeViewModel target);

  void inject(com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownViewModel target);

  void inject(com.garvebex.member.android.ui.login.LoginViewModel target);

  void inject(com.garvebex.member.android.ui.profile.ProfileViewModel target);

  void inject(com.garvebex.member.android.ui.setting.SettingsViewModel target);

  void inject(com.garvebex.member.android.ui.signup.SignUpViewModel target);

  void inject(com.garvebex.member.android.ui.support.SupportCaseViewModel target);

  void inject(com.garvebex.member.android.ui.tmj.search.AddressSearchViewModel target);

  void inject(com.garvebex.member.android.ui.tmj.map.TmjViewModel target);

  /**
   * Two overloads take classes named TmjViewModel from different packages; the fully qualified
   * parameter types keep them distinct, so which overload runs depends on the type the caller
   * holds.
   */
  void inject(com.garvebex.member.android.ui.tmj.TmjViewModel target);
}
