/*
 * Wraps ProfileActivity.selectImage as a no-argument function so that PermissionCallbacks can hand
 * it to the permission manager. invoke opens the upload-image options dialog on the activity
 * passed to the constructor as receiver, while getName, getOwner and getSignature describe the
 * referenced method for Kotlin reflection.
 */
package com.garvebex.member.android.ui.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SelectImageAction extends FunctionReference implements Function0 {
	@Override
	public Object invoke() {
		this.selectImage();
		return Unit.INSTANCE;
	}

	public final void selectImage() {
		ProfileActivity.openImageOptions((ProfileActivity)this.receiver);
	}

	SelectImageAction(ProfileActivity activity) {
		super(0, activity);
	}

	@Override
	public final String getName() {
		return "selectImage";
	}

	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(ProfileActivity.class);
	}

	@Override
	public final String getSignature() {
		return "selectImage()V";
	}
}
