package com.garvebex.member.android.ui.profile.di;

import com.garvebex.member.android.ui.profile.ProfileActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ProfileActivity. Builder creates one per activity instance.
 */
public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

    interface Builder extends AndroidInjector.Factory<ProfileActivity> {

    }

}
