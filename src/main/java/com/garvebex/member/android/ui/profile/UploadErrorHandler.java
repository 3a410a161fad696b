/*
 * Failure handler for the avatar upload, attached by UploadResultBlock. It hides the loading
 * indicator shown in uploadAvatar and shows the throwable's string form as an error on the profile
 * layout root; String.valueOf yields "null" when no throwable is given.
 */
package com.garvebex.member.android.ui.profile;

import android.view.View;

import com.garvebex.member.android.binding.ViewUtilsKt;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadErrorHandler extends Lambda implements Function1 {
	final UploadResultBlock owner;

	@Override
	public Object invoke(Object error) {
		this.onUploadError((Throwable)error);
		return Unit.INSTANCE;
	}

	public final void onUploadError(Throwable e) {
		ActivityExtensionsKt.hideLoading(owner.activity);
		View root = owner.activity.getBinding().getRoot();
		ViewUtilsKt.showErrorMessage(root, String.valueOf(e));
	}

	UploadErrorHandler(UploadResultBlock owner) {
		super(1);
		this.owner = owner;
	}
}
