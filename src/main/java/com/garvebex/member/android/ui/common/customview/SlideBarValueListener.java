/*
 * Keeps the SlideBar's fill in step with each animated frame by refreshing it on every
 * ValueAnimator update.
 */
package com.garvebex.member.android.ui.common.customview;

import android.animation.ValueAnimator;

final class SlideBarValueListener implements ValueAnimator.AnimatorUpdateListener {
    final SlideBar slideBar;

    SlideBarValueListener(SlideBar slideBar) {
        this.slideBar = slideBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        SlideBar.updateFillFromBar(this.slideBar);
    }
}
