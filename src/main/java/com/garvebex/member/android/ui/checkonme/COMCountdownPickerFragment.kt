/*
 * Lets the user pick a countdown length with an hour picker and a minute picker. Every scroll of
 * either picker turns the two focused values into a total in minutes. That total goes to the
 * constructor's listener and to publishTime. An initial total of 60 minutes is applied shortly
 * after the view is created.
 */
package com.garvebex.member.android.ui.checkonme

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garvebex.member.android.R
import com.garvebex.member.android.ui.common.customview.NumberPicker
import kotlinx.android.synthetic.main.check_on_me_countdown_picker.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class COMCountdownPickerFragment @JvmOverloads constructor(
    onTimeChangeListener: (Int) -> Unit = {}
) : BaseTimePickerFragment(onTimeChangeListener) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.check_on_me_countdown_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPickers()
    }

    private fun setupPickers() {
        // The singular label is used for values up to 1, so 0 hours also reads as singular.
        hourPicker.onScrollFocused = { hour ->
            hourLabel.text = this@COMCountdownPickerFragment.resources.getString(if (hour <= 1) R.string.hour_hr else R.string.hour_hrs)
            onPickerScrolled()
        }

        minutePicker.onScrollFocused = { minute ->
            minuteLabel.text = this@COMCountdownPickerFragment.resources.getString(if (minute <= 1) R.string.minute_min else R.string.minute_mins)
            onPickerScrolled()
        }

        // Runs in the view's lifecycle scope, so the delayed default is dropped if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // wait briefly before applying the initial value to the pickers
            delay(200)

            setTotalMinutes(60)
        }
    }

    private fun onPickerScrolled() {
        // For example, 2 hours and 15 minutes give 2 * 60 + 15 = 135.
        timeChangeListener(hourPicker.focusedNumber * 60 + minutePicker.focusedNumber)
        publishTime(hourPicker.focusedNumber * 60 + minutePicker.focusedNumber)
    }

    fun setTotalMinutes(totalMinutes: Int = 60) {
        // Splits the total into whole hours and leftover minutes, for example 135 gives 2 and 15,
        // and the default 60 gives 1 and 0.
        val hour = totalMinutes / 60
        val minute = totalMinutes % 60
        Log.d("COMTimePickerFragment", "hour : $hour , Minute: $minute")
        hourPicker.setFocusValue(hour)
        minutePicker.setFocusValue(minute)
    }
}
