/*
 * Click listener for the phone step's Continue button, holding its VerifyPhoneFragment: an enabled
 * button reports the typed number to the fragment's analytics and then calls the fragment's static
 * triggerSubmit; a disabled one reveals txtError, which PhoneTextWatcher hides on the next edit.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;

import kotlin.jvm.internal.Intrinsics;

final class PhoneContinueClickListener implements View.OnClickListener
{
	final VerifyPhoneFragment fragment;

	@Override
	public final void onClick(View view)
	{
		Intrinsics.checkExpressionValueIsNotNull(view, "it");
		// A disabled button can still arrive here through callOnClick from the Next action. It
		// then shows the error text instead of submitting.
		if (view.isEnabled())
		{
			VerifyPhoneAnalytics analytics = this.fragment.getVerifyPhoneAnalytics();
            EditText numberField = (EditText)this.fragment.findCachedView(MemberResourceIds.txtCarrierNumber);
			Intrinsics.checkExpressionValueIsNotNull(numberField, "txtCarrierNumber");
			// The raw field text is passed on; VerifyPhoneAnalyticsImpl strips non-digits, masks
			// them and sends nothing for fewer than five digits.
			analytics.trackContinueClicked(numberField.getText().toString());
			VerifyPhoneFragment.triggerSubmit(this.fragment);
		}
		else
		{
            TextView errorText = (TextView)this.fragment.findCachedView(MemberResourceIds.txtError);
			Intrinsics.checkExpressionValueIsNotNull(errorText, "txtError");
			// 0 is View.VISIBLE.
			errorText.setVisibility(0);
		}

	}

	PhoneContinueClickListener(VerifyPhoneFragment fragment)
	{
		this.fragment = fragment;
	}
}
