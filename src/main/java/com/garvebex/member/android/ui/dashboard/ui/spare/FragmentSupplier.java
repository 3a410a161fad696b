/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on each call, for
 * use where a producer is needed.
 */
package com.garvebex.member.android.ui.dashboard.ui.spare;

import androidx.fragment.app.Fragment;

import eh.Function0;

import fh.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;
    public FragmentSupplier(Fragment fragment) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
