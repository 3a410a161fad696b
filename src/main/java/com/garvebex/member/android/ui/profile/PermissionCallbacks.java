/*
 * Click handler bound to the profile layout, extending ProgressStateMachine so that states set
 * from the view trigger actions on ProfileActivity. State 1 passes SelectImageAction to the
 * permission manager as the action tied to the storage permission, and onReset closes the
 * activity.
 */
package com.garvebex.member.android.ui.profile;

import com.garvebex.member.android.binding.UiHelper;
import com.garvebex.member.android.permissions.PermissionRequester;
import com.garvebex.member.android.ui.common.ProgressStateMachine;

public final class PermissionCallbacks extends ProgressStateMachine {
	final ProfileActivity activity;

	// 0 opens the web page, 1 asks for storage access before offering the image options.
	@Override
	public void setState(int state) {
		// States other than 0 and 1 fall through both branches and do nothing.
		if(state != 0) {
			if(state == 1) {
				this.activity.getPermissionManager().requestPermissions(PermissionRequester.Permission.STORAGE_PERMISSION, new SelectImageAction(this.activity));
			}
		} else {
			UiHelper.INSTANCE.openUrl(this.activity, "portal.example");
		}

	}

	@Override
	public void onReset() {
		this.activity.finish();
	}

	PermissionCallbacks(ProfileActivity activity) {
		super();
		this.activity = activity;
	}
}
