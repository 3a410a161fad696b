/*
 * Records a country-changed analytics event through the fragment each time the user selects a
 * country in the picker.
 */
package com.garvebex.member.android.ui.verifyphone;

import com.hbb20.CountryCodePicker;

final class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener
{
	final VerifyPhoneFragment fragment;

	@Override
	public final void onCountrySelected()
	{
		this.fragment.getVerifyPhoneAnalytics().trackCountryChanged();
	}

	CountryChangeListener(VerifyPhoneFragment fragment)
	{
		this.fragment = fragment;
	}
}
