/*
 * Switches the home screen between two states whenever the observed Long changes. A value of zero
 * or more hides both app-bar icons, locks the drawer closed and hides the bottom sheet. A negative
 * value shows both icons, unlocks the drawer, collapses a hidden bottom sheet and removes any
 * fragment in chatFragmentContainer, the container that SupportCaseObserver adds the chat fragment
 * to. A null value changes nothing.
 */
package com.garvebex.member.android.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.customview.CustomBottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageCountObserver extends Lambda<Unit> implements Function1<ObservableField<Long>, Unit> {

    @Override
    public Unit invoke(ObservableField<Long> o) {
        onMenuStateChanged((ObservableField) o);
        return Unit.INSTANCE;
    }

    public final void onMenuStateChanged(ObservableField<Long> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Long count = it.get();
        if (count != null) {
            // a non-negative value means a support chat is shown
            ImageView menuIcon = this.activity.getBinding().appBarBinding.menuButton;
            Intrinsics.checkExpressionValueIsNotNull(menuIcon, "binding.includeAppBar.imgMenu");
            // Both icons take the same state, e.g. count 0 hides both, count -1 shows both.
            menuIcon.setVisibility(count.longValue() >= 0L ? View.GONE : View.VISIBLE);
            ImageView messagesIcon = this.activity.getBinding().appBarBinding.messagesButton;
            Intrinsics.checkExpressionValueIsNotNull(messagesIcon, "binding.includeAppBar.imgMessages");
            messagesIcon.setVisibility(count.longValue() < 0L ? View.VISIBLE : View.GONE);
            // 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED and 0 is LOCK_MODE_UNLOCKED, so the drawer
            // cannot be swiped open while a value of zero or more is set.
            this.activity.getBinding().drawerLayout.setDrawerLockMode(count.longValue() >= 0L ? 1 : 0);

            if (count >= 0L) {
                BottomSheetBehavior bottomSheet = HomeActivity.getBottomSheet(this.activity);
                // The activity may not have a bottom sheet, so a null sheet is skipped.
                if (bottomSheet != null) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            } else {
                CustomBottomSheetBehavior bottomSheet = HomeActivity.getBottomSheet(this.activity);
                // Only a hidden sheet is collapsed, so an expanded sheet keeps its state.
                if (bottomSheet != null && bottomSheet.isHidden()) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                Fragment chatFragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.chatFragmentContainer);
                if (chatFragment != null) {
                    // commit only schedules the removal; it happens on a later pass of the main
                    // thread, not before this method returns.
                    FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
                    transaction.remove(chatFragment);
                    transaction.commit();
                }
            }
        }
    }

    MessageCountObserver(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    final HomeActivity activity;
}
