package com.garvebex.member.android.ui.main;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;

/**
 * Like login's TransitionEndListener: once the logo and buttons have moved in from the splash, the
 * text and the help link are shown.
 */
final class MainTransitionListener implements Transition.TransitionListener {
   final MainActivity activity;

   @Override
   public void onTransitionEnd(Transition transition) {
      TransitionManager.beginDelayedTransition(this.activity.getBinding().rootLayout);
      this.activity.getBinding().textContainer.setVisibility(View.VISIBLE);
      this.activity.getBinding().needHelpButton.setVisibility(View.VISIBLE);
   }

   @Override
   public void onTransitionStart(Transition transition) {
   }

   @Override
   public void onTransitionCancel(Transition transition) {
   }

   @Override
   public void onTransitionPause(Transition transition) {
   }

   @Override
   public void onTransitionResume(Transition transition) {
   }

   MainTransitionListener(MainActivity activity) {
      this.activity = activity;
   }
}
