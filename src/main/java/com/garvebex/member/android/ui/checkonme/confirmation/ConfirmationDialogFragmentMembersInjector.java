package com.garvebex.member.android.ui.checkonme.confirmation;

/**
 * Sets CheckOnMeConfirmationDialog's view model before onCreate reads it.
 */
public final class ConfirmationDialogFragmentMembersInjector {
    public static void inject(CheckOnMeConfirmationDialog instance, ConfirmationViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
