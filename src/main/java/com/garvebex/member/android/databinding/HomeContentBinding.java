/*
 * Exposes the root ConstraintLayout of the home content include and stores the HomeViewModel that
 * the home screen binding passes down through setViewModel.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.home.HomeViewModel;

public abstract class HomeContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    protected HomeViewModel viewModel;

    protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * HomeActivityBindingImpl calls this when its own viewModel changes or on a full rebind.
     */
    public abstract void setViewModel(HomeViewModel viewModel);
}
