/*
 * Static setters for Dagger members injection into LoginViewModel. Each one writes a single
 * dependency into a public field without a null check. The abstract class holds no state.
 */
package com.garvebex.member.android.ui.login;

import com.garvebex.member.android.analytics.AnalyticsSender;
import com.garvebex.member.android.places2.SonderApi;

import dagger.MembersInjector;

public abstract class LoginViewModelInjector implements MembersInjector<LoginViewModel> {
   public static void injectAnalytics(LoginViewModel viewModel, AnalyticsSender analytics) {
      viewModel.analytics = analytics;
   }

   public static void injectRepository(LoginViewModel viewModel, SonderApi repository) {
      viewModel.repository = repository;
   }
}
