/*
 * Submits the typed code when Continue is clicked. An enabled click locks the fragment's input and
 * sends the code to confirm the phone_number attribute through the AWS client. It then records the
 * submission together with the displayed phone. The result arrives through VerifyCodeCallbacks,
 * whose handlers unlock input again. A click while the button is disabled only reveals the error
 * text.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.binding.CognitoExtensionsKt;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;

final class ContinueClickListener implements View.OnClickListener {
    final VerifyCodeFragment fragment;

    ContinueClickListener(VerifyCodeFragment verifyCodeFragment) {
        this.fragment = verifyCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "it");
        // The enabled state set by CodeTextWatcher and setInputEnabled picks the branch.
        if (view.isEnabled()) {
            // Locking before the request disables the button, so later clicks take the error
            // branch instead of resending until a callback unlocks input.
            VerifyCodeFragment.access$setInputEnabled(this.fragment, false);
            AWSMobileClient client = this.fragment.getAwsClient();
            Context context = this.fragment.getContext();
            EditText editText = (EditText) this.fragment.findCachedView(MemberResourceIds.txtCode);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(editText, "txtCode");
            CognitoExtensionsKt.confirmVerifyUserAttribute(client, context, "phone_number", editText.getText().toString(), new VerifyCodeCallbacks(this));
            VerifyPhoneAnalytics verifyPhoneAnalytics = this.fragment.getVerifyPhoneAnalytics();
            TextView textView = (TextView) this.fragment.findCachedView(MemberResourceIds.txtVerifyPhoneNumber);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "txtVerifyPhoneNumber");
            // Records the displayed phone number, not the typed code.
            verifyPhoneAnalytics.trackPhoneSubmitted(textView.getText().toString());
            return;
        }
        TextView textView2 = (TextView) this.fragment.findCachedView(MemberResourceIds.txtError);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView2, "txtError");
        textView2.setVisibility(0);
    }
}
