package com.garvebex.member.android.ui.main.di;

import com.garvebex.member.android.ui.main.MainActivity;

import d.a.b_2;

/**
 * Typed to MainActivity, so only that activity is injected through it.
 */
public interface MainActivitySubcomponent extends b_2<MainActivity> {

	interface Factory extends b_2.a_2<MainActivity> {}
}
