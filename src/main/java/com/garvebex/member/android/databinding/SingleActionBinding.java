/*
 * Base type for a one-button dialog layout that exposes no views; it only holds the instruction
 * dialog listener, which the subclass reads when the button is tapped and which may be null.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.checkonme.CheckOnMeInstructionDialog;

public abstract class SingleActionBinding extends ViewDataBinding {
    protected CheckOnMeInstructionDialog.InstructionDialogListener mCheckOnMeItem;

    protected SingleActionBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCheckOnMeItem(CheckOnMeInstructionDialog.InstructionDialogListener CheckOnMeItem);
}
