/*
 * Zero-argument function that returns the fragment it was built with. That fragment is the owner
 * whose ViewModelStore holds the travel-document view model.
 */
package com.garvebex.member.android.ui.profile.nav.travel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelDocFragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModels;

    public TravelDocFragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
