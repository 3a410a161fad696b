package com.garvebex.member.android.ui.profile;

import android.view.View;

import com.garvebex.member.android.binding.ViewUtilsKt;
import com.garvebex.member.android.net.model.ProfileUpdateRequest;
import com.garvebex.member.android.net.model.UploadImageResponse;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

final class UploadResponseHandler extends Lambda implements Function1 {
	final UploadResultBlock owner;

	@Override
	public Object invoke(Object response) {
		this.onUploadResponse((Response)response);
		return Unit.INSTANCE;
	}

	/**
	 * On success the uploaded image's url is saved as the member's avatar, and the loader stays up
	 * until the profile update answers. Otherwise the loader is hidden and the HTTP status message
	 * is shown.
	 */
	public final void onUploadResponse(Response<UploadImageResponse> response) {
		UploadImageResponse body = response.body();
		if(response.isSuccessful() && body != null) {
			// avatar is the eighth field of the request; the others stay null and are not sent.
			ProfileUpdateRequest request = new ProfileUpdateRequest(null, null, null, null, null, null, null, body.getSmallUrl(),
					null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
			ProfileActivity.uploadProfile(owner.activity, request);
		} else {
			ActivityExtensionsKt.hideLoading(owner.activity);
			View root = owner.activity.getBinding().getRoot();
			ViewUtilsKt.showErrorMessage(root, response.message());
		}

	}

	UploadResponseHandler(UploadResultBlock owner) {
		super(1);
		this.owner = owner;
	}
}
