package com.garvebex.member.android.ui.verifyphone;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

final class ErrorRunnable implements Runnable
{
	final SubmitPhoneRunnable submitter;
	final Exception exception;

	/**
	 * Re-enables the controls first so a retry is possible. Both are skipped once the view is gone.
	 */
	@Override
	public final void run()
	{
		View view = this.submitter.fragment.getView();
		if (view != null)
		{
			VerifyPhoneFragment.setControlsEnabled(this.submitter.fragment, true);
			String message = this.exception.getLocalizedMessage();
			if (message == null)
			{
				message = this.exception.toString();
			}
			// -1 is Snackbar.LENGTH_SHORT. toString covers exceptions without a message.
			Snackbar.make(view, message, -1).show();
		}

	}

	ErrorRunnable(SubmitPhoneRunnable submitter, Exception exception)
	{
		this.submitter = submitter;
		this.exception = exception;
	}
}
