package com.garvebex.member.android.ui.verifyphone;

import android.widget.Button;

import com.hbb20.CountryCodePicker;
import com.garvebex.member.android.MemberResourceIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Continue is enabled only while the picker reports a valid number. PhoneContinueClickListener reads
 * that enabled state.
 */
final class PhoneValidityListener implements CountryCodePicker.PhoneNumberValidityChangeListener
{
	final VerifyPhoneFragment fragment;

	@Override
	public final void onValidityChanged(boolean isValidPhone)
	{
		Button continueButton = (Button)this.fragment.findCachedView(MemberResourceIds.btnContinue);
		Intrinsics.checkExpressionValueIsNotNull(continueButton, "btnContinue");
		continueButton.setEnabled(isValidPhone);
	}

	PhoneValidityListener(VerifyPhoneFragment fragment)
	{
		this.fragment = fragment;
	}
}
