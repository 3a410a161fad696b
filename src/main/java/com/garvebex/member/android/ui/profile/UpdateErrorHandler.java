/*
 * Failure handler for the profile update call, attached by UpdateResultBlock. It hides the loading
 * indicator shown in uploadProfile and shows the throwable's string form as an error on the
 * profile layout root; String.valueOf yields "null" when no throwable is given.
 */
package com.garvebex.member.android.ui.profile;

import android.view.View;

import com.garvebex.member.android.binding.ViewUtilsKt;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UpdateErrorHandler extends Lambda implements Function1 {
	final UpdateResultBlock owner;

	@Override
	public Object invoke(Object error) {
		this.onUpdateError((Throwable)error);
		return Unit.INSTANCE;
	}

	public final void onUpdateError(Throwable e) {
		ActivityExtensionsKt.hideLoading(owner.activity);
		View root = owner.activity.getBinding().getRoot();
		ViewUtilsKt.showErrorMessage(root, String.valueOf(e));
	}

	UpdateErrorHandler(UpdateResultBlock owner) {
		super(1);
		this.owner = owner;
	}
}
