/*
 * Injects MainActivity, whose binding MainTransitionListener reads; its Factory makes one injector
 * per activity instance.
 */
package com.garvebex.member.android.ui.main.di;

import com.garvebex.member.android.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

	interface Factory extends AndroidInjector.Factory<MainActivity> {}
}
