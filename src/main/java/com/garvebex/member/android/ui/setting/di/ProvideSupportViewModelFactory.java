/*
 * Dagger factory that returns a new SupportCaseViewModel from SupportCaseViewModelModule on each
 * get(), typed as a plain ViewModel.
 */
package com.garvebex.member.android.ui.setting.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSupportViewModelFactory implements Factory<ViewModel> {
    private final SupportCaseViewModelModule module;

    @Override
    public ViewModel get() {
        return provideViewModel(this.module);
    }

    /**
     * Static, so callers need no factory instance; a null from the module throws with the message
     * below instead of being returned.
     */
    public static ViewModel provideViewModel(SupportCaseViewModelModule instance) {
        ViewModel model = instance.createViewModel();
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }

    public ProvideSupportViewModelFactory(SupportCaseViewModelModule module) {
        super();
        this.module = module;
    }

    public static ProvideSupportViewModelFactory create(SupportCaseViewModelModule module) {
        return new ProvideSupportViewModelFactory(module);
    }
}
