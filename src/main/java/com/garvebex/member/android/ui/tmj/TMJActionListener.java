/*
 * Receives toolbar taps, by view id, and back presses.
 */
package com.garvebex.member.android.ui.tmj;

public abstract class TMJActionListener {
    public abstract void onToolbarAction(int viewId);

    public abstract void onBack();
}
