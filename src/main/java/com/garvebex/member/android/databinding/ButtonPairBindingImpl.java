/*
 * Wires the two buttons of a LinearLayout root to a cancel-dialog listener through two click
 * wrappers created with ids 1 and 2. The constructor maps the views, builds the wrappers and ends
 * with invalidateAll, whose pass (flag 0x2) attaches them to the buttons. Setting the listener
 * never touches a view; the listener is read afresh on every tap instead.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

/**
 * Sends firstButton taps (id 1) to onCancelConfirmed and secondButton taps (id 2) to
 * onEndConfirmed of the listener current at tap time.
 */
public class ButtonPairBindingImpl extends ButtonPairBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new listener and 0x2 a full rebind; the constructor replaces the all-ones
     * start value with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ButtonPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the layout's binding tags: 0 is the root layout, 1
        // the first button and 2 the second.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clearing the tags once the views are found leaves each view's tag free for other use.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        mRootLayout = (android.widget.LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        // The id given to each wrapper is the value onItemClick switches on: 1 for the first
        // button, 2 for the second.
        mCallback2 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending listener bit, which executeBindings
                // would not act on anyway.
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
    public void setCheckOnMe(com.garvebex.member.android.ui.checkonme.CheckOnMeCancelDialog.CancelDialogListener CheckOnMe) {
        this.mCheckOnMe = CheckOnMe;
        synchronized(this) {
            // Worked case: after a new listener the flags are 0x1, and 0x1 & 0x2 is 0, so the next
            // pass changes no view; only hasPendingBindings sees the bit until then.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during this pass sets its
            // bit for the next pass instead of having it wiped here.
            mDirtyFlags = 0;
        }
        com.garvebex.member.android.ui.checkonme.CheckOnMeCancelDialog.CancelDialogListener checkOnMe = mCheckOnMe;
        // The wrappers never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {

        // Any id other than 1 or 2 falls through the switch and does nothing.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                com.garvebex.member.android.ui.checkonme.CheckOnMeCancelDialog.CancelDialogListener checkOnMe = mCheckOnMe;
                // checkOnMe != null
                boolean checkOnMeJavaLangObjectNull = false;

                checkOnMeJavaLangObjectNull = (checkOnMe) != (null);
                if (checkOnMeJavaLangObjectNull) {

                    checkOnMe.onCancelConfirmed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garvebex.member.android.ui.checkonme.CheckOnMeCancelDialog.CancelDialogListener checkOnMe = mCheckOnMe;
                // checkOnMe != null
                boolean checkOnMeJavaLangObjectNull = false;

                checkOnMeJavaLangObjectNull = (checkOnMe) != (null);
                if (checkOnMeJavaLangObjectNull) {

                    checkOnMe.onEndConfirmed();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): checkOnMe
        flag 1 (0x2L): null
    flag mapping end*/
}
