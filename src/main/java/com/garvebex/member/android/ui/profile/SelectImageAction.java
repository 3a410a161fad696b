package com.garvebex.member.android.ui.profile;

import g.r;

final class SelectImageAction extends g.f.b.i_2 implements g.f.a.a_2 {
	@Override
	public Object invoke() {
		// Opens the image options once the permission request grants storage access.
		this.selectImage();
		return r.a;
	}

	public final void selectImage() {
		ProfileActivity.openImageOptions((ProfileActivity)this.c);
	}

	SelectImageAction(ProfileActivity activity) {
		super(0, activity);
	}

	@Override
	public final String e() {
		return "selectImage";
	}

	@Override
	public final g.h.e_2 f() {
		return g.f.b.r.a(ProfileActivity.class);
	}

	@Override
	public final String h() {
		return "selectImage()V";
	}
}
