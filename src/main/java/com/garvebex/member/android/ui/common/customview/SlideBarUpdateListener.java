/*
 * Refreshes the SlideBar's fill on every frame of a ValueAnimator, so the fill follows the
 * animated slider.
 */
package com.garvebex.member.android.ui.common.customview;

import android.animation.ValueAnimator;

final class SlideBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SlideBar slideBar;

    SlideBarUpdateListener(SlideBar slideBar) {
        this.slideBar= slideBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SlideBar.updateFillFromBar(this.slideBar);
    }
}
