/*
 * Shows or hides the toolbar's unreadDot from the caseCreated Boolean LiveData of the support case
 * view model, and sends back clicks to requestBackPress. setViewModel (bit 1), a caseCreated
 * change (bit 0) and invalidateAll (bit 2) all fall in mask 0x7, so each of them rereads
 * caseCreated and resets the visibility. Only the invalidateAll bit attaches the back listener.
 * The LiveData stays registered in slot 0 between passes, so a later value arrives through
 * onFieldChange without a new setViewModel.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.BR;
import com.garvebex.member.android.R;

public class SupportOperatorBindingImpl extends SupportOperatorBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only messagesButton is paired by id, and it gets no click listener here; the other three
        // views come from binding tags.
        sViewsWithIds.put(R.id.imgMessages, 3);
    }
    /**
     * Attached to backButton with source id 1; it looks up mViewModel when clicked, not when
     * attached.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Four slots: 0 toolbar, 1 backButton, 2 unreadDot, 3 messagesButton.
     */
    public SupportOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SupportOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: slot 0 for the caseCreated LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.backButton.setTag(null);
        this.toolbar.setTag(null);
        this.unreadDot.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which tests bit 2, has a listener to
        // attach.
        mCallback1 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit the listener step tests and lies inside 0x7, so the first
                // pass both attaches the listener and sets the dot's visibility.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable com.garvebex.member.android.ui.support.SupportCaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 causes caseCreated to be reread from the new view model but does not reattach
            // the back listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the viewModel variable, the id setViewModel notifies.
        if (15 == variableId) {
            setViewModel((com.garvebex.member.android.ui.support.SupportCaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnline, int fieldId) {
        // Only whole-value changes (BR._all) set bit 0 and schedule a recompute.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelGetValueAndroidPAndroidGone = 0;
        com.garvebex.member.android.ui.support.SupportCaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnline = null;
        java.lang.Boolean ViewModelGetValue = null;

        // Example: caseCreated going from false to true sets bit 0; 0x1 & 0x7 is non-zero, so the
        // value is reread and the dot becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caseCreated
                        ViewModelOnline = viewModel.getCaseCreated();
                    }
                    // Re-pointing slot 0 on each pass ties observation to whichever view model is
                    // current; with none, nothing is observed.
                    updateLiveDataRegistration(0, ViewModelOnline);


                    if (ViewModelOnline != null) {
                        // read viewModel.caseCreated.getValue()
                        ViewModelGetValue = ViewModelOnline.getValue();
                    }

                if((dirtyFlags & 0x7L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelGetValue)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // safeUnbox turns a null Boolean into false, so the unreadDot stays GONE until
                // caseCreated holds true.
                ViewModelGetValueAndroidPAndroidGone = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // setViewModel alone does not reattach the listener, which is fine because the callback
        // reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        // Written on every pass that recomputed it, so a later null view model hides the dot
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

            this.unreadDot.setVisibility(ViewModelGetValueAndroidPAndroidGone);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // only one click callback is bound here, so the source id is not checked
        com.garvebex.member.android.ui.support.SupportCaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model was read into a local once, so the null test and the call use the same
        // reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestBackPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.caseCreated
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.caseCreated.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.caseCreated.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
