/*
 * Binds a one-button layout to a dismiss listener. The constructor maps the root and the button,
 * then builds a single click wrapper with this binding as its callback and the number 1.
 * executeBindings attaches that wrapper only on a full rebind (bit 0x2). setViewModel just stores
 * the listener and sets bit 0x1, because the click handler reads the current listener at click
 * time rather than at bind time.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a LinearLayout holding one button. A click on the button goes through onItemClick to the
 * view model's onDismissClicked.
 */
public class LinearButtonBinding extends com.garvebex.member.android.databinding.TmjBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mRoot;

    @NonNull
    private final Button mButton;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    // view dirty flag
    private long mDirtyFlags = -1;
    @Nullable
    private com.garvebex.member.android.ui.tmj.TMJInstructionDialog.DismissListener viewModel;

    public LinearButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LinearButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        final int index0 = 0;
        mRoot = (android.widget.LinearLayout) bindings[index0];
        mRoot.setTag(null);
        mButton = (android.widget.Button) bindings[1];
        mButton.setTag(null);
        setRootTag(view);
        // The wrapper must exist before the first binding pass, which attaches it to the button.
        mClickCallback = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit that executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.garvebex.member.android.ui.tmj.TMJInstructionDialog.DismissListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 records the change but is not tested in executeBindings; clicks pick up the new
            // listener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 is the viewModel variable, the only one this layout has.
        if (16 == variableId) {
            setViewModel((com.garvebex.member.android.ui.tmj.TMJInstructionDialog.DismissListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvebex.member.android.ui.tmj.TMJInstructionDialog.DismissListener viewModel = this.viewModel;
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so the button
        // keeps the wrapper it already has; invalidateAll sets 0x2 and the wrapper is attached
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mButton.setOnClickListener(mClickCallback);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.garvebex.member.android.ui.tmj.TMJInstructionDialog.DismissListener viewModel = this.viewModel;

        // With no listener set, a click does nothing.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDismissClicked();
        }
    }
}
