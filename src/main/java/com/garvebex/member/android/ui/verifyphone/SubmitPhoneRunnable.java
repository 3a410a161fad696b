/*
 * Runs on the fragment's executor. It sends the picker's full number, with its leading plus, to
 * the AWS client as the phone_number attribute and then requests verification of that attribute.
 * On success it posts UiUpdateRunnable to the UI thread, and on any exception it posts
 * ErrorRunnable. Nothing is posted if the fragment has no activity by then.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.app.Activity;

import com.hbb20.CountryCodePicker;
import com.garvebex.member.android.MemberResourceIds;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

final class SubmitPhoneRunnable implements Runnable
{
	final VerifyPhoneFragment fragment;

	@Override
	public final void run()
	{
		Map<String, String> attributes = new HashMap<>();
		CountryCodePicker picker = (CountryCodePicker)this.fragment.findCachedView(MemberResourceIds.ccp);
		Intrinsics.checkExpressionValueIsNotNull(picker, "ccp");
		String fullNumber = picker.getFullNumberWithPlus();
		Intrinsics.checkExpressionValueIsNotNull(fullNumber, "ccp.fullNumberWithPlus");
		attributes.put("phone_number", fullNumber);

		try
		{
			this.fragment.getAwsClient().updateUserAttributes(attributes);
			// Verification is requested only after the update returns; if updateUserAttributes
			// throws, this step is skipped and the error path runs.
			this.fragment.getAwsClient().verifyUserAttribute("phone_number");
			Activity activity = this.fragment.getActivity();
			if (activity != null)
			{
				activity.runOnUiThread((Runnable) (new UiUpdateRunnable(this)));
			}
		}
		catch (Exception e)
		{
			Activity activity = this.fragment.getActivity();
			if (activity != null)
			{
				activity.runOnUiThread((Runnable) (new ErrorRunnable(this, e)));
			}
		}

	}

	SubmitPhoneRunnable(VerifyPhoneFragment fragment)
	{
		this.fragment = fragment;
	}
}
