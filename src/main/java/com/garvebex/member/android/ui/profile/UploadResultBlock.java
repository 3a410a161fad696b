/*
 * Configures the callback object for the avatar upload that ProfileActivity.uploadAvatar enqueues.
 * It attaches an UploadResponseHandler and an UploadErrorHandler, and both reach the activity
 * through this block's activity field.
 */
package com.garvebex.member.android.ui.profile;

import com.garvebex.member.android.binding.RetrofitCallback;
import com.garvebex.member.android.net.model.UploadImageResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadResultBlock extends Lambda implements Function1 {
	final ProfileActivity activity;

	@Override
	public Object invoke(Object receiver) {
		this.onResult((RetrofitCallback)receiver);
		return Unit.INSTANCE;
	}

	public final void onResult(RetrofitCallback<UploadImageResponse> callbacks) {
		callbacks.setResponseCallback(new UploadResponseHandler(this));
		callbacks.setFailureCallback(new UploadErrorHandler(this));
	}

	UploadResultBlock(ProfileActivity activity) {
		super(1);
		this.activity = activity;
	}
}
