package com.garvebex.member.android.ui.profile;

import android.view.View;

import com.garvebex.member.android.binding.ViewUtilsKt;
import com.garvebex.member.android.net.model.MemberProfileResponse;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;

import g.r;

import retrofit2.Response;

final class UpdateResponseHandler extends g.f.b.l implements g.f.a.b_2 {
	final UpdateResultBlock owner;

	@Override
	public Object a(Object response) {
		this.onUpdateResponse((Response)response);
		return r.a;
	}

	public final void onUpdateResponse(Response<MemberProfileResponse> response) {
		// The loader is hidden first, so it goes away on every reply. On success the repository
		// member is reset. Otherwise the HTTP status message is shown.
		ActivityExtensionsKt.hideLoading(owner.activity);
		if(response.isSuccessful()) {
			owner.activity.getViewModel().refreshMember();
		} else {
			View root = owner.activity.getBinding().getRoot();
			ViewUtilsKt.showErrorMessage(root, response.message());
		}

	}

	UpdateResponseHandler(UpdateResultBlock owner) {
		super(1);
		this.owner = owner;
	}
}
