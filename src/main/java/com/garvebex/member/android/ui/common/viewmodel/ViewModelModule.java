/*
 * Provides a new AlertViewModel, typed as a plain ViewModel, on every call.
 */
package com.garvebex.member.android.ui.common.viewmodel;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.common.alerts.AlertViewModel;

public final class ViewModelModule {
    public final ViewModel provideViewModel() {
        return new AlertViewModel();
    }
}
