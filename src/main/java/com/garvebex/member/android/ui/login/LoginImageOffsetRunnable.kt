/*
 * When run, animates the login logo to a new top margin, keeps its other margins, and then marks
 * the keyboard as shown on the activity.
 */
package com.garvebex.member.android.ui.login

import android.transition.TransitionManager
import android.widget.RelativeLayout

class LoginImageOffsetRunnable(private val activity: LoginActivity, private val topMargin: Int) : Runnable {

    override fun run() = with(activity) {
        // The delayed transition must start before the layout params change, so the change gets
        // animated.
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        val imgLogoLandscape = binding.loginFormBinding.imageView
        val topMarginParams = imgLogoLandscape.layoutParams as RelativeLayout.LayoutParams
        topMarginParams.setMargins (topMarginParams.leftMargin, topMargin, topMarginParams.rightMargin, topMarginParams.bottomMargin)
        binding.loginFormBinding.imageView.layoutParams = topMarginParams
        activity.setKeyboardShown(true)
        Unit
    }

}
