/*
 * Holds a feedback form's state as observable LiveData: the typed text, the chosen feedback item
 * set through setFeedback, and the sending and success flags. submitFeedback prefixes the text
 * with the item's title unless the item type is DEFAULT, reports the send to analytics, then calls
 * the repository inside viewModelScope.
 */
package com.garvebex.member.android.ui.feedback

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvebex.member.android.net.model.Feedback
import com.garvebex.member.android.net.model.FeedbackType
import repository.MemberRepository
import kotlinx.coroutines.launch
import util.clean
import util.orDefault
import analytics.Analytics

class FeedbackViewModel(
    private val memberRepository: MemberRepository,
    private val analytics: Analytics
) : ViewModel() {

    val feedbackText = MutableLiveData("")
    private val mutableFeedback = MutableLiveData<Feedback>()
    val feedback: LiveData<Feedback> = mutableFeedback
    val sending = MutableLiveData(false)
    val success = MutableLiveData(false)

    private fun sendFeedback(feedback: String) {

        Log.d("Feedback", feedback)

        this.viewModelScope.launch {

            sending.value = true
            var status: Boolean? = memberRepository.sendFeedback(feedback)

            // A null status leaves success as it was; sending is cleared either way once the call
            // returns.
            if (status != null)
                success.value = status

            sending.value = false
        }
    }

    fun trackFeedbackCopy() {
        val theFeedback = feedback.value
        analytics.trackFeedbackCopy(clean(theFeedback?.title))
    }

    fun trackFeedbackDismiss() {
        val theFeedback = feedback.value
        analytics.trackFeedbackDismiss(clean(theFeedback?.title))
    }

    fun submitFeedback() {
        // Send feedback
        val output = feedbackText.value
        if (output?.isNotEmpty() == true) {
            // Empty or null text sends nothing; otherwise the field is cleared before the send
            // starts.
            feedbackText.value = ""
            val feedbackValue = feedback.value
            // Example: a non-DEFAULT item titled "App" with text "Slow" gives base "App - " and
            // result "App - Slow"; a DEFAULT item adds no prefix.
            val base = orDefault(feedbackValue?.let { if (it.type == FeedbackType.DEFAULT) "" else it.title + " - " }, "")
            val result = base + output
            analytics.trackFeedbackSend(base, result)
            sendFeedback(result)
        }
    }

    fun cancelFeedback() {
        success.value = false
        trackFeedbackDismiss()
    }

    fun setFeedback(feedback: Feedback) {
        mutableFeedback.value = feedback
    }
}
