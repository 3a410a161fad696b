/*
 * Abstract data-binding base for the check-on-me screen. Its constructor receives the views that
 * CheckOnMeBodyBindingImpl takes from its bindings array and keeps them as public final fields.
 * presenter and viewModel stay null until the subclass's setters store them. The subclass then
 * reads all of these in executeBindings and in its click handler.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics;
import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;

/**
 * Base for the check-on-me binding. It holds the views the subclass finds and the presenter and
 * viewModel that its setters store.
 */
public abstract class CheckOnMeBodyBinding extends ViewDataBinding {

    /**
     * The subclass's click handler reads this when the click happens, so while it is null, button
     * clicks log nothing.
     */
    protected CheckOnMeAnalytics presenter;
    protected CheckOnMeViewModel viewModel;
    public final Button actionStartCountdown;
    public final Button actionEndCountdown;
    public final com.garvebex.member.android.ui.common.customview.CustomProgressView progressView;
    public final RelativeLayout countDownView;
    public final EditText editLocation;
    public final EditText editNote;
    public final com.garvebex.member.android.ui.common.customview.TimePicker timePicker;
    public final TextView txtRemainingTime;

    protected CheckOnMeBodyBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button confirmButton,
            Button cancelButton,
            com.garvebex.member.android.ui.common.customview.CustomProgressView progressView,
            RelativeLayout countDownProgressView
            , EditText hourInput, EditText minuteInput
            , com.garvebex.member.android.ui.common.customview.TimePicker timePicker
            , TextView remainingTimeText) {
        // localFieldCount is the number of observable slots the base tracks. The subclass passes
        // 2, one for each LiveData text it watches.
        super(bindingComponent, root, localFieldCount);
        // Parameter and field names differ: confirmButton is kept as actionStartCountdown,
        // cancelButton as actionEndCountdown, hourInput as editLocation and minuteInput as
        // editNote.
        this.actionStartCountdown = confirmButton;
        this.actionEndCountdown = cancelButton;
        this.progressView = progressView;
        // The countDownProgressView argument is kept as countDownView. CheckOnMeBodyBindingImpl passes
        // the view with id countDownView here, and the one with id countDownProgressView as
        // progressView.
        this.countDownView = countDownProgressView;
        this.editLocation = hourInput;
        this.editNote = minuteInput;
        this.timePicker = timePicker;
        this.txtRemainingTime = remainingTimeText;
    }


    public abstract void setPresenter(CheckOnMeAnalytics presenter);


    /**
     * The subclass's version also marks its viewModel bit, so the next pass re-reads and
     * re-observes both texts.
     */
    public abstract void setViewModel(CheckOnMeViewModel viewModel);

}
