/*
 * Starts image selection on each loading-state change: it asks for storage permission and passes a
 * SelectImageFunction, which opens the image options dialog.
 */
package com.garvebex.member.android.ui.chat;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.permissions.PermissionRequester;

final class PermissionObserver<T> implements Observer<Boolean> {
    final ChatListFragment fragment;

    PermissionObserver(ChatListFragment chatListFragment) {
        this.fragment = chatListFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // The emitted value is ignored; with no permission helper nothing happens.
        PermissionRequester permissionRequester = this.fragment.permissionHelper;
        if (permissionRequester != null) {
            permissionRequester.requestPermissions(PermissionRequester.Permission.STORAGE_PERMISSION, new SelectImageFunction(this.fragment));
        }
    }
}
