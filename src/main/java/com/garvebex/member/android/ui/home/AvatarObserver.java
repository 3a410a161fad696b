/*
 * Shows the member's avatar in the navigation header each time the observed member changes. It
 * loads the avatar through UiHelper, or falls back to a bundled default image.
 */
package com.garvebex.member.android.ui.home;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.UiHelper;
import com.garvebex.member.android.net.model.Member;

final class AvatarObserver implements Observer<Member> {
   final HomeActivity activity;

   @Override
   public final void onChanged(Member it) {
      String avatar;
      if (it != null) {
         avatar = it.getAvatar();
      } else {
         avatar = null;
      }

      boolean blank;
      // A null member, a null avatar and a string of only whitespace all count as blank, so each
      // of them shows R.drawable.ic_default_avatar and no load is attempted.
      if (avatar == null || kotlin.text.StringsKt.isBlank(avatar)) {
         blank = true;
      } else {
         blank = false;
      }

      if (blank) {
         this.activity.getBinding().navHeaderBinding.avatarImage.setImageResource(R.drawable.ic_default_avatar);
      } else {
         ImageView avatarView = this.activity.getBinding().navHeaderBinding.avatarImage;
         UiHelper.loadImage$default(UiHelper.INSTANCE, it != null ? it.getAvatar() : null, avatarView, null, 4, null);
      }

   }

   AvatarObserver(HomeActivity activity) {
      this.activity = activity;
   }
}
