/*
 * Declares the two countdown views and the cancel handler that the dialog's binding uses.
 * HelpCountdownBindingImpl passes the mapped views to the constructor and implements setHandler.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.common.customview.CustomProgressView;
import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownDialogFragment;

public abstract class HelpCountdownBinding extends ViewDataBinding {
    public final CustomProgressView countDownProgress;
    public final TextView countDownTime;
    /**
     * The subclass stores the listener here and reads it again on each cancel click, so the
     * listener is never copied into a view.
     */
    protected HelpCountdownDialogFragment.CancelListener handler;

    protected HelpCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomProgressView countDownProgress, TextView countDownTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownProgress = countDownProgress;
        this.countDownTime = countDownTime;
    }

    public abstract void setHandler(HelpCountdownDialogFragment.CancelListener handler);
}
