package com.garvebex.member.android.ui.verifyphone;

import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;

final class ResendSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ResendCallbacks parent;

    @Override
    public Object invoke(Object o) {
        onSuccess((UserCodeDeliveryDetails) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The delivery details are ignored. Success only unlocks input so the user can type the new
     * code, while the view exists.
     */
    public final void onSuccess(UserCodeDeliveryDetails userCodeDeliveryDetails) {
        VerifyCodeFragment.access$setInputEnabled(this.parent.parent.fragment, true);
    }

    ResendSuccessHandler(ResendCallbacks resendCallbacks) {
        super(1);
        this.parent = resendCallbacks;
    }
}
