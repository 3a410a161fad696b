/*
 * Toolbar binding that routes clicks on four image buttons to a TMJActionListener view model. The
 * constructor maps the container (slot 0), the four buttons (slots 1 to 4) and the title found by
 * id (slot 5). It also creates four click wrappers numbered 1 to 4, with this binding as their
 * callback. A full rebind (bit 0x4) attaches the wrappers. onItemClick then switches on the
 * wrapper number: the back button calls onBack, and the other three call onToolbarAction with the
 * clicked view's id. Because the listener is read at click time, setViewModel takes effect without
 * re-binding the buttons.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvebex.member.android.R;

public class ToolbarImageBinding extends ToolbarBaseBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title is found by id; the buttons and the container come from their binding
        // tags in slots 0 to 4.
        sViewsWithIds.put(R.id.sonder_toolbar_title, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // view dirty flag
    private long mDirtyFlags = -1;

    public ToolbarImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 goes to callButton and slot 2 to infoButton. executeBindings gives each image the
        // callback numbered like its slot, so callButton gets callback 3. Keep both in step when
        // reordering.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        backButton.setTag(null);
        callButton.setTag(null);
        infoButton.setTag(null);
        chatButton.setTag(null);
        toolbarContainer.setTag(null);
        setRootTag(view);
        // The wrappers are built once and reused on every rebind, and their numbers must keep
        // matching the switch cases in onItemClick.
        mCallback4 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 4);
        mCallback2 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 2);
        mCallback3 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 3);
        mCallback1 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit that attaches the click listeners; the initial -1 includes it too.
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
    public void setViewModel(@Nullable com.garvebex.member.android.ui.tmj.TMJActionListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This sets 0x1, which executeBindings does not test; the buttons already hold
            // wrappers that look up mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 is the viewModel variable, the only one this layout has.
        if (16 == variableId) {
            setViewModel((com.garvebex.member.android.ui.tmj.TMJActionListener) variable);
            return true;
        }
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
        com.garvebex.member.android.ui.tmj.TMJActionListener viewModel = mViewModel;
        // Example: setViewModel alone leaves the flags at 0x1, and 0x1 & 0x4 is 0, so the
        // listeners are not set again; invalidateAll makes the flags 0x4 and all four are
        // reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.callButton.setOnClickListener(mCallback3);
            this.infoButton.setOnClickListener(mCallback2);
            this.chatButton.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        switch(callbackArg_0) {
            // Cases 4, 3 and 2 do the same work: chat, call and info clicks all report the clicked
            // view's id, so the view model must tell them apart by that id.
            case 4: {
                // viewModel
                com.garvebex.member.android.ui.tmj.TMJActionListener viewModel = mViewModel;
                // viewModel::onToolbarAction
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a click on any button is dropped.
                if (viewModelJavaLangObjectNull) {

                    // A null view leaves no id to report, so the action is skipped.
                    if(callbackArg_1 != null) {
                        callbackArg_1.getId();

                        viewModel.onToolbarAction(callbackArg_1.getId());
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                com.garvebex.member.android.ui.tmj.TMJActionListener viewModel = mViewModel;
                // viewModel::onToolbarAction
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if(callbackArg_1 != null) {
                        callbackArg_1.getId();

                        viewModel.onToolbarAction(callbackArg_1.getId());
                    }
                }
                break;
            }
            // Info button, wired to wrapper 2 in executeBindings.
            case 2: {
                // viewModel
                com.garvebex.member.android.ui.tmj.TMJActionListener viewModel = mViewModel;
                // viewModel::onToolbarAction
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if(callbackArg_1 != null) {
                        callbackArg_1.getId();

                        viewModel.onToolbarAction(callbackArg_1.getId());
                    }
                }
                break;
            }
            // Back is the only case that ignores the clicked view and passes no id.
            case 1: {
                // viewModel
                com.garvebex.member.android.ui.tmj.TMJActionListener viewModel = mViewModel;
                // viewModel::onBack
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBack();
                }
                break;
            }
        }
    }
}
