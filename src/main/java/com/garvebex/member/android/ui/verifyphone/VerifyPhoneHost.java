/*
 * Callbacks an activity implements to host the fragment, bound in onAttach.
 */
package com.garvebex.member.android.ui.verifyphone;

public interface VerifyPhoneHost
{
	void setToolbarTitle(int titleRes);

	void onPhoneSubmitted(String phoneNumber);

	void setProgressVisible(boolean visible);

	void onPhoneVerified();
}
