/*
 * Abstract base for a settings row binding. It holds the logout and title text views and a
 * SettingsViewModel that subclasses set through setViewModel(), as SettingsLabelBinding does.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.setting.SettingsViewModel;

public abstract class SettingsItemBinding extends ViewDataBinding {

    public final TextView logoutButton;
    public final TextView titleView;

    // variables:
    protected  SettingsViewModel settingsViewModel;
    // end
    public abstract void setViewModel(SettingsViewModel viewModel);

    /**
     * SettingsLabelBinding passes its slots 1 and 2 here, in this order.
     */
    protected SettingsItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView logoutButton
            , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.logoutButton = logoutButton;
        this.titleView = titleView;
    }

}
