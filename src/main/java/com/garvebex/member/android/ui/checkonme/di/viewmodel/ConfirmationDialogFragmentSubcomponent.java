/*
 * Declares the Dagger Android injector for the check-on-me confirmation dialog. It sets the
 * dialog's viewModel during onCreate.
 */
package com.garvebex.member.android.ui.checkonme.di.viewmodel;

import com.garvebex.member.android.ui.checkonme.confirmation.CheckOnMeConfirmationDialog;

import dagger.android.AndroidInjector;

/**
 * Dagger Android subcomponent that member-injects a CheckOnMeConfirmationDialog.
 */
public interface ConfirmationDialogFragmentSubcomponent extends AndroidInjector<CheckOnMeConfirmationDialog> {
   interface Factory extends AndroidInjector.Factory<CheckOnMeConfirmationDialog> {
   }
}
