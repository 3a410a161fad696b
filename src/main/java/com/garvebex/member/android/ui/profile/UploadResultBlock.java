package com.garvebex.member.android.ui.profile;

import com.garvebex.member.android.binding.RequestCallbacks;
import com.garvebex.member.android.net.model.UploadImageResponse;

import g.r;

final class UploadResultBlock extends g.f.b.l implements g.f.a.b_2 {
	final ProfileActivity activity;

	@Override
	public Object a(Object receiver) {
		this.onResult((RequestCallbacks)receiver);
		return r.a;
	}

	/**
	 * Registers the reply and failure handlers for the avatar upload. Failure hides the loader
	 * shown by uploadAvatar.
	 */
	public final void onResult(RequestCallbacks<UploadImageResponse> callbacks) {
		callbacks.onResponse(new UploadResponseHandler(this));
		callbacks.onFailure(new UploadErrorHandler(this));
	}

	UploadResultBlock(ProfileActivity activity) {
		super(1);
		this.activity = activity;
	}
}
