package com.garvebex.member.android.ui.verifyphone.analytics

import com.garvebex.member.android.analytics.AnalyticsSender

class VerifyPhoneAnalytics2(
    private val analyticsEvent: AnalyticsSender
) : VerifyPhoneAnalytics {

    override fun trackCancel() {
        analyticsEvent.sendEventWith("CANCEL_VERIFY_PHONE")
    }

    override fun trackCancelNo() {
        analyticsEvent.sendEventWith("CANCEL_VERIFY_PHONE_NO")
    }

    override fun trackScreen(screen: String) {
        analyticsEvent.sendEventWith(screen)
    }

    override fun trackCountrySelected() {
        analyticsEvent.sendEventWith("COUNTRY_SELECTED")
    }

    override fun trackChangeCountry() {
        analyticsEvent.sendEventWith("CHANGE_COUNTRY")
    }

    override fun trackFocusPhone() {
        analyticsEvent.sendEventWith("FOCUS_PHONE")
    }

    override fun sendVerificationCode(number: String) {
        val num =
            number.replace("[^0-9]".toRegex(), "")
        // Numbers with fewer than five digits send no event at all.
        if (num.length >= 5) {
            // Keeps the first two and last three digits and masks the rest, so the length is
            // preserved: "+61 412 345 678" becomes "61412345678", which becomes "61xxxxxx678".
            val phone =
                "${num.slice(0..1)}${"x".repeat(num.length - 5)}${
                    num.substring(
                        num.length - 3
                    )
                }"
            analyticsEvent.sendEventWith("REQUEST_CODE") { putString("phone", phone) }
        }
    }

    override fun resendVerificationCode(number: String) {
        val num =
            number.replace("[^0-9]".toRegex(), "")
        if (num.length >= 5) {
            val phone =
                "${num.slice(0..1)}${"x".repeat(num.length - 5)}${
                    num.substring(
                        num.length - 3
                    )
                }"
            // Uses the same event name and masking as sendVerificationCode.
            analyticsEvent.sendEventWith("REQUEST_CODE") { putString("phone", phone) }
        }
    }

    override fun trackCancelYes() {
        analyticsEvent.sendEventWith("CANCEL_VERIFY_PHONE_YES")
    }
}
