/*
 * Runs the check-on-me screen: the user picks a duration on a time picker, starts a timed check
 * through CheckOnMeViewModel, then watches a countdown until the check ends. onCreate injects
 * dependencies, verifies login and binds the layout, then wires listeners (setupViews), LiveData
 * observers (bindViewModel) and the first-run instructions, in that order, because every later
 * step reads the binding. The observer classes in this package call back through static bridge
 * methods to start, stop and redraw the one CountDownTimer held in countDownTimer.
 * updateCountDownViews switches the layout between an idle state (remaining time below zero) and a
 * running state (zero or above).
 */
package com.garvebex.member.android.ui.checkonme;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.binding.DateUtilsKt;
import com.garvebex.member.android.databinding.CheckOnMeBaseBinding;
import com.garvebex.member.android.databinding.CheckOnMeBodyBinding;
import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;
import com.garvebex.member.android.ui.common.CallActionListener;
import com.garvebex.member.android.ui.common.RoundButtonListener;
import com.garvebex.member.android.ui.common.customview.TimePicker;

import java.util.List;

import dagger.android.AndroidInjection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckOnMeActivity extends AppCompatActivity implements CallActionListener {
    /**
     * These public fields aren't assigned in this class; the getters throw
     * UninitializedPropertyAccessException, naming the field, while one is still null.
     */
    public CheckOnMeAnalytics comAnalytics;
    public CheckOnMeViewModel viewModel;
    public AWSMobileClient awsClient;
    public ForegroundObserver networkStatusObserver;
    public CheckOnMeBaseBinding binding;
    /**
     * At most one timer exists: startCountDown creates one only while this is null, and both
     * stopCountDown and onDestroy cancel it and clear it.
     */
    private CountDownTimer countDownTimer;
    public AppPreferences prefs;

    public final CheckOnMeAnalytics getComAnalytics() {
        CheckOnMeAnalytics analytics = this.comAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("comAnalytics");
        }

        return analytics;
    }

    public final CheckOnMeViewModel getViewModel() {
        CheckOnMeViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return currentViewModel;
    }

    public final CheckOnMeBaseBinding getBinding() {
        CheckOnMeBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }

    /**
     * Must run after onCreate has assigned binding; it attaches the action and support listeners,
     * fills the picker, and hooks analytics logging to focus changes.
     */
    public final void setupViews() {
        CheckOnMeBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.setCheckOnMeData(this.createActionListener());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.setCommonViewModel(this.createCountdownListener());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TimePicker timePicker = currentBinding.layoutMain.timePicker;
        // Twenty-three choices in minutes, from 1 up to 510 (eight and a half hours), stepping by
        // 30 after 60.
        List<Integer> durationsInMin = CollectionsKt.listOf(new Integer[]{1, 2, 5, 10, 15, 30, 45, 60, 90, 120, 150, 180, 210, 240, 270, 300, 330, 360, 390, 420, 450, 480, 510});
        timePicker.setListTimeInMinute(new java.util.ArrayList<>(durationsInMin));
        // Each time the picker focuses a value, CheckOnMeCloseAction logs a change-duration
        // analytics event.
        timePicker.setOnValueFocused(new CheckOnMeCloseAction(this));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.layoutMain.editLocation.setOnFocusChangeListener(new LocationFocusListener(this));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.layoutMain.editNote.setOnFocusChangeListener(new NoteFocusListener(this));
    }

    /**
     * Cancels and drops the timer, then redraws with both defaults (total 0, remaining -1), which
     * puts the screen back into its idle layout.
     */
    private final void stopCountDown() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = (CountDownTimer)null;
        updateCountDownViews$default(this, 0L, 0L, 3, null);
    }

    /**
     * Lifecycle-bound: observing with this activity as owner means callbacks arrive only while it
     * is started, and they are removed on destroy.
     */
    private final void bindViewModel() {
        CheckOnMeBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        CheckOnMeViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        currentBinding.setCheckOnMeViewModel(currentViewModel);
        // Draws the idle layout before any LiveData value arrives.
        updateCountDownViews$default(this, 0L, 0L, 3, null);
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // startedCheckOnMe values start a countdown, and a null value stops it.
        currentViewModel.getStartedCheckOnMe().observe(this, new RemainingTimeObserver(this));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // canEndState values restart the timer from fresh numbers.
        currentViewModel.getCanEndState().observe(this, new CountDownObserver(this));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // endedCheckOnMe values stop the timer and close the end dialog.
        currentViewModel.getEndedCheckOnMe().observe(this, new CountDownResetObserver(this));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // A true loadingState finishes the activity.
        currentViewModel.getLoadingState().observe(this, new FinishObserver(this));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // canEnd toggles the loading indicator and the start button.
        currentViewModel.getCanEnd().observe(this, new StartButtonObserver(this));
    }

    private final void dismissEndDialog() {
        // If nothing has this tag, or the fragment found is of another type, the method does
        // nothing.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("COMEndDialog");
        if (!(fragment instanceof CheckOnMeCancelDialog)) {
            fragment = null;
        }

        DialogFragment endDialog = (DialogFragment)((CheckOnMeCancelDialog)fragment);
        if (endDialog != null) {
            endDialog.dismiss();
        }

    }

    private final CheckOnMeScreenActions createActionListener() {
        return new CheckOnMeScreenActions(this);
    }

    private final RoundButtonListener createCountdownListener() {
        return new CheckOnMeSupportListener(this);
    }

    /**
     * Shows the instructions dialog only while the saved flag is false; the flag is written right
     * after show is requested, so it counts as shown even if the user leaves at once.
     */
    private final void showInstructionsIfNeeded() {
        AppPreferences preferences = this.prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
        }

        if (!preferences.isComIntroductionShown()) {
            (new CheckOnMeInstructionDialog()).show(this.getSupportFragmentManager(), "CheckOnMeInstructionDialog");
            preferences = this.prefs;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
            }

            preferences.setComIntroductionShown(true);
        }

    }

    public final void onDurationChosen() {
        CheckOnMeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        CheckOnMeBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Starts a check with the minute value the picker currently has focused, for example 45
        // when the 45 entry is focused.
        viewModel.startCheckOnMe(currentBinding.layoutMain.timePicker.getFocusedValueInMinute());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        // The runnable is posted to the decor view and runs on the main thread 200 ms after
        // attachment rather than immediately.
        window.getDecorView().postDelayed(new FocusEnterLocationRunnable(this), 200L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so that viewModel is set when fragments are
        // restored; a restored CheckOnMeCancelDialog calls getViewModel from its own onCreate, and
        // that call would throw if viewModel were still null.
        AndroidInjection.inject(this);
        AWSMobileClient client = this.awsClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("awsClient");
        }

        ActivityExtensionsKt.verifyLogin(this, client);
        super.onCreate(savedInstanceState);
        // The cast requires check_on_me_activity to produce a CheckOnMeBaseBinding; any other
        // binding class fails with ClassCastException.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.check_on_me_activity);
        Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte…out.check_on_me_activity)");
        this.binding = (CheckOnMeBaseBinding)contentBinding;
        contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Data-bound expressions then follow LiveData values with this activity's lifecycle.
        contentBinding.setLifecycleOwner(this);
        this.setupViews();
        this.bindViewModel();
        this.showInstructionsIfNeeded();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ForegroundObserver observer = this.networkStatusObserver;
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkStatusObserver");
        }

        // Paired with onBackground in onStop, so the observer sees each visible period of this
        // screen.
        observer.onForeground(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ForegroundObserver observer = this.networkStatusObserver;
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkStatusObserver");
        }

        observer.onBackground(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops timer callbacks from updating views of a destroyed activity.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        super.onDestroy();
    }

    private final void startCountDown(long countDownTotalMs, long remainingTimeMs) {
        // Does nothing while a timer exists, so a caller that wants new values must stop the timer
        // first, as CountDownObserver does; the remaining time is passed twice, along with 10, and
        // the started instance is kept.
        if (this.countDownTimer == null) {
            this.countDownTimer = (new CheckOnMeCountDownTimer(this, countDownTotalMs, remainingTimeMs, remainingTimeMs, 10L)).start();
        }

    }

    // Fills in the default arguments whose bits are set in the mask.
    static void updateCountDownViews$default(CheckOnMeActivity activity, long totalTimeMs, long remainingTimeMs, int mask, Object marker) {
        // Example: mask 3, which stopCountDown and bindViewModel pass, yields (0, -1), the idle
        // layout with no progress update; mask 1 would keep the given remaining time but set the
        // total to 0.
        activity.updateCountDownViews((mask & 1) != 0 ? 0L : totalTimeMs, (mask & 2) != 0 ? -1L : remainingTimeMs);
    }

    /**
     * Zero or more remaining means running: the info icon, the picker and the start button become
     * GONE (8); the communicate bar, the countdown view and the end button become VISIBLE (0); the
     * location and note fields are disabled. A value below zero reverses every one of these.
     */
    final void updateCountDownViews(long totalTimeMs, long remainingTimeMs) {
        CheckOnMeBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ImageView imgInfo = currentBinding.toolbar.imgInfo;
        Intrinsics.checkExpressionValueIsNotNull(imgInfo, "binding.toolbar.imgInfo");
        byte visibility;
        if (remainingTimeMs >= 0L) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        imgInfo.setVisibility(visibility);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        LinearLayout communicateLayout = currentBinding.toolbar.communicateLayout;
        Intrinsics.checkExpressionValueIsNotNull(communicateLayout, "binding.toolbar.communicateLayout");
        if (remainingTimeMs >= 0L) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        communicateLayout.setVisibility(visibility);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        CheckOnMeBodyBinding layoutMain = currentBinding.layoutMain;
        FrameLayout timePicker = layoutMain.timePicker;
        Intrinsics.checkExpressionValueIsNotNull(timePicker, "timePicker");
        if (remainingTimeMs >= 0L) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        timePicker.setVisibility(visibility);
        RelativeLayout countDownView = layoutMain.countDownView;
        Intrinsics.checkExpressionValueIsNotNull(countDownView, "countDownView");
        if (remainingTimeMs >= 0L) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        countDownView.setVisibility(visibility);
        Button actionStartCountdown = layoutMain.actionStartCountdown;
        Intrinsics.checkExpressionValueIsNotNull(actionStartCountdown, "actionStartCountdown");
        if (remainingTimeMs >= 0L) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        actionStartCountdown.setVisibility(visibility);
        Button actionEndCountdown = layoutMain.actionEndCountdown;
        Intrinsics.checkExpressionValueIsNotNull(actionEndCountdown, "actionEndCountdown");
        if (remainingTimeMs >= 0L) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        actionEndCountdown.setVisibility(visibility);
        EditText editText = layoutMain.editLocation;
        Intrinsics.checkExpressionValueIsNotNull(editText, "editLocation");
        editText.setEnabled(remainingTimeMs < 0L);
        editText = layoutMain.editNote;
        Intrinsics.checkExpressionValueIsNotNull(editText, "editNote");
        editText.setEnabled(remainingTimeMs < 0L);
        // Progress and text change only while running with a positive total, which also keeps the
        // division from using a zero divisor; for example, a total of 600000 and a remaining time
        // of 150000 give 0.25.
        if (remainingTimeMs >= 0L && totalTimeMs > 0L) {
            float progress = (float)remainingTimeMs / (float)totalTimeMs;
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.layoutMain.progressView.setProgress(progress);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView txtRemainingTime = currentBinding.layoutMain.txtRemainingTime;
            Intrinsics.checkExpressionValueIsNotNull(txtRemainingTime, "binding.layoutMain.txtRemainingTime");
            txtRemainingTime.setText(DateUtilsKt.formatDuration$default(remainingTimeMs, false, 1, null));
        }

    }

    /**
     * Static bridges that let the observer classes in this package reach the private countdown and
     * dialog methods.
     */
    public static final void updateCountDown(CheckOnMeActivity activity, long totalTimeMs, long remainingTimeMs) {
        activity.updateCountDownViews(totalTimeMs, remainingTimeMs);
    }

    public static final void stopCountDown(CheckOnMeActivity activity) {
        activity.stopCountDown();
    }

    public static final void startCountDown(CheckOnMeActivity activity, long countDownTotalMs, long remainingTimeMs) {
        activity.startCountDown(countDownTotalMs, remainingTimeMs);
    }

    @Override
    public void onSonderCallRequested() {
        // Only logs a call-support analytics event; this method does nothing else.
        CheckOnMeAnalytics analytics = this.comAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("comAnalytics");
        }

        analytics.logCallSupport();
    }

    public static final void dismissEndDialog(CheckOnMeActivity activity) {
        activity.dismissEndDialog();
    }
}
