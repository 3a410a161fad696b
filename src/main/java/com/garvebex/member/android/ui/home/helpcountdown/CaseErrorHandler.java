/*
 * Failure callback for the support-case call configured by ConfigureFetchCallbacks: it shows the
 * error on the binding's root view and then closes the dialog.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import android.view.View;

import com.garvebex.member.android.binding.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CaseErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final ConfigureFetchCallbacks owner;

    CaseErrorHandler(ConfigureFetchCallbacks configureFetchCallbacks) {
        super(1);
        this.owner = configureFetchCallbacks;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable th) {
        handleError(th);
        return Unit.INSTANCE;
    }

    /**
     * Walks three owner links, starting from the fetch configurer, to reach the binding and the
     * dismissal. A null throwable or null message still yields text, because String.valueOf turns
     * null into the string "null".
     */
    public final void handleError(Throwable it) {
        View root = this.owner.owner.owner.getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        ViewUtilsKt.showApiErrorMessage(root, String.valueOf(it != null ? it.getMessage() : null));
        // State-loss dismissal lets this run after the fragment has saved its state, where a plain
        // dismiss would throw.
        this.owner.owner.owner.dismissAllowingStateLoss();
    }
}
