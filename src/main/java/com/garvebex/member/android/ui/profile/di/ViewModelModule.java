/*
 * Creates a new ProfileViewModel with its no-argument constructor on each call.
 */
package com.garvebex.member.android.ui.profile.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.profile.ProfileViewModel;

public final class ViewModelModule {

    public final ViewModel provideViewModel() {
        return new ProfileViewModel();
    }

}
