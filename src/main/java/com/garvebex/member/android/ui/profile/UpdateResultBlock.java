package com.garvebex.member.android.ui.profile;

import com.garvebex.member.android.binding.RequestCallbacks;
import com.garvebex.member.android.net.model.MemberProfileResponse;

import g.r;

final class UpdateResultBlock extends g.f.b.l implements g.f.a.b_2 {
	final ProfileActivity activity;

	@Override
	public Object a(Object receiver) {
		this.onResult((RequestCallbacks)receiver);
		return r.a;
	}

	/**
	 * Registers the reply and failure handlers for the profile update. Each one hides the loader
	 * shown by uploadProfile.
	 */
	public final void onResult(RequestCallbacks<MemberProfileResponse> callbacks) {
		callbacks.onResponse(new UpdateResponseHandler(this));
		callbacks.onFailure(new UpdateErrorHandler(this));
	}

	UpdateResultBlock(ProfileActivity activity) {
		super(1);
		this.activity = activity;
	}
}
