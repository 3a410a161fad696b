package com.garvebex.member.android.ui.signup.a;

import androidx.lifecycle.ViewModel;

import d.b.c_2;
import d.b.f_2;

/**
 * Asks the module on every get(), so each call yields a new SignUpViewModel rather than a shared
 * one.
 */
public final class ViewModelProviderFactory implements c_2<ViewModel> {
    private final ViewModelModule module;

    @Override
    public ViewModel get() {
        return provideViewModel(this.module);
    }

    public static ViewModelProviderFactory create(ViewModelModule module) {
        return new ViewModelProviderFactory(module);
    }

    public static ViewModel provideViewModel(ViewModelModule instance) {
        return (ViewModel) f_2.a(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ViewModelProviderFactory(ViewModelModule module) {
        this.module = module;
    }
}
