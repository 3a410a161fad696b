/*
 * Wraps a fragment in a no-argument function that returns that same fragment.
 * ProfileSummaryLandingFragment uses it as the owner producer, so its view model store is taken
 * from the fragment itself.
 */
package com.garvebex.member.android.ui.profile.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    @NotNull
    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
