/*
 * Supplies a new, empty HelpViewModel, typed as the base ViewModel, on every call.
 */
package com.garvebex.member.android.ui.help.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.help.HelpViewModel;

public final class HelpViewModelModule {

    public final ViewModel provideViewModel() {
        return new HelpViewModel();
    }
}
