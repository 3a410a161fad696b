package com.garvebex.member.android.ui.tmj.fragments.tracking.steps.boarding

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garvebex.member.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Arrival step: the member answers the arrival confirmation (safe, or help needed). Like BehindScheduleStep
 * it counts 60 seconds once attached; when they run out unanswered, the callback reports it. A click on
 * either button stops the countdown.
 */
class BoardingStep(context: Context) : FrameLayout(context) {

    private var callback: Function0<*>? = null
    private var countdown: Job? = null

    init {
        addView(inflate(context, R.layout.tmj_arrival_step, null))
    }

    fun setCallback(callback: Function0<*>) {
        this.callback = callback
    }

    fun bindSaveConfirmation(onClick: Function0<*>) = bindButton(R.id.im_save_confirmation_button, onClick)

    fun bindHelpRequire(onClick: Function0<*>) = bindButton(R.id.help_require_button, onClick)

    private fun bindButton(id: Int, onClick: Function0<*>) {
        findViewById<View>(id)!!.setOnClickListener {
            countdown?.cancel()
            onClick()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        countdown = CoroutineScope(Dispatchers.Main).launch {
            for (left in 59 downTo 0) {
                findViewById<TextView>(R.id.auto_help_countdown)!!.text =
                    context.getString(R.string.tmj_confimation_coundown, left)
                delay(1000L)
            }
            callback?.invoke()
        }
    }

    override fun onDetachedFromWindow() {
        countdown?.cancel()
        super.onDetachedFromWindow()
    }
}
