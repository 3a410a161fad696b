/*
 * Configures the callback object for the profile update call that ProfileActivity.uploadProfile
 * enqueues. It attaches an UpdateResponseHandler and an UpdateErrorHandler, and both reach the
 * activity through this block's activity field.
 */
package com.garvebex.member.android.ui.profile;

import com.garvebex.member.android.binding.RetrofitCallback;
import com.garvebex.member.android.net.model.MemberProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UpdateResultBlock extends Lambda implements Function1 {
	final ProfileActivity activity;

	@Override
	public Object invoke(Object receiver) {
		this.onResult((RetrofitCallback)receiver);
		return Unit.INSTANCE;
	}

	public final void onResult(RetrofitCallback<MemberProfileResponse> callbacks) {
		callbacks.setResponseCallback(new UpdateResponseHandler(this));
		callbacks.setFailureCallback(new UpdateErrorHandler(this));
	}

	UpdateResultBlock(ProfileActivity activity) {
		super(1);
		this.activity = activity;
	}
}
