/*
 * Abstract base that hands the binding component, root view and observed-field count unchanged to
 * ViewDataBinding.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
