/*
 * Sets each animated integer value as the chat container's bottom padding, so the content moves as
 * the animation runs.
 */
package com.garvebex.member.android.ui.home.supportchat

import android.animation.ValueAnimator

class AnimatorPaddingListener(private val owner: SupportChatFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast needs an integer animator, such as one built with ofInt.
        owner.binding.chatContainer.setPadding(0, 0, 0, animator.animatedValue as Int)
    }

}
