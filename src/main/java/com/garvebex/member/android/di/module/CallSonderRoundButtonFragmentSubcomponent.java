/*
 * Dagger Android member injector for CallSonderRoundButtonFragment, with a Factory that creates
 * one per fragment instance.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.ui.common.CallSonderRoundButtonFragment;

import dagger.android.AndroidInjector;

public interface CallSonderRoundButtonFragmentSubcomponent extends AndroidInjector<CallSonderRoundButtonFragment> {

    interface Factory extends AndroidInjector.Factory<CallSonderRoundButtonFragment> {

    }
}
