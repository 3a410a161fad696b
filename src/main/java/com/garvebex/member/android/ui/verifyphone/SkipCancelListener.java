/*
 * Handles the negative button of the skip-verification dialog built by SkipDialogBuilder. It
 * dismisses the dialog, then records the cancellation through the activity's analytics getter,
 * which throws if analytics was never injected.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.content.DialogInterface;

final class SkipCancelListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final SkipDialogBuilder builder;

    @Override
    public Object invoke(Object o) {
        onCancelClicked((DialogInterface) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void onCancelClicked(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dialogInterface, "it");
        dialogInterface.dismiss();
        this.builder.activity.getVerifyPhoneAnalytics().trackSkipCancelled();
    }

    SkipCancelListener(SkipDialogBuilder skipDialogBuilder) {
        super(1);
        this.builder = skipDialogBuilder;
    }
}
