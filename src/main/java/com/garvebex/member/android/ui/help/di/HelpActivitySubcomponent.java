/*
 * Dagger injector for HelpActivity, with a Factory interface that Dagger uses to create it.
 */
package com.garvebex.member.android.ui.help.di;

import com.garvebex.member.android.ui.help.HelpActivity;

import dagger.android.AndroidInjector;

public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {

    interface Factory extends AndroidInjector.Factory<HelpActivity> {
    }
}
