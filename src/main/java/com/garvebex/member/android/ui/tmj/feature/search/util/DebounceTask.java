package com.garvebex.member.android.ui.tmj.feature.search.util;

import java.util.TimerTask;

/**
 * Holds the text from one change. It fires once after the debounce delay unless its timer is
 * cancelled first.
 */
public final class DebounceTask extends TimerTask {
    final CharSequence text;
    final DebouncingTextWatcher owner;

    @Override
    public void run() {
        // Runs on the Timer's background thread, not the UI thread. The text was copied to a
        // String when the task was created, so it reflects the contents at that change.
        this.owner.getListener().invoke(this.text.toString());
    }

    DebounceTask(DebouncingTextWatcher owner, CharSequence text) {
        this.owner = owner;
        this.text = text.toString();
    }
}
