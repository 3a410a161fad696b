/*
 * Refreshes the SlideBar's fill once when an animation ends, so the fill matches the slider's
 * final position; start, repeat and cancel do nothing here.
 */
package com.garvebex.member.android.ui.common.customview;

import android.animation.Animator;

public final class SlideBarAnimatorListener implements Animator.AnimatorListener {
    final SlideBar slideBar;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A cancelled animator also reports end, so the fill is refreshed then too.
        SlideBar.updateFillFromBar(this.slideBar);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public SlideBarAnimatorListener(SlideBar slideBar) {
        this.slideBar = slideBar;
    }
}
