/*
 * Builds the ViewModelProvider.Factory from a map of ViewModel classes to their providers, so view
 * models are created through ViewModelFactory with that map.
 */
package com.garvebex.member.android.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.util.ViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModule {
  public final ViewModelProvider.Factory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    // A null map fails here rather than later inside ViewModelFactory.
    Intrinsics.checkParameterIsNotNull(providers, "providers");
    return new ViewModelFactory(providers);
  }
}
