/*
 * Moves the support chat bottom sheet to the half expanded state when run. SupportChatFragment
 * posts it with a 300 ms delay after its view is created, so the sheet opens part way.
 */
package com.garvebex.member.android.ui.home.supportchat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garvebex.member.android.ui.common.customview.CustomBottomSheetBehavior;

final class HalfExpandRunnable implements Runnable {
    final CustomBottomSheetBehavior bottomSheetBehavior;

    HalfExpandRunnable(CustomBottomSheetBehavior customBottomSheetBehavior) {
        this.bottomSheetBehavior = customBottomSheetBehavior;
    }

    @Override
    public final void run() {
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }
}
