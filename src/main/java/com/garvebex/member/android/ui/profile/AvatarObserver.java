/*
 * Keeps the profile avatar in step with the member LiveData that ProfileActivity observes. Each
 * emitted Member either has its avatar URL loaded through UiHelper or, when there is no member or
 * the avatar is null or blank, gets the bundled default drawable.
 */
package com.garvebex.member.android.ui.profile;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.UiHelper;
import com.garvebex.member.android.net.model.Member;

import kotlin.text.StringsKt;

final class AvatarObserver<T> implements Observer<Member> {
	final ProfileActivity activity;

	// Falls back to the default avatar when the member has none.
	@Override
	public final void onChanged(Member it) {
		String avatar = it != null?it.getAvatar():null;
		if(avatar == null || StringsKt.isBlank(avatar)) {
			this.activity.getBinding().profileContent.avatarImage.setImageResource(R.drawable.ic_default_avatar);
		} else {
			UiHelper helper = UiHelper.INSTANCE;
			// This value is non-null here, because a null member yields a null avatar and takes
			// the first branch.
			String avatarUrl = it.getAvatar();
			ImageView view = this.activity.getBinding().profileContent.avatarImage;
			UiHelper.loadImage$default(helper, avatarUrl, view, null, 4, null);
		}

	}

	AvatarObserver(ProfileActivity activity) {
		this.activity = activity;
	}
}
