package com.garvebex.member.android.ui.verifyphone;

import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.garvebex.member.android.binding.AwsCallbackAdapter;

final class ResendCallbacks extends g.f.b.l implements g.f.a.b_2 {
    final ResendClickListener parent;

    @Override
    public Object a(Object o) {
        setCallbacks((AwsCallbackAdapter) o);
        return g.r.a;
    }

    /**
     * Routes the resend result to ResendSuccessHandler or ResendFailureHandler. The adapter is
     * typed to the delivery details that the success side receives.
     */
    public final void setCallbacks(AwsCallbackAdapter<UserCodeDeliveryDetails> awsCallbackAdapter) {
        g.f.b.k.b(awsCallbackAdapter, "$receiver");
        awsCallbackAdapter.setSuccessCallback(new ResendSuccessHandler(this));
        awsCallbackAdapter.setErrorCallback(new ResendFailureHandler(this));
    }

    ResendCallbacks(ResendClickListener resendClickListener) {
        super(1);
        this.parent = resendClickListener;
    }
}
