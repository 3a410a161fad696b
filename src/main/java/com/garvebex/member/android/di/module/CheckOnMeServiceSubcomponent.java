/*
 * Declares the injector for CheckOnMeService and its Factory, through which dagger.android creates
 * an injector for a given service instance.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.core.services.CheckOnMeService;

import dagger.android.AndroidInjector;

public interface CheckOnMeServiceSubcomponent extends AndroidInjector<CheckOnMeService> {
  interface Factory extends AndroidInjector.Factory<CheckOnMeService> {}
}
