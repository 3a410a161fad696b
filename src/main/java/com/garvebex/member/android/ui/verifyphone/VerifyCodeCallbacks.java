package com.garvebex.member.android.ui.verifyphone;

import com.garvebex.member.android.binding.AwsCallbackAdapter;

final class VerifyCodeCallbacks extends g.f.b.l implements g.f.a.b_2 {
    final ContinueClickListener parent;

    @Override
    public Object a(Object o) {
        setCallbacks((AwsCallbackAdapter) o);
        return g.r.a;
    }

    /**
     * Routes the confirm-code result: success goes to VerifyCodeSuccessHandler and errors to
     * VerifyCodeFailureHandler. Both reach the fragment through parent.
     */
    public final void setCallbacks(AwsCallbackAdapter<Void> awsCallbackAdapter) {
        g.f.b.k.b(awsCallbackAdapter, "$receiver");
        awsCallbackAdapter.setSuccessCallback(new VerifyCodeSuccessHandler(this));
        awsCallbackAdapter.setErrorCallback(new VerifyCodeFailureHandler(this));
    }

    VerifyCodeCallbacks(ContinueClickListener continueClickListener) {
        super(1);
        this.parent = continueClickListener;
    }
}
