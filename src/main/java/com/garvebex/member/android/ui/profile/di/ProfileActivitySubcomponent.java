package com.garvebex.member.android.ui.profile.di;

import com.garvebex.member.android.ui.profile.ProfileActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ProfileActivity. Factory creates one per activity instance.
 */
public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

    interface Factory extends AndroidInjector.Factory<ProfileActivity> {

    }

}
