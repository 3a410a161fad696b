/*
 * Concrete chat list binding that wraps an included toolbar binding and forwards its view model to
 * it. The constructor maps the layout into three slots (root, included toolbar, fragment
 * container), then marks everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and, if
 * either bit is set, pushes the view model into the toolbar before running the toolbar's own
 * pending bindings. The toolbar also shares this binding's pending state and lifecycle owner.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvebex.member.android.R;

public class ChatListScreenBinding extends com.garvebex.member.android.databinding.ChatListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes toolbar_chat_list, and that layout's binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_chat_list"}, new int[]{1}, new int[]{R.layout.toolbar_chat_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container carries no binding expression, so it is found by id and placed in
        // slot 2.
        sViewsWithIds.put(R.id.containerFragment, 2);
    }
    // views
    @NonNull
    private final com.garvebex.member.android.databinding.ChatHeaderBinding toolbarBinding;

    // view dirty flag
    private long mDirtyFlags = -1;

    public ChatListScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ChatListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.toolbarBinding = (com.garvebex.member.android.databinding.ChatHeaderBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces a pending 0x1, and executeBindings treats 0x2 alone the same way,
            // since both bits fall in its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included toolbar counts as pending here as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.garvebex.member.android.ui.chat.ChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvebex.member.android.ui.chat.ChatListViewModel viewModel = mViewModel;
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // toolbar receives the new model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
        }
        // This runs on every pass, so the toolbar's own pending work is flushed even when nothing
        // changed here.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
