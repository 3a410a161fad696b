/*
 * Supplies a new LoginViewModel, typed as ViewModel, on every call, with no caching.
 */
package com.garvebex.member.android.ui.login.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.login.LoginViewModel;

public final class ViewModelModule {
   public final ViewModel createViewModel() {
      return new LoginViewModel();
   }
}
