package com.garvebex.member.android.ui.verifyphone;

import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;

final class ResendSuccessHandler extends g.f.b.l implements g.f.a.b_2 {
    final ResendCallbacks parent;

    @Override
    public Object a(Object o) {
        onSuccess((UserCodeDeliveryDetails) o);
        return g.r.a;
    }

    /**
     * The delivery details are ignored. Success only unlocks input so the user can type the new
     * code.
     */
    public final void onSuccess(UserCodeDeliveryDetails userCodeDeliveryDetails) {
        VerifyCodeFragment.access$setInputEnabled(this.parent.parent.fragment, true);
    }

    ResendSuccessHandler(ResendCallbacks resendCallbacks) {
        super(1);
        this.parent = resendCallbacks;
    }
}
