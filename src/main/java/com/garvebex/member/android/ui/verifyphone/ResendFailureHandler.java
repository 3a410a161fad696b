package com.garvebex.member.android.ui.verifyphone;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

final class ResendFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ResendCallbacks parent;

    @Override
    public Object invoke(Object o) {
        onFailure((Exception) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same as the code-failure path: a short Snackbar while a view exists, "null" text for a
     * missing message, and input unlocked while the view exists.
     */
    public final void onFailure(Exception exc) {
        View view = this.parent.parent.fragment.getView();
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, String.valueOf(exc != null ? exc.getLocalizedMessage() : null), -1);
            snackbar.show();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(snackbar, "Snackbar\n        .make(t…        .apply { show() }");
        }
        VerifyCodeFragment.access$setInputEnabled(this.parent.parent.fragment, true);
    }

    ResendFailureHandler(ResendCallbacks resendCallbacks) {
        super(1);
        this.parent = resendCallbacks;
    }
}
