/*
 * Creates a new SupportCaseViewModel on every call and returns it as a plain ViewModel.
 */
package com.garvebex.member.android.ui.setting.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.support.SupportCaseViewModel;

public final class SupportCaseViewModelModule {

    public final ViewModel createViewModel() {
        return new SupportCaseViewModel();
    }
}
