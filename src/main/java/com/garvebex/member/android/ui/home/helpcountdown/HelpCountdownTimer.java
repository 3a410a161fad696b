/*
 * Countdown that drives the dialog's display: each tick writes the whole seconds left and the
 * elapsed fraction to the binding, and onFinish sets the progress to full.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class HelpCountdownTimer extends CountDownTimer {
    final HelpCountdownDialogFragment fragment;

    HelpCountdownTimer(HelpCountdownDialogFragment helpCountdownDialogFragment, long j, long j2) {
        super(j, j2);
        this.fragment = helpCountdownDialogFragment;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.fragment.getBinding().countDownProgress.setProgress(1.0f);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        TextView textView = this.fragment.getBinding().countDownTime;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.txtCountdownTime");
        textView.setText(String.valueOf(millisUntilFinished / 1000));
        // Progress is 1 minus the remaining time over a fixed 6000 ms. For example, 4500 ms left
        // gives 0.25, while the text shows 4 because integer division truncates 4500/1000.
        this.fragment.getBinding().countDownProgress.setProgress(1 - (((float) millisUntilFinished) / 6000.0f));
    }
}
