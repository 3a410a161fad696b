/*
 * Declares the Dagger Android injector for SplashActivity; its nested Factory creates one for a
 * given activity.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  interface Factory extends AndroidInjector.Factory<SplashActivity> {
  }
}
