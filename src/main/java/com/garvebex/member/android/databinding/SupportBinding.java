/*
 * Declares the support screen's views, an included operator toolbar and the SupportCaseViewModel
 * variable, with setViewModel left for a subclass to implement.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvebex.member.android.ui.support.SupportCaseViewModel;

public abstract class SupportBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final SupportOperatorBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    /**
     * Protected so an implementing subclass can store and read it; it starts out null.
     */
    protected SupportCaseViewModel mViewModel;

    protected SupportBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, SupportOperatorBinding toolbarBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.toolbarBinding = toolbarBinding;
        // The toolbar include is marked as contained in this binding right after it is stored.
        setContainedBinding(this.toolbarBinding);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SupportCaseViewModel viewModel);
}
