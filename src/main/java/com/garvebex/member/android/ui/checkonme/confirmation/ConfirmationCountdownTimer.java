package com.garvebex.member.android.ui.checkonme.confirmation;

import android.os.CountDownTimer;

import com.garvebex.member.android.binding.DateUtilsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The confirmation dialog's own countdown: each second shows the time left to answer, and the end
 * reports that the member did not respond.
 */
public final class ConfirmationCountdownTimer extends CountDownTimer {
    final CheckOnMeConfirmationDialog dialog;

    public ConfirmationCountdownTimer(CheckOnMeConfirmationDialog dialog, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.dialog.binding.titleText.setText(DateUtilsKt.formatDuration$default(millisUntilFinished, false, 1, null));
    }

    @Override
    public void onFinish() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ConfirmationFinishLambda(this).invoke(c));
    }
}
