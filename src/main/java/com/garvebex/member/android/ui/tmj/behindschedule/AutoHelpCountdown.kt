package com.garvebex.member.android.ui.tmj.behindschedule

import android.widget.TextView
import com.garvebex.member.android.MemberResourceIds
import com.garvebex.member.android.R

/**
 * Counts down once per tick, shows the remaining count and invokes the callback when it runs out.
 */
internal suspend fun BehindScheduleStep.autoHelpCountdown() {
    // The count is decremented before it is shown, so the first tick shows 59 and the sixtieth
    // shows 0.
    var countdown = 60
    for (each in tickerChannel) {

        countdown--

        val autoHelpCountDown =
            findViewById<TextView>(MemberResourceIds.auto_help_countdown)!!

        autoHelpCountDown.text =
            context.getString(
                R.string.tmj_confimation_coundown,
                countdown
            )
        if (countdown < 1) {
            // The callback may be null. Cancelling the channel stops any further ticks.
            callback?.invoke()
            tickerChannel.cancel()
        }
    }
}
