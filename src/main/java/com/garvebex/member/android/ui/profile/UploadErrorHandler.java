package com.garvebex.member.android.ui.profile;

import android.view.View;

import com.garvebex.member.android.binding.ViewUtilsKt;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;

import g.r;

final class UploadErrorHandler extends g.f.b.l implements g.f.a.b_2 {
	final UploadResultBlock owner;

	@Override
	public Object a(Object error) {
		this.onUploadError((Throwable)error);
		return r.a;
	}

	/**
	 * Network failure: the loader is hidden and the error's toString is shown at the root view.
	 */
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
