package com.garvebex.member.android.ui.tmj.feature.search.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

final class ClearButtonTouchListener implements View.OnTouchListener {
    final EditText editText;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkExpressionValueIsNotNull(event, "event");
        // A clear needs a completed tap, not a press alone.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // touch released over the end drawable clears the text
            if (event.getX() >= this.editText.getWidth() - this.editText.getCompoundPaddingRight()) {
                this.editText.setText("");
                // Consumes the event only on a clear. Any other touch returns false so normal
                // cursor and focus handling still run.
                return true;
            }
        }

        return false;
    }

    ClearButtonTouchListener(EditText editText) {
        this.editText = editText;
    }
}
