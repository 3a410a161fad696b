/*
 * Logs a notes-focus analytics event each time the note field gains focus; losing focus logs
 * nothing.
 */
package com.garvebex.member.android.ui.checkonme;

import android.view.View;

final class NoteFocusListener implements View.OnFocusChangeListener {
    final CheckOnMeActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.activity.getComAnalytics().logFocusNotes();
        }

    }

    NoteFocusListener(CheckOnMeActivity activity) {
        this.activity = activity;
    }
}
