package com.garvebex.member.android.ui.common.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.garvebex.member.android.ui.common.alerts.AlertFragment;
import com.garvebex.member.android.ui.common.alerts.AlertViewModel;

import d.b.f_2;

public final class ProvidedViewModelFactory implements d.b.c_2<AlertViewModel> {
  /**
   * Static, so no factory instance is needed. All the work is delegated to the given provisioner,
   * and its result passes the provides-method check before it is returned.
   */
  public static AlertViewModel provide(ViewModelProvisioner instance, ViewModelProvider.Factory factory, AlertFragment target) {
    AlertViewModel proxyProvidedViewModel = instance.provideCommonViewModel(factory, target);
    f_2.a(proxyProvidedViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvidedViewModel;
  }
}
