/*
 * Shows one incoming message by copying the date, time and message strings of a ChatInfo into
 * three text views. Nothing is observed: a new value arrives only through setChatInfo, which sets
 * bit 0 and requests a rebind. executeBindings then calls the three getters and writes the
 * results, so a null ChatInfo clears all three texts.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;

public class IncomingMessageItemBindingImpl extends IncomingMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The assistant image and the message container are only exposed by id; the four views
        // cleared below are found by binding tags.
        sViewsWithIds.put(R.id.imageSupportAssistant, 4);
        sViewsWithIds.put(R.id.inMessageContainer, 5);
    }

    public IncomingMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 rootLayout, 1 dateText, 2 messageText, 3 timeText, 4 the assistant image and
        // 5 the message container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncomingMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; ChatInfo is read as a plain object, so a change inside it
        // shows only after another setChatInfo or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone, inside mask 0x3, so the first pass writes all three texts.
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
    public void setChatInfo(@Nullable com.garvebex.member.android.database.entity.ChatInfo ChatInfo) {
        this.mChatInfo = ChatInfo;
        synchronized(this) {
            // Bit 0 falls in the same mask as bit 1, so the three texts always update together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the chatInfo variable, the id setChatInfo notifies.
        if (1 == variableId) {
            setChatInfo((com.garvebex.member.android.database.entity.ChatInfo) variable);
            return true;
        }
        return false;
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
        com.garvebex.member.android.database.entity.ChatInfo chatInfo = mChatInfo;
        java.lang.String chatInfoChatDate = null;
        java.lang.String chatInfoMessage = null;
        java.lang.String chatInfoChatTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null chatInfo all three strings stay null and the views are blanked.
                if (chatInfo != null) {
                    // read chatInfo.chatDate
                    chatInfoChatDate = chatInfo.getChatDate();
                    // read chatInfo.message
                    chatInfoMessage = chatInfo.getMessage();
                    // read chatInfo.chatTime
                    chatInfoChatTime = chatInfo.getChatTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only written when bit 0 or 1 was set; a pass with neither leaves the texts
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, chatInfoChatDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, chatInfoChatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, chatInfoMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
