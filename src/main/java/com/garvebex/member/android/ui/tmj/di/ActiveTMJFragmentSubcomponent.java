package com.garvebex.member.android.ui.tmj.di;

import com.garvebex.member.android.ui.tmj.search.AddressSearchFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects the members of an AddressSearchFragment. The factory interface is named Factory and
 * extends AndroidInjector.Factory, so one subcomponent is made per fragment instance.
 */
@Subcomponent
public interface ActiveTMJFragmentSubcomponent extends AndroidInjector<AddressSearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddressSearchFragment> {
    }
}
