package com.garvebex.member.android.ui.verifyphone;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

final class VerifyCodeFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VerifyCodeCallbacks parent;

    @Override
    public Object invoke(Object o) {
        onFailure((Exception) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The error shows as a short Snackbar only while the fragment has a view. A null exception or
     * message displays as "null", and input is re-enabled while the view exists.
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

    VerifyCodeFailureHandler(VerifyCodeCallbacks verifyCodeCallbacks) {
        super(1);
        this.parent = verifyCodeCallbacks;
    }
}
