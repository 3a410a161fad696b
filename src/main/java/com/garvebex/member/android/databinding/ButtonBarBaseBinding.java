/*
 * Abstract holder for a button bar's three buttons and countdown text, which a subclass
 * constructor finds and passes in. The presenter is stored here, but it is set only through the
 * subclass's setPresenter, which decides how a change reaches the views.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.common.NetworkStatusDialogFragment;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {

    public final Button emergencyCallButton;
    public final Button callSonderButton;
    public final Button networkSettingsButton;
    public final TextView countdownText;
    /**
     * Protected so the subclass can write it in setPresenter and read it when a button is clicked.
     */
    protected NetworkStatusDialogFragment.NetworkStatusActions presenter;

    protected ButtonBarBaseBinding(Object bindingComponent, View root, int localFieldCount, Button emergencyCallButton, Button callSonderButton, Button networkSettingsButton, TextView countdownText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emergencyCallButton = emergencyCallButton;
        this.callSonderButton = callSonderButton;
        this.networkSettingsButton = networkSettingsButton;
        this.countdownText = countdownText;
    }


    public abstract void setPresenter(NetworkStatusDialogFragment.NetworkStatusActions presenter);


}
