package com.garvebex.member.android.ui.home.helpcountdown.di;

import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for HelpCountdownDialogFragment. Builder creates an injector for a given fragment
 * instance.
 */
public interface CountdownDialogFragmentSubcomponent extends AndroidInjector<HelpCountdownDialogFragment> {
   public interface Builder extends AndroidInjector.Factory<HelpCountdownDialogFragment> {
   }
}
