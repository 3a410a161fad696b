/*
 * Provides the PreferencesStore by reading the Application from its provider on each get() and
 * passing it, with the module, to the static proxy. The proxy calls
 * PreferencesModule.providePreferencesStore and throws NullPointerException with a fixed message
 * if that returns null.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;

import com.garvebex.member.android.preferences.PreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<PreferencesStore> {
  private final PreferencesModule module;

  private final Provider<Application> application;

  public PreferencesFactory(PreferencesModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  public static PreferencesFactory create(
      PreferencesModule module, Provider<Application> application) {
    return new PreferencesFactory(module, application);
  }

  public static PreferencesStore proxyProvidePreferencesStore(PreferencesModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providePreferencesStore(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencesStore get() {
    // application.get() runs at every call, and the module builds a new store each time, so
    // nothing is shared between calls here.
    return proxyProvidePreferencesStore(module, application.get());
  }
}
