/*
 * Routes bottom-sheet actions from the home screen. Two codes request a permission and pass a
 * function that calls the matching HomeActivity navigation. The loading hook fetches location with
 * an EmergencyCallLocationHandler, the empty hook expands a collapsed sheet, and the error hook
 * calls triggerSupportCase.
 */
package com.garvebex.member.android.ui.home;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garvebex.member.android.permissions.PermissionRequester;
import com.garvebex.member.android.ui.common.LoadingStateMachine;

public final class HomeSheetCallbacks extends LoadingStateMachine {
    final HomeActivity activity;

    @Override
    public void setState(int from) {
        // Code 0 pairs TMJ_PERMISSION with triggerTmj and code 1 pairs COM_PERMISSION with
        // triggerCheckOnMe; any other code does nothing.
        switch(from) {
            case 0:
                this.activity.getPermissionManager().requestPermissions(PermissionRequester.Permission.TMJ_PERMISSION, new NavigateToTmjFunction(this.activity));
                break;
            case 1:
                this.activity.getPermissionManager().requestPermissions(PermissionRequester.Permission.COM_PERMISSION, new NavigateToComFunction(this.activity));
        }

    }

    @Override
    public void onShowLoading() {
        this.activity.getLocationHelper().fetchLocation(new EmergencyCallLocationHandler(this));
    }

    /**
     * Acts only when the sheet reports STATE_COLLAPSED, then sets STATE_EXPANDED. Any other state, or
     * a null behavior, is left as it is.
     */
    @Override
    public void onShowEmpty() {
        BottomSheetBehavior bottomSheet = HomeActivity.getBottomSheet(this.activity);
        if (bottomSheet != null) {
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                // The behavior is read again from the activity before the state change, and this
                // second read is null-checked too.
                bottomSheet = HomeActivity.getBottomSheet(this.activity);
                if (bottomSheet != null) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }

    }

    @Override
    public void onShowError() {
        HomeActivity.triggerSupportCase(this.activity);
    }

    HomeSheetCallbacks(HomeActivity activity) {
        this.activity = activity;
    }
}
