/*
 * Reveals the login inputs once a scene transition finishes. When the transition ends, it starts a
 * delayed transition on the input container so the visibility changes that follow are animated. It
 * then makes the container and the forgot-password link visible. The cancel, pause, resume and
 * start callbacks are empty, so a cancelled transition leaves both views as they were.
 */
package com.garvebex.member.android.ui.login;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionEndListener implements Transition.TransitionListener {
   final LoginActivity activity;

   @Override
   public void onTransitionEnd(Transition transition) {
      // This call must come before the visibility changes. If it ran after them, the views would
      // appear without animation.
      TransitionManager.beginDelayedTransition(this.activity.getBinding().loginFormBinding.inputContainer);
      LinearLayout inputContainer = this.activity.getBinding().loginFormBinding.inputContainer;
      Intrinsics.checkExpressionValueIsNotNull(inputContainer, "binding.scene.inputContainer");
      inputContainer.setVisibility(View.VISIBLE);
      TextView linkForgotPassword = this.activity.getBinding().loginFormBinding.linkForgotPassword;
      Intrinsics.checkExpressionValueIsNotNull(linkForgotPassword, "binding.scene.linkForgotPassword");
      linkForgotPassword.setVisibility(View.VISIBLE);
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

   @Override
   public void onTransitionStart(Transition transition) {
   }

   TransitionEndListener(LoginActivity activity) {
      this.activity = activity;
   }
}
