/*
 * Routes a choice from the upload-image dialog built in ProfileActivity.selectImage to the camera,
 * the gallery picker or dismissal. The tapped index is mapped back through the same string array
 * the dialog was built from and then compared with localized strings. The array entries must
 * therefore match those strings exactly, and any other entry does nothing.
 */
package com.garvebex.member.android.ui.profile;

import android.content.DialogInterface;

import com.garvebex.member.android.R;

import kotlin.jvm.internal.Intrinsics;

final class ImageOptionsListener implements DialogInterface.OnClickListener {
	final ProfileActivity activity;
	final String[] options;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String selectedOption = this.options[which];
		if(Intrinsics.areEqual(selectedOption, this.activity.getString(R.string.take_photo))) {
			ProfileActivity.openCamera(this.activity);
		} else if(Intrinsics.areEqual(selectedOption, this.activity.getString(R.string.choose_from_gallery))) {
			ProfileActivity.openGallery(this.activity);
		} else if(Intrinsics.areEqual(selectedOption, this.activity.getString(R.string.cancel))) {
			dialog.dismiss();
		}

	}

	ImageOptionsListener(ProfileActivity activity, String[] options) {
		this.activity = activity;
		this.options = options;
	}
}
