/*
 * Returns the fragment it was built with, so that fragment serves as the owner of the view model
 * store and the view model is scoped to it.
 */
package com.garvebex.member.android.ui.profile.home.nav.medicalinfo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileSummaryMedicalInfoFragment$OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment val$fragment;

    public ProfileSummaryMedicalInfoFragment$OwnerProducer(Fragment fragment) {
        super(0);
        this.val$fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.val$fragment;
    }
}
