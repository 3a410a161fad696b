/*
 * Delays each text change by 300 ms and forwards only the last text of a burst to a listener.
 * Every onTextChanged cancels the pending Timer, starts a new one and schedules a DebounceTask
 * that holds a copy of the text. When the task fires on the Timer's thread, it reads the listener
 * back through getListener.
 */
package com.garvebex.member.android.ui.tmj.feature.search.util;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

public final class DebouncingTextWatcher implements TextWatcher {
    private final Function1<String, Unit> listener;
    private Timer timer;
    private final long delayMillis;

    public final Function1<String, Unit> getListener() {
        return this.listener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        // restart the delay so only the last change within it reaches the listener
        this.timer.cancel();
        // A cancelled Timer rejects new tasks, so a fresh one is created each time. For example,
        // edits at 0 ms and 200 ms call the listener once, at 500 ms, with the second text.
        this.timer = new Timer();
        this.timer.schedule(new DebounceTask(this, s), this.delayMillis);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @SuppressWarnings("unchecked")
    public DebouncingTextWatcher(Function1<? super String, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = (Function1<String, Unit>) listener;
        this.timer = new Timer();
        // The delay is fixed and measured from the latest change.
        this.delayMillis = 300L;
    }
}
