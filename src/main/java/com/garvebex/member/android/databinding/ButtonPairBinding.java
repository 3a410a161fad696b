/*
 * Base type for a two-button layout binding: it exposes both buttons to callers and holds the
 * current cancel-dialog listener, which the subclass reads when a button is tapped.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.checkonme.CheckOnMeCancelDialog;

public abstract class ButtonPairBinding extends ViewDataBinding {

        public final Button firstButton;
        public final Button secondButton;
    /**
     * Set only through setCheckOnMe and may be null, in which case the subclass ignores taps on
     * both buttons.
     */
    protected CheckOnMeCancelDialog.CancelDialogListener mCheckOnMe;

    protected ButtonPairBinding(Object _bindingComponent, View _root,
        int localFieldCount, Button firstButton, Button secondButton) {
        super(_bindingComponent, _root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    public abstract void setCheckOnMe(CheckOnMeCancelDialog.CancelDialogListener CheckOnMe);
}
