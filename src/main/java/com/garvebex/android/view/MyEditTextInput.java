/*
 * Edit text that passes each text change to a single listener as a string, and lets callers set
 * text without firing that listener by detaching its one watcher around setText.
 */
package com.garvebex.android.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;

import com.common.adapter.TextWatcherAdapter;

/**
 * 可设置内容不触发监听的EditText
 */
public class MyEditTextInput extends AppCompatEditText {

    public OnMyTextChangeListener onTextChangeListener;

    public TextWatcherAdapter textWatcherAdapter;

    public MyEditTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textWatcherAdapter = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (null != onTextChangeListener) {
                    // Reads the whole current text rather than the Editable it is given; does
                    // nothing while no listener is set.
                    onTextChangeListener.onTextChanged(getText().toString());
                }
            }
        };
        addTextChangedListener(textWatcherAdapter);
    }

    /**
     * 设置内容不触发监听
     */
    public void setTextNoListener(String input) {
        // Removing the watcher before setText and adding it back after keeps it attached once;
        // without the removal, text set in code would fire the listener.
        this.removeTextChangedListener(textWatcherAdapter);
        this.setText(input);
        this.addTextChangedListener(textWatcherAdapter);
    }

    public OnMyTextChangeListener getOnTextChangeListener() {
        return onTextChangeListener;
    }

    public void setOnTextChangeListener(OnMyTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * 文本变化监听
     */
    public interface OnMyTextChangeListener {
        void onTextChanged(String text);
    }
}
