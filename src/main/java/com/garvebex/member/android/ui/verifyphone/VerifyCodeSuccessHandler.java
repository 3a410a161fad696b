/*
 * Handles a confirmed code. The host is first told the phone is verified, which makes
 * VerifyPhoneNumberActivity finish. Input is then re-enabled, a step setInputEnabled skips once
 * the view is gone.
 */
package com.garvebex.member.android.ui.verifyphone;

final class VerifyCodeSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VerifyCodeCallbacks parent;

    @Override
    public Object invoke(Object o) {
        onSuccess((Void) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void onSuccess(Void result) {
        VerifyPhoneHost host = this.parent.parent.fragment.getVerifyPhoneHost();
        if (host != null) {
            host.onPhoneVerified();
        }
        VerifyCodeFragment.access$setInputEnabled(this.parent.parent.fragment, true);
    }

    VerifyCodeSuccessHandler(VerifyCodeCallbacks verifyCodeCallbacks) {
        super(1);
        this.parent = verifyCodeCallbacks;
    }
}
