/*
 * Handles the keyboard action key in the code field of VerifyCodeFragment by forwarding it to the
 * Continue button. When that button is enabled its click handler runs; otherwise the button only
 * takes focus. In both cases the keyboard is then hidden.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.binding.KeyboardUtils;

final class CodeEditorActionListener implements TextView.OnEditorActionListener {
    final VerifyCodeFragment fragment;

    CodeEditorActionListener(VerifyCodeFragment verifyCodeFragment) {
        this.fragment = verifyCodeFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only action id 5 (IME_ACTION_NEXT) is consumed; returning false lets the platform handle
        // any other action.
        if (actionId != 5) {
            return false;
        }
        Button button = (Button) this.fragment.findCachedView(MemberResourceIds.btnContinue);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(button, "btnContinue");
        if (button.isEnabled()) {
            ((Button) this.fragment.findCachedView(MemberResourceIds.btnContinue)).callOnClick();
        } else {
            ((Button) this.fragment.findCachedView(MemberResourceIds.btnContinue)).requestFocus();
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "v");
        // Runs after both branches, so the keyboard also closes when the button is disabled.
        KeyboardUtils.hideKeyboard(textView);
        return true;
    }
}
