package com.garvebex.member.android.ui.verifyphone;

final class VerifyCodeSuccessHandler extends g.f.b.l implements g.f.a.b_2 {
    final VerifyCodeCallbacks parent;

    @Override
    public Object a(Object o) {
        onSuccess((Void) o);
        return g.r.a;
    }

    /**
     * Tells the host the phone is verified, then re-enables input like every other result handler.
     */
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
