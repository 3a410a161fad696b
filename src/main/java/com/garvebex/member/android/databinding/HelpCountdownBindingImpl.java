/*
 * Binds the countdown dialog layout. The constructor maps four views, routes the button's click
 * back to this object through a ClickListenerWrapper, and invalidates everything so the first
 * executeBindings attaches that listener. setHandler stores the CancelListener and sets bit 0x1,
 * but onItemClick reads the handler field on every click, so a new handler works without any view
 * update. Dirty bits are read and cleared under the object's lock, so a setter on another thread
 * cannot lose a flag between the read and the reset.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.common.customview.CustomProgressView;
import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownDialogFragment;

public class HelpCountdownBindingImpl extends HelpCountdownBinding implements ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout mboundView0;
    private final Button mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback5;

    static {
        sIncludes = null;
        // Views found by id go into mapBindings' array at these slots: progress at 2 and time text
        // at 3. Slot 0 is the root and slot 1 is the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countDownProgressView, 2);
        sViewsWithIds.put(R.id.txtCountdownTime, 3);
    }


    public HelpCountdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHandler(HelpCountdownDialogFragment.CancelListener handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpCountdownDialogFragment.CancelListener handler = this.handler;


        // Only a full rebind (0x2) attaches the click listener. A handler change (0x1) needs no
        // view work because onItemClick looks the handler up on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces the initial -1, so after construction only the full-rebind
            // bit is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 16 is the handler variable, the id setHandler notifies.
        if (16 == variableId) {
            setHandler((com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownDialogFragment.CancelListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        HelpCountdownDialogFragment.CancelListener handler = this.handler;

        // With a null handler a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onCancel();
        }
    }

    private HelpCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomProgressView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // listeners
        mCallback5 = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }
}
