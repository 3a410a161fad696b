/*
 * Injects the members of HomeActivity; its Factory creates one injector bound to each activity
 * instance.
 */
package com.garvebex.member.android.ui.home.di;

import com.garvebex.member.android.ui.home.HomeActivity;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    interface Factory extends AndroidInjector.Factory<HomeActivity> {

    }
}
