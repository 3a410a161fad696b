/*
 * Binds a LinearLayout with one button whose click wrapper is attached on the first full pass.
 * Setting the listener only marks bit 0x1 and never redraws; the listener is read when the button
 * is tapped.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.checkonme.CheckOnMeInstructionDialog;

/**
 * The single button's tap (callback id 1) calls onDismissRequested on whatever listener is set at
 * that moment.
 */
public class SingleActionBindingImpl extends SingleActionBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mRootLayout;
    /**
     * Held privately, so callers get no handle to the button.
     */
    private final android.widget.Button actionButton;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public SingleActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots filled from binding tags: 0 the root layout and 1 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleActionBindingImpl(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        // invalidateAll sets 0x2 and requests the pass that attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards any pending 0x1 bit, which executeBindings would not act on
            // anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCheckOnMeItem(CheckOnMeInstructionDialog.InstructionDialogListener CheckOnMeItem) {
        this.mCheckOnMeItem = CheckOnMeItem;
        synchronized (this) {
            // Worked case: flags become 0x1, and 0x1 & 0x2 is 0, so the next pass changes nothing
            // and just clears the bit.
            mDirtyFlags |= 0x1L;
        }
        // 16 is the id reported to property listeners; setVariable accepts no id, so callers must
        // use this typed setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variables are set through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a concurrent setter's bit survives to the next
            // pass.
            mDirtyFlags = 0;
        }
        CheckOnMeInstructionDialog.InstructionDialogListener checkOnMeItem = mCheckOnMeItem;
        if ((dirtyFlags & 0x2L) != 0) {
            // The wrapper is built once in the constructor, so it is attached only on full
            // rebinds.
            this.actionButton.setOnClickListener(mCallback);
        }
    }
    // callback impls

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {

        // The wrapper id is not checked because there is a single callback.
        CheckOnMeInstructionDialog.InstructionDialogListener checkOnMeItem = mCheckOnMeItem;
        // mCheckOnMeItem != null
        boolean mCheckOnMeItemJavaLangObjectNull = false;

        mCheckOnMeItemJavaLangObjectNull = (checkOnMeItem) != (null);
        if (mCheckOnMeItemJavaLangObjectNull) {


            checkOnMeItem.onDismissRequested();
        }
    }
    /* flag mapping
        flag 0 (0x1L): checkOnMeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
