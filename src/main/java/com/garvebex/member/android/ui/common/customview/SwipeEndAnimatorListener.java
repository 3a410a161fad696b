/*
 * When the slide-to-end animation finishes, it refreshes the SlideBar's fill, runs the bar's
 * optional swipe-to-end callback, and then posts ResetSliderRunnable 100 ms later to return the
 * slider to x 0.
 */
package com.garvebex.member.android.ui.common.customview;

import android.animation.Animator;
import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeEndAnimatorListener implements Animator.AnimatorListener {
    final SlideBar slideBar;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        SlideBar.updateFillFromBar(this.slideBar);
        // When no callback is set, only the fill refresh and the delayed reset happen.
        Function0<Unit> onSwipeToEndCallback = this.slideBar.getOnSwipeToEndCallback();
        if (onSwipeToEndCallback != null) {
            // The returned Unit is not used.
            Unit result = onSwipeToEndCallback.invoke();
        }

        // Move the slider back to the start shortly after the swipe completes.
        (new Handler()).postDelayed((Runnable)(new ResetSliderRunnable(this)), 100L);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public SwipeEndAnimatorListener(SlideBar slideBar) {
        this.slideBar = slideBar;
    }
}
