/*
 * Reports the country picker's dialog opening to the fragment's analytics. The dismiss and cancel
 * callbacks are empty, so opening the dialog is the only one of its events that is tracked.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.app.Dialog;
import android.content.DialogInterface;

import com.hbb20.CountryCodePicker;

public final class DialogEventsListener implements CountryCodePicker.DialogEventsListener
{
	final VerifyPhoneFragment fragment;

	@Override
	public void onCcpDialogOpen(Dialog dialog)
	{
		this.fragment.getVerifyPhoneAnalytics().trackCountryDialogShown();
	}

	@Override
	public void onCcpDialogDismiss(DialogInterface dialogInterface)
	{
	}

	@Override
	public void onCcpDialogCancel(DialogInterface dialogInterface)
	{
	}

	DialogEventsListener(VerifyPhoneFragment fragment)
	{
		this.fragment = fragment;
	}
}
