/*
 * Binds a FrameLayout options screen whose three image buttons get click wrappers with ids 1 to 3.
 * Both setters store their object and mark a flag but change no view; onItemClick reads the stored
 * analytics object or presenter at tap time and skips the call when it is null. The constructor
 * ends with invalidateAll, which sets 0x4 and requests the pass that attaches the wrappers.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics;
import com.garvebex.member.android.ui.common.RoundButtonListener;

/**
 * Maps backButton (id 1) to logDialogDismissed, imgInfo (id 2) to logStart and callButton (id 3)
 * to onRoundButtonClicked.
 */
public class CheckOnMeOptionsBindingImpl extends CheckOnMeOptionsBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.FrameLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Field order differs from id order; the id passed to each wrapper, not its name, decides
     * which branch of onItemClick runs.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a new analytics object, 0x2 a new presenter and 0x4 a full rebind; only 0x4
     * makes executeBindings change a view.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // communicateLayout is found by the communicateLayout id at slot 4, so its tag is left as is.
        sViewsWithIds.put(R.id.communicateLayout, 4);
    }

    public CheckOnMeOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root FrameLayout, 1 the back button, 2 the info image, 3 the call
        // button, and 4 the layout found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckOnMeOptionsBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // Slot order is not argument order: slot 4 is passed first because the base constructor
        // takes the layout before the buttons.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        this.backButton.setTag(null);
        this.imgInfo.setTag(null);
        this.callButton.setTag(null);
        // The root is slot 0 and is held privately, with no accessor for callers.
        mRootLayout = (android.widget.FrameLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 3);
        mCallback1 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        mCallback2 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Worked case: a full rebind sets exactly 0x4, and 0x4 & 0x4 is nonzero, so all three
            // listeners are attached again.
            mDirtyFlags = 0x4L;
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
    public void setPresenter(RoundButtonListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setCheckOnMe(CheckOnMeAnalytics CheckOnMe) {
        this.mCheckOnMe = CheckOnMe;
        synchronized (this) {
            // Worked case: flags become 0x1, 0x1 & 0x4 is 0, so the pass this requests attaches
            // nothing and clears the bit; the new object is used from the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Taking and clearing under the lock keeps a setter that runs mid-pass from having its
            // bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckOnMeAnalytics checkOnMe = mCheckOnMe;
        RoundButtonListener presenter = mPresenter;


        // The wrappers are fixed at construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.imgInfo.setOnClickListener(mCallback2);
            this.callButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {

        // Each branch reads its field afresh, so the last value set before the tap is the one
        // called; any id other than 1 to 3 does nothing.
        switch (callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // checkOnMe != null
                boolean checkOnMeJavaLangObjectNull = false;
                // checkOnMe
                com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics checkOnMe = mCheckOnMe;


                checkOnMeJavaLangObjectNull = (checkOnMe) != (null);
                if (checkOnMeJavaLangObjectNull) {


                    checkOnMe.logDialogDismissed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // checkOnMe
                com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics checkOnMe = mCheckOnMe;
                // checkOnMe != null
                boolean checkOnMeJavaLangObjectNull = false;


                checkOnMeJavaLangObjectNull = (checkOnMe) != (null);
                if (checkOnMeJavaLangObjectNull) {


                    checkOnMe.logStart();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.garvebex.member.android.ui.common.RoundButtonListener presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onRoundButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): checkOnMe
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
