/*
 * Adds the buttons to the skip-verification dialog that VerifyPhoneNumberActivity opens from its
 * close icon. Yes gets DismissHandler and No gets SkipCancelListener; both hold this builder to
 * reach the activity.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.content.DialogInterface;

final class SkipDialogBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VerifyPhoneNumberActivity activity;

    @Override
    public Object invoke(Object o) {
        configureButtons((org.jetbrains.anko.AlertBuilder) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void configureButtons(org.jetbrains.anko.AlertBuilder<? extends DialogInterface> alertBuilder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(alertBuilder, "$receiver");
        // The platform yes and no strings label the buttons, so their text follows the device
        // language.
        alertBuilder.positiveButton(android.R.string.yes, new DismissHandler(this));
        alertBuilder.negativeButton(android.R.string.no, new SkipCancelListener(this));
    }

    SkipDialogBuilder(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
        super(1);
        this.activity = verifyPhoneNumberActivity;
    }
}
