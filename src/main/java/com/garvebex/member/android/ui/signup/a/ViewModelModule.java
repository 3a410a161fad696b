/*
 * Supplies a new SignUpViewModel on every call, with no dependencies injected.
 */
package com.garvebex.member.android.ui.signup.a;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.signup.SignUpViewModel;

public final class ViewModelModule {
    public final ViewModel provideViewModel() {
        return (ViewModel) (new SignUpViewModel());
    }
}
