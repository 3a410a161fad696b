/*
 * Supplies the host fragment's argument Bundle to a lazy navigation-argument reader. It fails with
 * IllegalStateException naming the fragment when no arguments were set, and it runs only when the
 * arguments are first read.
 */
package com.garvebex.member.android.ui.profile.home.nav.medicalinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileSummaryMedicalInfoFragment$ArgumentsProducer extends Lambda<Bundle> implements Function0<Bundle> {
    /**
     * Holding the fragment rather than its Bundle means arguments set after construction are still
     * seen.
     */
    final Fragment val$fragment;

    public ProfileSummaryMedicalInfoFragment$ArgumentsProducer(Fragment fragment) {
        super(0);
        this.val$fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.val$fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.val$fragment + " has null arguments");
    }
}
