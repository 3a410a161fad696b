/*
 * Member injector for NetworkStatusDialogFragment; its nested Factory is the matching
 * AndroidInjector.Factory for that fragment type.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.ui.common.NetworkStatusDialogFragment;

import dagger.android.AndroidInjector;

public interface AlertDialogFragmentSubcomponent extends AndroidInjector<NetworkStatusDialogFragment> {
    interface Factory extends AndroidInjector.Factory<NetworkStatusDialogFragment> {}
}
