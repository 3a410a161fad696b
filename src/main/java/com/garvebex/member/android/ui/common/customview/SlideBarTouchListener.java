package com.garvebex.member.android.ui.common.customview;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

final class SlideBarTouchListener implements View.OnTouchListener {
    final SlideBar slideBar;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = true;
        // When swiping is off, returning false lets the event pass to other handlers.
        if (!SlideBar.isSwipeEnabled(this.slideBar)) {
            return false;
        } else {
            switch(event.getAction()) {
                // Stop parents from intercepting, reset the velocities, record the start x, then
                // reuse or obtain a tracker.
                case MotionEvent.ACTION_DOWN:
                    this.slideBar.requestDisallowInterceptTouchEvent(true);
                    this.slideBar.getOnSwipeEvent().invoke(0);
                    SlideBar.getVelocities(this.slideBar).clear();
                    SlideBar.setLastRawX(this.slideBar, (int)event.getRawX());
                    VelocityTracker tracker = SlideBar.getVelocityTracker(this.slideBar);
                    if (tracker != null) {
                        tracker.clear();
                    }

                    tracker = SlideBar.getVelocityTracker(this.slideBar);
                    SlideBar.setVelocityTracker(this.slideBar, tracker != null ? tracker : VelocityTracker.obtain());
                    return handled;
                case MotionEvent.ACTION_UP:
                    // Example: bar at x 0, width 1000 and thumb 200 give a threshold of
                    // 0.8 × 800 = 640.
                    this.slideBar.requestDisallowInterceptTouchEvent(false);
                    this.slideBar.getOnSwipeEvent().invoke(1);
                    // Completes the slide when released past 80% of the track or after a fling.
                    if (view.getX() > ((float)this.slideBar.getWidth() - (float)view.getWidth()) * 0.8 || SlideBar.checkFling(this.slideBar)) {
                        SlideBar.slideToEndFromBar(this.slideBar);
                    } else {
                        this.slideBar.slideToStart();
                    }

                    tracker = SlideBar.getVelocityTracker(this.slideBar);
                    if (tracker != null) {
                        tracker.recycle();
                    }

                    SlideBar.setVelocityTracker(this.slideBar, (VelocityTracker)null);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Moves of less than 1px from the recorded raw x are ignored.
                    if ((float)Math.abs(event.getRawX() - (float)SlideBar.getLastRawX(this.slideBar)) < 1.0F) {
                        return handled;
                    }

                    tracker = SlideBar.getVelocityTracker(this.slideBar);
                    if (tracker != null) {
                        tracker.addMovement(event);
                        // Velocity units are pixels per 100 ms.
                        tracker.computeCurrentVelocity(100);
                    }

                    SlideBar.recordVelocityFromBar(this.slideBar);
                    SlideBar.moveSlider(this.slideBar, event);
                    SlideBar.updateFillFromBar(this.slideBar);
                    return handled;
                default:
                    // Cancel and other actions release the tracker, so the next down obtains a
                    // fresh one. Cancel also returns the slider to the start.
                    if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        this.slideBar.requestDisallowInterceptTouchEvent(false);
                        this.slideBar.getOnSwipeEvent().invoke(1);
                        this.slideBar.slideToStart();
                    }

                    tracker = SlideBar.getVelocityTracker(this.slideBar);
                    if (tracker != null) {
                        tracker.recycle();
                    }

                    SlideBar.setVelocityTracker(this.slideBar, (VelocityTracker)null);
                    return true;
            }
        }
    }

    SlideBarTouchListener(SlideBar slideBar) {
        this.slideBar = slideBar;
    }
}
