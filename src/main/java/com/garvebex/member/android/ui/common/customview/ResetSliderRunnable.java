/*
 * Posted by SwipeEndAnimatorListener after a completed swipe, it puts the slider child of the
 * owner's SlideBar back at x 0 and then refreshes the bar's fill to match.
 */
package com.garvebex.member.android.ui.common.customview;

import android.widget.FrameLayout;

import com.garvebex.member.android.MemberResourceIds;

final class ResetSliderRunnable implements Runnable {
    final SwipeEndAnimatorListener owner;

    @Override
    public final void run() {
        FrameLayout slider = (FrameLayout)this.owner.slideBar.getChildView(MemberResourceIds.slider);
        slider.setX(0.0F);
        SlideBar.updateFillFromBar(this.owner.slideBar);
    }

    ResetSliderRunnable(SwipeEndAnimatorListener owner) {
        this.owner = owner;
    }
}
