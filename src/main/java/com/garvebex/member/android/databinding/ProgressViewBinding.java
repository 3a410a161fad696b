/*
 * Concrete progress binding with no variables. The constructor maps the root frame to slot 0 and
 * the progress bar, found by its id, to slot 1, then starts a binding pass. The only dirty bit is
 * 0x1 from invalidateAll, and executeBindings just clears it, so the views keep whatever state the
 * layout or callers give them.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.garvebex.member.android.R;

public class ProgressViewBinding extends com.garvebex.member.android.databinding.ProgressBarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The progress bar has no expressions, so its id places it in slot 1; mapBindings is told
        // there are two slots in all.
        sViewsWithIds.put(R.id.progressView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout progressRoot;

    // view dirty flag
    private long mDirtyFlags = -1;

    public ProgressViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ProgressViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        // The root frame is kept private, so users of the binding reach only progressBar.
        this.progressRoot = (android.widget.FrameLayout) bindings[0];
        this.progressRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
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
    }
}
