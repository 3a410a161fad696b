/*
 * Sends phone-verification screen events through AnalyticsSender, mostly as fixed event names with
 * an empty parameter block. The two number methods instead send REQUEST_CODE with a masked "phone"
 * parameter, and send nothing when the number has fewer than five digits.
 */
package com.garvebex.member.android.ui.verifyphone.analytics

import com.garvebex.member.android.analytics.AnalyticsSender

class VerifyPhoneAnalyticsImpl(
    private val analyticsEvent: AnalyticsSender
) : VerifyPhoneAnalytics {

    override fun trackSkipClicked() {
        analyticsEvent.sendEventWith("CANCEL_VERIFY_PHONE") {}
    }

    override fun trackSkipCancelled() {
        analyticsEvent.sendEventWith("CANCEL_VERIFY_PHONE_NO") {}
    }

    /**
     * The given screen string itself becomes the event name.
     */
    override fun trackScreen(screen: String) {
        analyticsEvent.sendEventWith(screen) {}
    }

    override fun trackCountryChanged() {
        analyticsEvent.sendEventWith("COUNTRY_SELECTED") {}
    }

    override fun trackCountryDialogShown() {
        analyticsEvent.sendEventWith("CHANGE_COUNTRY") {}
    }

    override fun trackCarrierNumberFocused() {
        analyticsEvent.sendEventWith("FOCUS_PHONE") {}
    }

    override fun trackContinueClicked(number: String) {
        // Drops every non-digit, such as spaces, dashes, brackets or a plus sign, before the
        // length check and masking.
        val num =
            number.replace("[^0-9]".toRegex(), "")
        // Five digits is the least that fits two leading and three trailing digits without
        // overlap.
        if (num.length >= 5) {
            // Keeps the first two and last three digits and replaces the rest with x's, so the
            // length is unchanged: "+1 (555) 123-4567" gives "15551234567" and then "15xxxxxx567".
            val phone =
                "${num.slice(0..1)}${"x".repeat(num.length - 5)}${
                    num.substring(
                        num.length - 3
                    )
                }"
            analyticsEvent.sendEventWith("REQUEST_CODE") { it.putString("phone", phone) }
        }
    }

    override fun trackPhoneSubmitted(number: String) {
        val num =
            number.replace("[^0-9]".toRegex(), "")
        if (num.length >= 5) {
            val phone =
                "${num.slice(0..1)}${"x".repeat(num.length - 5)}${
                    num.substring(
                        num.length - 3
                    )
                }"
            // Uses the same event name and masking as trackContinueClicked.
            analyticsEvent.sendEventWith("REQUEST_CODE") { it.putString("phone", phone) }
        }
    }

    override fun trackDismissed() {
        analyticsEvent.sendEventWith("CANCEL_VERIFY_PHONE_YES") {}
    }
}
