/*
 * Reacts to each state change of the support chat bottom sheet, reading the state from the
 * behavior it was built with. The chat container is hidden while the sheet is collapsed. When the
 * fragment is hosted by HomeActivity, the chat's bottom padding is animated for the new state. The
 * soft keyboard is hidden when the sheet ends up collapsed or half expanded while the keyboard is
 * showing. Sliding is ignored.
 */
package com.garvebex.member.android.ui.home.supportchat;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garvebex.member.android.binding.KeyboardUtils;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;
import com.garvebex.member.android.ui.common.customview.CustomBottomSheetBehavior;
import com.garvebex.member.android.ui.home.HomeActivity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final CustomBottomSheetBehavior bottomSheetBehavior;
    final SupportChatFragment fragment;

    BottomSheetStateCallback(CustomBottomSheetBehavior customBottomSheetBehavior, SupportChatFragment supportChatFragment) {
        this.bottomSheetBehavior = customBottomSheetBehavior;
        this.fragment = supportChatFragment;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        Intrinsics.checkParameterIsNotNull(view, "bottomSheet");
        FrameLayout frameLayout = this.fragment.getBinding().chatContainer;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "binding.chatListFragmentContainer");
        // INVISIBLE rather than GONE keeps the container's layout space while it is collapsed.
        int i2 = View.VISIBLE;
        if (this.bottomSheetBehavior.isCollapsed()) {
            i2 = View.INVISIBLE;
        }
        frameLayout.setVisibility(i2);
        FragmentActivity activity = this.fragment.getActivity();
        // Any other host gets only the visibility change, because padding and keyboard handling
        // need HomeActivity's keyboard and navigation bar data.
        if (!(activity instanceof HomeActivity)) {
            activity = null;
        }
        HomeActivity homeActivity = (HomeActivity) activity;
        if (homeActivity != null) {
            if (this.bottomSheetBehavior.isHalfExpanded()) {
                // Half expanded pads by half the sheet's height plus the navigation bar height.
                // For example, a 1200 px sheet with a 96 px bar gives 600 + 96 = 696 px.
                this.fragment.animateBottomPadding(view.getHeight() / 2 + ActivityExtensionsKt.getNavigationBarSize((Activity) homeActivity).y);
            } else if (this.bottomSheetBehavior.isExpanded()) {
                // Fully expanded pads by the keyboard height while the keyboard shows, and
                // otherwise by the navigation bar height, so the chat bottom clears whichever one
                // covers it.
                if (homeActivity.isKeyboardVisible()) {
                    i2 = homeActivity.getKeyboardHeight();
                } else {
                    i2 = ActivityExtensionsKt.getNavigationBarSize((Activity) homeActivity).y;
                }
                this.fragment.animateBottomPadding(i2);
            }
            if ((this.bottomSheetBehavior.isCollapsed() || this.bottomSheetBehavior.isHalfExpanded()) && homeActivity.isKeyboardVisible()) {
                // Hiding the keyboard needs the focused view; with no focus the keyboard is left
                // as it is.
                view = homeActivity.getCurrentFocus();
                if (view != null) {
                    KeyboardUtils.hideKeyboard(view);
                }
            }
        }
    }

    @Override
    public void onSlide(View view, float f) {
        Intrinsics.checkParameterIsNotNull(view, "bottomSheet");
    }
}
