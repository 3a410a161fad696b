/*
 * Injects LoginActivity's members; the Factory binds one injector to each LoginActivity instance
 * it is given.
 */
package com.garvebex.member.android.ui.login.di;

import com.garvebex.member.android.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
   interface Factory extends AndroidInjector.Factory<LoginActivity> {
   }
}
