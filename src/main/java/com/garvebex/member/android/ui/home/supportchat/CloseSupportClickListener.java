/*
 * Handles the chat's back button by asking the HomeActivity view model to refresh the opened
 * support case. Nothing happens when the fragment has no activity, when it is hosted by another
 * activity, or when the view model is null.
 */
package com.garvebex.member.android.ui.home.supportchat;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.HomeViewModel;

final class CloseSupportClickListener implements View.OnClickListener {
    final SupportChatFragment fragment;

    CloseSupportClickListener(SupportChatFragment supportChatFragment) {
        this.fragment = supportChatFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (!(activity instanceof HomeActivity)) {
            activity = null;
        }
        HomeActivity homeActivity = (HomeActivity) activity;
        if (homeActivity != null) {
            HomeViewModel viewModel = homeActivity.getViewModel();
            if (viewModel != null) {
                viewModel.refreshOpenedSupportCase();
            }
        }
    }
}
