package com.garvebex.member.android.ui.tmj.fragments.tracking.steps.starttracking

import android.content.Context
import android.widget.FrameLayout
import com.garvebex.member.android.R

/**
 * Shown while a journey is being tracked and nothing is asked of the member: the tracking step's layout
 * without actions.
 */
class StartTrackingStep(context: Context) : FrameLayout(context) {
    init {
        addView(inflate(context, R.layout.tmj_tracking_step, null))
    }
}
