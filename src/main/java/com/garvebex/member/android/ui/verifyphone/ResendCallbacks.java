/*
 * Configures the AWS callback adapter for a resend request. invoke receives the adapter, attaches
 * ResendSuccessHandler and ResendFailureHandler, and returns Unit. Both handlers reach the
 * fragment through parent.parent, so parent must be the ResendClickListener that started the
 * request.
 */
package com.garvebex.member.android.ui.verifyphone;

import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.garvebex.member.android.binding.AwsCallbackAdapter;

final class ResendCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ResendClickListener parent;

    @Override
    public Object invoke(Object o) {
        setCallbacks((AwsCallbackAdapter) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void setCallbacks(AwsCallbackAdapter<UserCodeDeliveryDetails> awsCallbackAdapter) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(awsCallbackAdapter, "$receiver");
        awsCallbackAdapter.setSuccessCallback(new ResendSuccessHandler(this));
        awsCallbackAdapter.setErrorCallback(new ResendFailureHandler(this));
    }

    ResendCallbacks(ResendClickListener resendClickListener) {
        // Arity 1 matches the single adapter argument that invoke takes.
        super(1);
        this.parent = resendClickListener;
    }
}
