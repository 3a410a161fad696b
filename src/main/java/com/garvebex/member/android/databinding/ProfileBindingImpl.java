/*
 * Binds the profile screen and drives its included content binding: the click handler and the
 * current member, taken from the view model's LiveData, are passed down, and the child's own
 * pending work runs at the end of each pass. Local field 0 is the included binding and 1 the
 * member LiveData, re-registered whenever the view model or full state changes, so later member
 * updates set flag 0x2 and cause a rebind. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to the child.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garvebex.member.android.R;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.ui.common.ProgressStateMachine;
import com.garvebex.member.android.ui.profile.ProfileViewModel;

/**
 * Binds the profile screen. A back arrow tap (callback id 1) calls onReset on the click handler, and
 * the member from the view model is passed into the included content.
 */
public class ProfileBindingImpl extends ProfileBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 the root, 1 the back button, 2 the profile_content binding included in the
        // root, and 3 the toolbar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"profile_content"}, new int[]{2}, new int[]{R.layout.profile_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // listeners
    private final android.view.View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the included binding and 1 for the
        // member LiveData.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (ImageView) bindings[1], (ProfileContentBinding) bindings[2], (Toolbar) bindings[3]);
        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full rebind bit; it lies inside both the 0x14 and 0x1a masks, so every
            // step of executeBindings runs.
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so a full rebind also reaches the included content.
        profileContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(ProgressStateMachine ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones the setters notify: 16 the click handler, 15 the view model.
        if (16 == variableId) {
            setClickHandler((ProgressStateMachine) variable);
        } else if (15 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.profileContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfileContent((ProfileContentBinding) object, fieldId);
            case 1:
                // Slot 1 is registered only with the view model's member LiveData, in
                // executeBindings, so the cast matches what arrives here.
                return onChangeViewModelMember((LiveData<Member>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileContent(ProfileContentBinding profileContent, int fieldId) {
        // fieldId 0 stands for a change of the whole object; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMember(LiveData<Member> ViewModelMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is in the 0x1a mask, so the next pass re-reads getValue and hands the
                // new member to the content.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressStateMachine clickHandler = mClickHandler;
        ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.garvebex.member.android.net.model.Member> viewModelMember = null;
        com.garvebex.member.android.net.model.Member viewModelMemberGetValue = null;

        // 0x1a covers a full rebind, a new view model and a member change; for example, a new
        // click handler alone (0x4) gives 0x4 & 0x1a = 0, so the member is not re-read.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModel != null) {
                // read viewModel.member
                viewModelMember = viewModel.getMember();
            }
            // Registration runs even with a null view model; passing null drops the observer on
            // the old LiveData, so an old view model's member stops triggering rebinds.
            updateLiveDataRegistration(1, viewModelMember);


            // A null view model, a null LiveData or a LiveData with no value yet all send a null
            // member to the content.
            if (viewModelMember != null) {
                // read viewModel.member.getValue()
                viewModelMemberGetValue = viewModelMember.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback);
        }
        // 0x14 means a full rebind or a new click handler.
        if ((dirtyFlags & 0x14L) != 0) {
            this.profileContent.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.profileContent.setMember(viewModelMemberGetValue);
        }
        // Runs the child's pending bindings now, so the parent and the included content update in
        // the same pass.
        ViewDataBinding.executeBindingsOn(profileContent);
    }
    // callback impls

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {

        // Read at tap time; a null handler makes the back tap do nothing.
        ProgressStateMachine clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onReset();
        }
    }

    /* flag mapping
        flag 0 (0x1L): profileContent
        flag 1 (0x2L): viewModel.member
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
