/*
 * Reports whether the first launch has already been recorded in PreferencesStore and records it as
 * a side effect of the check.
 */
package com.garvebex.member.android.interactors;

import com.garvebex.member.android.preferences.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingChecker {
    private final PreferencesStore preferences;

    public OnboardingChecker(PreferencesStore sharedPreferencesRepository) {
        Intrinsics.checkParameterIsNotNull(sharedPreferencesRepository, "sharedPreferencesRepository");
        this.preferences = sharedPreferencesRepository;
    }

    public final boolean isFirstLaunchDone() {
        boolean firstLaunchDone = this.preferences.isFirstLaunchDone();
        // The value read before marking is returned, so the call that performs the marking still
        // reports false, and only later calls can see it as done.
        if (!firstLaunchDone) {
            this.preferences.markFirstLaunchDone();
        }
        return firstLaunchDone;
    }
}
