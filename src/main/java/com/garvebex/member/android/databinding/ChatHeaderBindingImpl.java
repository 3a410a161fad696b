/*
 * Drives a chat toolbar from two String LiveData fields of the chat list view model: title goes to
 * titleText and errorText to subtitleText, while the back button calls showChatList. Each source
 * has its own dirty bit and observed slot (title bit 0 and slot 0, errorText bit 1 and slot 1), so
 * a change in one rewrites only its own view. setViewModel and invalidateAll set bits that cover
 * both texts, and the click listener is attached only on the invalidateAll pass.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.BR;
import com.garvebex.member.android.R;

public class ChatHeaderBindingImpl extends ChatHeaderBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is paired by id; the other four views are found by binding tags, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.imgOperatorAvatar, 4);
    }
    /**
     * Built once with source id 1 and attached to backButton; clicks come back to onItemClick on
     * this binding.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Five slots: 0 toolbar, 1 backButton, 2 subtitleText, 3 titleText, 4 operatorAvatar.
     */
    public ChatHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: slot 0 for title and slot 1 for errorText. operatorAvatar was
        // found by id, not tag, so it gets no setTag(null) below.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Created after the views are assigned and before invalidateAll, so the first pass finds
        // it set when bit 3 attaches it.
        mCallback1 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies in both masks 0xd and 0xe and is the only bit the listener step
                // tests, so this pass refreshes both texts and attaches the click listener.
                mDirtyFlags = 0x8L;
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
            // Bit 2 lies in both 0xd and 0xe but not in 0x8, so a new view model rereads title and
            // errorText without reattaching the listener.
            mDirtyFlags |= 0x4L;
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
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0 is only in mask 0xd, so a title change rewrites titleText and leaves subtitleText
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelError, int fieldId) {
        // Bit 1 is only in mask 0xe, so an errorText change rewrites subtitleText alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        com.garvebex.member.android.ui.chat.ChatListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelError = null;
        java.lang.String ViewModelTitleGetValue = null;
        java.lang.String ViewModelErrorGetValue = null;

        // 0xf is the union of all four bits; a pass with none of them skips both reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a title change leaves dirtyFlags at 0x1; 0x1 & 0xd is non-zero and 0x1 &
            // 0xe is zero, so title is read and errorText is not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getTitle();
                    }
                    // Keeps slot 0 pointed at the current view model's title LiveData, or at none
                    // when there is no view model.
                    updateLiveDataRegistration(0, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.getValue()
                        ViewModelTitleGetValue = ViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        ViewModelError = viewModel.getErrorText();
                    }
                    // Same for slot 1 and errorText, so the two LiveData fields are observed
                    // independently.
                    updateLiveDataRegistration(1, ViewModelError);


                    if (ViewModelError != null) {
                        // read viewModel.errorText.getValue()
                        ViewModelErrorGetValue = ViewModelError.getValue();
                    }
            }
        }
        // The callback looks up mViewModel at click time, so the listener never needs reattaching
        // when the view model changes and is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        // A missing view model or an empty LiveData leaves the value null, which a TextView shows
        // as empty text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGetValue);
        }
        // subtitleText shows the view model's errorText value.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelErrorGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // only one click callback is bound here, so the source id is not checked
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.garvebex.member.android.ui.chat.ChatListViewModel viewModel = mViewModel;

        // mViewModel was read once into a local, so the null test and the call use the same
        // reference; with no view model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showChatList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.errorText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
