/*
 * Binds the home content include. Its only mapped view is its root, so it has no expressions to
 * evaluate: executeBindings just clears the dirty bits, and setViewModel only stores the model.
 * The home screen binding still holds, invalidates and runs it like its other include, and these
 * dirty bits alone decide what hasPendingBindings reports.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.home.HomeViewModel;

public class HomeContentBindingImpl extends HomeContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tables are enough because the one binding slot is the root itself.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public HomeContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, so setting the model leaves
        // hasPendingBindings unchanged.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all a pass does; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the viewModel variable, as in the other home bindings.
        if (15 == variableId) {
            setViewModel((com.garvebex.member.android.ui.home.HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    private HomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
}
