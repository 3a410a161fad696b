/*
 * Fills the chat screen's title and subtitle from the support case held by the chat list view
 * model. setViewModel, a change in the case LiveData or invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads the case, re-registers its LiveData in slot 0 and writes both texts. Case changes
 * arrive through onFieldChange, which routes slot 0 to onChangeViewModelCase. The constructor ends
 * with invalidateAll so the first pass fills both texts.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.BR;
import com.garvebex.member.android.R;

public class ChatBindingImpl extends ChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, paired with their slots in the bindings
        // array; slots 0 to 2 (root, subtitle, title) are found by their binding tags instead,
        // which is why only those are cleared with setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.chatLayout, 4);
        sViewsWithIds.put(R.id.imgOperatorAvatar, 5);
        sViewsWithIds.put(R.id.chatListFragmentContainer, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-slot array, indices 0 to 6, matching the
        // highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields: slot 0, the case LiveData. Slot 4 becomes
        // rootLayout and slot 6 chatContainer, so the array order differs from the parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the binding tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 2 alone rather than OR-ing; because executeBindings
                // tests the mask 0x7, this one bit forces both texts to be recomputed.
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
    public void setViewModel(@Nullable com.garvebex.member.android.ui.chat.ChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model, so the next pass reads the LiveData of this model
            // instead of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the viewModel variable, the id setViewModel notifies.
        if (15 == variableId) {
            setViewModel((com.garvebex.member.android.ui.chat.ChatListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCase((androidx.lifecycle.LiveData<com.garvebex.member.android.database.entity.SupportCase>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCase(androidx.lifecycle.LiveData<com.garvebex.member.android.database.entity.SupportCase> ViewModelCase, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0; any other field id returns false,
        // meaning not handled.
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
        long viewModelCaseOperatorId = 0;
        // Reading and clearing in one locked step means a setter that runs after this point keeps
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvebex.member.android.ui.chat.ChatListViewModel viewModel = mViewModel;
        java.lang.String titleTextText = null;
        java.lang.String subtitleTextText = null;
        androidx.lifecycle.LiveData<com.garvebex.member.android.database.entity.SupportCase> viewModelCase = null;
        com.garvebex.member.android.database.entity.SupportCase viewModelCaseValue = null;
        long viewModelCaseId = 0;
        com.garvebex.member.android.net.model.OperatorSupport viewModelCaseOperator = null;
        java.lang.String viewModelCaseOperatorFullWithSurname = null;

        // All three bits share this mask, so a new view model, a case change or invalidateAll each
        // lead to the same full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportCaseLiveData
                        viewModelCase = viewModel.getSupportCaseLiveData();
                    }
                    // Runs even when viewModelCase is null, so swapping in a null view model stops
                    // slot 0 from observing the previous case; LiveData is only observed once a
                    // lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelCase);


                    if (viewModelCase != null) {
                        // read viewModel.supportCaseLiveData.getValue()
                        viewModelCaseValue = viewModelCase.getValue();
                    }


                    if (viewModelCaseValue != null) {
                        // Without a case value the id stays 0 and the operator stays null.
                        viewModelCaseId = viewModelCaseValue.getId();
                        viewModelCaseOperator = viewModelCaseValue.getOperator();
                    }

                    // With no case loaded yet the id is 0, so the subtitle is still formatted,
                    // showing 0, rather than left empty.
                    subtitleTextText = java.lang.String.format(subtitleText.getResources().getString(R.string.support_case_id), java.lang.Long.valueOf(viewModelCaseId));

                    if (viewModelCaseOperator != null) {
                        viewModelCaseOperatorId = viewModelCaseOperator.getId();
                        viewModelCaseOperatorFullWithSurname = viewModelCaseOperator.getFullWithSurname();
                    }

                    // Without an operator, a null name and operator id 0 are passed to the format
                    // string.
                    titleTextText = java.lang.String.format(titleText.getResources().getString(R.string.support_operator_info_display), viewModelCaseOperatorFullWithSurname, java.lang.Long.valueOf(viewModelCaseOperatorId));
        }
        // Same mask as above, so both views are written exactly on the passes that recomputed
        // them; with no bit set they keep their current text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.supportCaseLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
