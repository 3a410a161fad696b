/*
 * Requests a new verification code for phone_number when the resend link is clicked, locking the
 * fragment's input first. ResendCallbacks attaches the handlers that unlock input when the request
 * succeeds or fails.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.view.View;

import com.garvebex.member.android.binding.CognitoExtensionsKt;

final class ResendClickListener implements View.OnClickListener {
    final VerifyCodeFragment fragment;

    ResendClickListener(VerifyCodeFragment verifyCodeFragment) {
        this.fragment = verifyCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        VerifyCodeFragment.access$setInputEnabled(this.fragment, false);
        CognitoExtensionsKt.verifyUserAttribute(this.fragment.getAwsClient(), this.fragment.getActivity(), "phone_number", new ResendCallbacks(this));
    }
}
