/*
 * Keeps the EditText's right compound drawable in step with its content. After each edit, it shows
 * the clear icon if text remains and removes it when the field is empty.
 */
package com.garvebex.member.android.ui.tmj.feature.search.util;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;

public final class ClearButtonTextWatcher implements TextWatcher {
    final EditText editText;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // show the clear icon at the end only while there is text
        Drawable it = s != null && s.length() > 0 ? ContextCompat.getDrawable(this.editText.getContext(), R.drawable.ic_tmj_search_close) : null;
        // The left, top and bottom drawables, at indexes 0, 1 and 3, are read back and passed in
        // unchanged, so only the right slot changes. Passing null there removes the icon.
        this.editText.setCompoundDrawablesWithIntrinsicBounds(this.editText.getCompoundDrawables()[0], this.editText.getCompoundDrawables()[1], it, this.editText.getCompoundDrawables()[3]);
    }

    ClearButtonTextWatcher(EditText editText) {
        this.editText = editText;
    }
}
