/*
 * Adds a clear button to an EditText. A text watcher shows an end icon while the field has text,
 * and a touch listener clears the field when a tap ends over that icon. setOnTouchListener
 * replaces any touch listener already set on the field.
 */
package com.garvebex.member.android.ui.tmj.feature.search.util;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class ClearButtonKt {
    public static final void setupClearButtonWithAction(EditText editText) {
        Intrinsics.checkParameterIsNotNull(editText, "$this$setupClearButtonWithAction");
        editText.addTextChangedListener(new ClearButtonTextWatcher(editText));
        editText.setOnTouchListener(new ClearButtonTouchListener(editText));
    }
}
