/*
 * Supplies the AlertViewModel for an AlertFragment by passing the ViewModelProvider.Factory and
 * fragment to the module's provideCommonViewModel, and throws a NullPointerException if the module
 * returns null.
 */
package com.garvebex.member.android.ui.common.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.common.alerts.AlertFragment;
import com.garvebex.member.android.ui.common.alerts.AlertViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidedViewModelFactory implements Factory<AlertViewModel> {
  public static AlertViewModel provide(AlertModule instance, ViewModelProvider.Factory factory, AlertFragment target) {
    AlertViewModel proxyProvidedViewModel = instance.provideCommonViewModel(factory, target);
    Preconditions.checkNotNull(proxyProvidedViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvidedViewModel;
  }
}
