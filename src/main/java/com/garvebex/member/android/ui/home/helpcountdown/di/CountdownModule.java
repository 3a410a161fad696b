/*
 * Builds a new HelpCountdownViewModel on every provideViewModel call, typed only as a plain
 * ViewModel.
 */
package com.garvebex.member.android.ui.home.helpcountdown.di;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownViewModel;

public final class CountdownModule {
   public final ViewModel provideViewModel() {
      return new HelpCountdownViewModel();
   }
}
