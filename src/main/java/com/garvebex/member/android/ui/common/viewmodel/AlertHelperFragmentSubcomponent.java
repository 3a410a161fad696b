package com.garvebex.member.android.ui.common.viewmodel;

import com.garvebex.member.android.ui.common.alerts.AlertFragment;

import dagger.android.AndroidInjector;

/**
 * This interface and its Factory are both parameterised on AlertFragment.
 */
public interface AlertHelperFragmentSubcomponent extends AndroidInjector<AlertFragment> {
    interface Factory extends AndroidInjector.Factory<AlertFragment> {
    }
}
