/*
 * Supplies a fixed Fragment as a zero-argument Kotlin function; the picture fragment passes itself
 * so ViewModelStoreProvider can ask it for its store.
 */
package com.garvebex.member.android.ui.profile.home.nav.profilepicture;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
