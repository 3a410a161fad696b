/*
 * Keeps the Continue button of VerifyCodeFragment enabled only while the code field holds at least
 * six characters, re-checking after every edit; the two other TextWatcher callbacks do nothing.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.garvebex.member.android.MemberResourceIds;

public final class CodeTextWatcher implements TextWatcher {
    final VerifyCodeFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    CodeTextWatcher(VerifyCodeFragment verifyCodeFragment) {
        this.fragment = verifyCodeFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(editable, "s");
        Button button = (Button) this.fragment.findCachedView(MemberResourceIds.btnContinue);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(button, "btnContinue");
        // Length alone decides: "12345" disables the button, while "123456" or "1234567" enables
        // it. The same enabled state later steers CodeEditorActionListener and
        // ContinueClickListener.
        button.setEnabled(editable.length() >= 6);
    }
}
