/*
 * Declares the continue and cancel callbacks an implementer must supply.
 */
package com.garvebex.member.android.ui.tmj.callbacks;

public interface TmjCallbacks {
    void onContinue();
    void onCancel();
}
