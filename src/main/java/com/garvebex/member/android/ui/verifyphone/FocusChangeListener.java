/*
 * Records an analytics event each time the carrier-number field gains focus; losing focus records
 * nothing.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.view.View;

final class FocusChangeListener implements View.OnFocusChangeListener
{
	final VerifyPhoneFragment fragment;

	@Override
	public final void onFocusChange(View view, boolean hasFocus)
	{
		if (hasFocus)
		{
			this.fragment.getVerifyPhoneAnalytics().trackCarrierNumberFocused();
		}

	}

	FocusChangeListener(VerifyPhoneFragment fragment)
	{
		this.fragment = fragment;
	}
}
