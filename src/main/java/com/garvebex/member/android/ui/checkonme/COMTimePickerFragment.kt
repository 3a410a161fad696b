/*
 * Shows hour, minute and AM/PM wheels for picking a future time of day, and turns each pick into a
 * countdown length in minutes. Once the view exists, setupUI routes every wheel's scroll-focus
 * event to applySelectedTime and, after a short delay, presets the wheels to one hour from now.
 * applySelectedTime rebuilds a 24-hour time, moves it to tomorrow if it has passed, and hands the
 * minute gap to updateDurationMinutes before calling the listener.
 */
package com.garvebex.member.android.ui.checkonme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garvebex.member.android.R
import kotlinx.android.synthetic.main.check_on_me_time_picker.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class COMTimePickerFragment(
    onTimeChangeListener: (Int) -> Unit = {},
) : TimePickerFragment(onTimeChangeListener) {

    fun setInitialTime() {
        val now = Calendar.getInstance()
        val onehourAhead = Calendar.getInstance().apply {
            timeInMillis = now.timeInMillis + 1 * 60 * 60 * 1000
        }

        var hour = onehourAhead.get(Calendar.HOUR_OF_DAY)
        // Hours 13 to 23 map to 1 to 11, 0 becomes 12 and 12 stays 12; e.g. at 23:40 the target
        // 00:40 shows as 12 with the AM index 0.
        if (hour > 12) hour %= 12 else if (hour == 0) hour = 12
        val minutes = onehourAhead.get(Calendar.MINUTE)

        //Set AM/PM piker and default values
        hourPicker.setFocusValue(hour)
        minutePicker.setFocusValue(minutes)
        amPmPicker.scrollToPosition(
            if (onehourAhead.get(Calendar.HOUR_OF_DAY) >= 12)
                1
            else
                0
        )
    }

    private fun setupUI() {
        //Set Listeners
        hourPicker.onScrollFocused = { applySelectedTime() }
        minutePicker.onScrollFocused = { applySelectedTime() }
        amPmPicker.onScrollFocused = { _, _ -> applySelectedTime() }

        // The wheels are preset 400 ms later rather than at once, in the view lifecycle scope, so
        // the job is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(400)
            setInitialTime()
        }
    }

    private fun applySelectedTime() {
        val now = Calendar.getInstance()
        val nowDate = now.get(Calendar.DAY_OF_YEAR)

        val amPm = amPmPicker.selectedIndex
        val hourPicker = this.hourPicker.focusedNumber
        // 12 AM is hour 0, 12 PM stays 12
        val hour = when {
            // Inverse of the mapping in setInitialTime: 12 AM gives 0, 12 PM gives 12, other PM
            // hours add 12, so 3 PM gives 15.
            amPm == 0 && hourPicker == 12 -> 0
            amPm == 1 && hourPicker == 12 -> 12
            amPm == 0 -> hourPicker
            else -> hourPicker + 12
        }
        val minutes = minutePicker.focusedNumber


        val selectedTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minutes)
        }

        // A time already passed today means the same time tomorrow
        val isBefore = selectedTime.compareTo(now) < 0
        // Example: at 14:30, picking 1:00 PM gives 13:00 today, which is earlier, so it moves to
        // 13:00 tomorrow and the gap is 1350 minutes.
        if (isBefore) {
            selectedTime.set(Calendar.DAY_OF_YEAR, nowDate + 1)
        }

        val diff = selectedTime.timeInMillis - now.timeInMillis
        // Integer division truncates, so leftover seconds are dropped.
        val minutesDifference = diff / 1000 / 60
        updateDurationMinutes(minutesDifference.toInt())

        onTimeChangeListener.invoke(currentTimeValue())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.check_on_me_time_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }
}
