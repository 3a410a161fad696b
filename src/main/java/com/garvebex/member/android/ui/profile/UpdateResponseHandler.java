/*
 * Response handler for the profile update call, attached by UpdateResultBlock. It hides the
 * loading indicator first in every case. A 2xx status then makes the view model refresh the
 * member, and any other status shows the response's status message as an error on the layout root.
 */
package com.garvebex.member.android.ui.profile;

import android.view.View;

import com.garvebex.member.android.binding.ViewUtilsKt;
import com.garvebex.member.android.net.model.MemberProfileResponse;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

final class UpdateResponseHandler extends Lambda implements Function1 {
	final UpdateResultBlock owner;

	@Override
	public Object invoke(Object response) {
		this.onUpdateResponse((Response)response);
		return Unit.INSTANCE;
	}

	public final void onUpdateResponse(Response<MemberProfileResponse> response) {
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
