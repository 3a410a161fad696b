package com.garvebex.member.android.ui.verifyphone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garvebex.member.android.MemberResourceIds;

/**
 * Hides the invalid-number message shown by a tap on the disabled Continue button as soon as the
 * number is edited again.
 */
final class PhoneTextWatcher implements TextWatcher {
    final VerifyPhoneFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        View errorText = this.fragment.findCachedView(MemberResourceIds.txtError);
        if (errorText != null) {
            errorText.setVisibility(View.GONE);
        }
    }

    PhoneTextWatcher(VerifyPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
