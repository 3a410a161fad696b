/*
 * Binds one member row. The member's full name and email go into two text views, and clicks on the
 * avatar and on an inner layout go to the handler. Each setter stores its value, sets its dirty
 * bit under the lock and requests a rebind; executeBindings snapshots the bits and updates only
 * the parts those bits cover. The handler bit alone updates no view, because the listeners read
 * the handler only when a click happens.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.ui.common.DialogStateMachine;

public class MemberItemBindingImpl extends MemberItemBinding implements ClickListenerWrapper.OnItemClickCallback {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;

    public MemberItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, avatar 1, inner layout 2, name text 3 and email 4; none comes from
        // an id table, since both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private MemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.memberEmail.setTag(null);
        setRootTag(root);
        // Request code 1 is the avatar's listener and 2 the inner layout's, matching the cases in
        // onItemClick.
        mCallback6 = new ClickListenerWrapper(this, 1);
        mCallback7 = new ClickListenerWrapper(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidateAll bit is set, and 0x5 includes it, so the first pass both
            // attaches the listeners and writes the texts.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 14 sets the member and id 11 the handler; any other id returns false.
        if (14 == variableId) {
            setMember((Member) variable);
        }
        else if (11 == variableId) {
            setHandler((DialogStateMachine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x1 makes the next pass read the name and email again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(DialogStateMachine Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2; it only keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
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
        Member member = mMember;
        DialogStateMachine handler = mHandler;
        String memberGetFullName = null;
        String memberGetEmail = null;

        // 0x5 is the member bit or invalidateAll. With a null member both strings stay null, and
        // null is passed to the text views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (member != null) {
                    // read member.getFullName()
                    memberGetFullName = member.getFullName();
                    // read member.getEmail()
                    memberGetEmail = member.getEmail();
                }
        }
        // Listeners are attached only on invalidateAll, never for a member or handler change.
        if ((0x4L & dirtyFlags) != 0) {
            this.avatarImage.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
        // This uses the same mask as the reads above, so texts are written only after the getters
        // ran. For example, flags 0x2 from setHandler give 0x2 & 0x5 = 0, and the texts are left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, memberGetFullName);
            TextViewBindingAdapter.setText(this.memberEmail, memberGetEmail);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Avatar click.
            case 1: {
                DialogStateMachine handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.enterStateZero();
                }
                break;
            }
            // Inner layout click; it makes the same handler call as the avatar.
            case 2: {
                DialogStateMachine handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.enterStateZero();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
