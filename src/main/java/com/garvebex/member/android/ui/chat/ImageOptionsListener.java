/*
 * Handles a click in the image source dialog by matching the clicked label against localized
 * strings: take photo starts the camera, choose from gallery opens the picker, and cancel
 * dismisses the dialog.
 */
package com.garvebex.member.android.ui.chat;

import android.content.DialogInterface;

import com.garvebex.member.android.R;

import kotlin.jvm.internal.Intrinsics;

final class ImageOptionsListener implements DialogInterface.OnClickListener {
    final String[] options;
    final ChatListFragment fragment;

    ImageOptionsListener(String[] strArr, ChatListFragment chatListFragment) {
        this.options = strArr;
        this.fragment = chatListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index comes from the same array the dialog shows; a label that matches none of the
        // three strings does nothing here.
        String str = this.options[i];
        if (Intrinsics.areEqual(str, this.fragment.getString(R.string.take_photo))) {
            this.fragment.takePhoto();
        } else if (Intrinsics.areEqual(str, this.fragment.getString(R.string.choose_from_gallery))) {
            this.fragment.openGallery();
        } else if (Intrinsics.areEqual(str, this.fragment.getString(R.string.cancel))) {
            dialogInterface.dismiss();
        }
    }
}
