package com.garvebex.member.android.di.module;

import com.garvebex.member.android.ui.checkonme.CheckOnMeInstructionDialog;

import dagger.android.AndroidInjector;

/**
 * Member injector for CheckOnMeInstructionDialog; its Factory is the matching
 * AndroidInjector.Factory.
 */
public interface CheckOnMeActivityFragmentSubcomponent extends AndroidInjector<CheckOnMeInstructionDialog> {
	interface Factory extends AndroidInjector.Factory<CheckOnMeInstructionDialog> {}
}
