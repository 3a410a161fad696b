package com.garvebex.member.android.di.module;

import com.garvebex.member.android.ui.checkonme.CheckOnMeCancelDialog;

import dagger.android.AndroidInjector;

/**
 * Member injector for CheckOnMeCancelDialog; its Factory is the matching AndroidInjector.Factory.
 */
public interface ConfirmEscortDialogFragmentSubcomponent extends AndroidInjector<CheckOnMeCancelDialog> {

    interface Factory extends AndroidInjector.Factory<CheckOnMeCancelDialog> {

    }
}
