/*
 * Runs on the UI thread after a successful submission. It hands the picker's formatted number to
 * the host and re-enables the controls. It returns early when the fragment's view is gone, because
 * findCachedView would then return null and fail the checks below.
 */
package com.garvebex.member.android.ui.verifyphone;

import com.hbb20.CountryCodePicker;
import com.garvebex.member.android.MemberResourceIds;

import kotlin.jvm.internal.Intrinsics;

final class UiUpdateRunnable implements Runnable
{
	final SubmitPhoneRunnable submitter;

	@Override
	public final void run()
	{
		if (this.submitter.fragment.getView() == null)
		{
			return;
		}
		VerifyPhoneHost host = this.submitter.fragment.getVerifyPhoneHost();
		if (host != null)
		{
            CountryCodePicker picker = (CountryCodePicker)this.submitter.fragment.findCachedView(MemberResourceIds.ccp);
			Intrinsics.checkExpressionValueIsNotNull(picker, "ccp");
			String formattedNumber = picker.getFormattedFullNumber();
			Intrinsics.checkExpressionValueIsNotNull(formattedNumber, "ccp.formattedFullNumber");
			host.onPhoneSubmitted(formattedNumber);
		}

		// Re-enabling also hides the host's progress indicator through applyControlsEnabled.
		VerifyPhoneFragment.setControlsEnabled(this.submitter.fragment, true);
	}

	UiUpdateRunnable(SubmitPhoneRunnable submitter)
	{
		this.submitter = submitter;
	}
}
