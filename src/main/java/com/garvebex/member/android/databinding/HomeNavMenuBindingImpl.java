/*
 * Builds on SupportCaseLayoutBinding and binds no data at all, only click routing. The listener is
 * looked up at click time in onItemClick, so setListener changes what already attached wrappers do
 * without touching any view. executeBindings attaches the wrappers only on the invalidateAll pass.
 * The unreadDot and supportCasesLabel views are exposed but never set here.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;

/**
 * Binding for the home navigation menu: five clickable views, each wired to a Binder with its own source
 * id, which onItemClick routes to one listener method.
 */
public class HomeNavMenuBindingImpl extends SupportCaseLayoutBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the label and the unread dot are paired by id; the five action views and the root
        // FrameLayout are found by binding tags.
        sViewsWithIds.put(R.id.txtSupportCase, 6);
        sViewsWithIds.put(R.id.imgUnreadDot, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The number in each field name does not match its source id; the constructor pairs mCallback3
     * with 1, mCallback1 with 2, mCallback2 with 3, mCallback5 with 4 and mCallback4 with 5.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public HomeNavMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 the root, 1 to 5 the action views, 6 the label and 7 the unread dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeNavMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, since the listener is a plain variable and nothing is
        // LiveData; onFieldChange accordingly has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.actionFeedback.setTag(null);
        this.actionHome.setTag(null);
        this.actionLogOut.setTag(null);
        this.actionSettings.setTag(null);
        this.actionSupportCase.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // onItemClick switches on the source id passed to each Binder, not on the number in the
        // field name. For example, actionFeedback gets mCallback2 with id 3, so it calls
        // enterStateThree.
        mCallback3 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        mCallback1 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 2);
        mCallback5 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 4);
        mCallback4 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 5);
        mCallback2 = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit executeBindings tests, so this is the only path that
                // attaches the click listeners.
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
    public void setListener(@Nullable com.garvebex.member.android.ui.common.DialogStateMachine Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0 is never tested in executeBindings, so a new listener causes no view updates;
            // clicks reach it through onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 11 is the listener variable, the id setListener notifies.
        if (11 == variableId) {
            setListener((com.garvebex.member.android.ui.common.DialogStateMachine) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.garvebex.member.android.ui.common.DialogStateMachine listener = mListener;

        // The wrappers never change, so attaching them once per full invalidation is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionFeedback.setOnClickListener(mCallback2);
            this.actionHome.setOnClickListener(mCallback3);
            this.actionLogOut.setOnClickListener(mCallback4);
            this.actionSettings.setOnClickListener(mCallback5);
            this.actionSupportCase.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 5 matches no case and the click is ignored. Each case reads mListener
        // into a local once, so the null test and the call use the same reference, and a null
        // listener drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garvebex.member.android.ui.common.DialogStateMachine listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Reached from actionHome through mCallback3.
                    listener.enterStateOne();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                com.garvebex.member.android.ui.common.DialogStateMachine listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Reached from actionSupportCase through mCallback1.
                    listener.enterStateTwo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.garvebex.member.android.ui.common.DialogStateMachine listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.enterStateThree();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                com.garvebex.member.android.ui.common.DialogStateMachine listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Reached from actionSettings through mCallback5.
                    listener.enterStateFour();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                com.garvebex.member.android.ui.common.DialogStateMachine listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Reached from actionLogOut through mCallback4, and calls enterStateSix.
                    listener.enterStateSix();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
