/*
 * Supplies a fresh, uninjected HomeViewModel, typed as a plain ViewModel, on every call.
 */
package com.garvebex.member.android.ui.home.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.home.HomeViewModel;

public final class HomeViewModelModule {
    public final ViewModel provideBaseViewModel() {
        return new HomeViewModel();
    }
}
