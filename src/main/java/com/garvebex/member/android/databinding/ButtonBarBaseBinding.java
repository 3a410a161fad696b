package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.common.NetworkStatusDialogFragment;

/**
 * Base for the button bar binding. It exposes the three buttons and the countdown text, and keeps
 * the presenter that the click handlers read.
 */
public abstract class ButtonBarBaseBinding extends ViewDataBinding {

    public final Button resendButton;
    public final Button changeNumberButton;
    public final Button backButton;
    public final TextView countdownText;
    protected NetworkStatusDialogFragment.NetworkStatusActions presenter;

    protected ButtonBarBaseBinding(Object bindingComponent, View root, int localFieldCount, Button resendButton, Button changeNumberButton, Button backButton, TextView countdownText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.resendButton = resendButton;
        this.changeNumberButton = changeNumberButton;
        this.backButton = backButton;
        this.countdownText = countdownText;
    }


    public abstract void setPresenter(NetworkStatusDialogFragment.NetworkStatusActions presenter);


}
