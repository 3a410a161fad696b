/*
 * Configures the AWS callback adapter for a code confirmation started by ContinueClickListener,
 * attaching VerifyCodeSuccessHandler and VerifyCodeFailureHandler. The adapter's result type is
 * Void, so success carries no data. Both handlers reach the fragment via parent.parent and end by
 * unlocking its input.
 */
package com.garvebex.member.android.ui.verifyphone;

import com.garvebex.member.android.binding.AwsCallbackAdapter;

final class VerifyCodeCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ContinueClickListener parent;

    @Override
    public Object invoke(Object o) {
        setCallbacks((AwsCallbackAdapter) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void setCallbacks(AwsCallbackAdapter<Void> awsCallbackAdapter) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(awsCallbackAdapter, "$receiver");
        awsCallbackAdapter.setSuccessCallback(new VerifyCodeSuccessHandler(this));
        awsCallbackAdapter.setErrorCallback(new VerifyCodeFailureHandler(this));
    }

    VerifyCodeCallbacks(ContinueClickListener continueClickListener) {
        super(1);
        this.parent = continueClickListener;
    }
}
