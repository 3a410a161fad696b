/*
 * Creates the app's preferences store as a SharedPreferencesStore over the given Application.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;

import com.garvebex.member.android.preferences.PreferencesStore;
import com.garvebex.member.android.preferences.SharedPreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesModule {
  public final PreferencesStore providePreferencesStore(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    // The shared NoOpConfigurer singleton is passed, so no callback object is allocated per call.
    return new SharedPreferencesStore(application, NoOpConfigurer.instance);
  }
}
