/*
 * Binds an outgoing text message row: when the chat item is set or the whole binding is
 * invalidated, executeBindings reads the item's date, time, message and two status flags and
 * pushes them to the texts and to the visibility of the resend button and the progress bar. The
 * resend listener is attached on the first full pass and, when tapped, hands the current item to
 * the presenter's retrySendMessage. Setting the presenter alone redraws nothing; it is read only
 * at tap time.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.ui.chat.ChatListViewModel;

public class OutgoingMessageItemBindingImpl extends OutgoingMessageItemBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    /**
     * Bits 0x1 and 0x2 mark the item and presenter setters and 0x4 a full rebind; the mask 0x5
     * gates the text and visibility updates.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outMessageContainer, 6);
    }

    public OutgoingMessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the container, 1 date, 2 resend button, 3 progress bar, 4 message, 5
        // time, and 6 the status container found by the outMessageContainer id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OutgoingMessageItemBindingImpl(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Views go in the base constructor's argument order, so the time text (slot 5) is passed
        // before the message text (slot 4).
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (RelativeLayout) bindings[6], (ImageButton) bindings[2], (ProgressBar) bindings[3]);
        // Every tag-mapped view is cleared here; the status container is skipped because it came
        // from its id.
        this.messageContainer.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
        this.resendButton.setTag(null);
        this.sendingProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending setter bits; 0x4 is inside the 0x5 mask, so a
            // full pass still rebinds the content.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setChatInfo(ChatInfo ChatInfo) {
        this.mChatInfo = ChatInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ChatListViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Worked case: flags become 0x2; 0x2 & 0x5 and 0x2 & 0x4 are both 0, so the pass this
            // requests changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the chatInfo variable and 15 the presenter, the ids their setters notify.
        if (1 == variableId) {
            setChatInfo((com.garvebex.member.android.database.entity.ChatInfo) variable);
        } else if (15 == variableId) {
            setPresenter((com.garvebex.member.android.ui.chat.ChatListViewModel) variable);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during this pass leaves its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String chatInfoChatTime = null;
        java.lang.String chatInfoMessage = null;
        java.lang.String chatInfoChatDate = null;
        int resendButtonTrueVISIBLE = 0;
        boolean uploadInProgress = false;
        int sendingProgressTrueVISIBLE4 = 0;
        ChatInfo chatInfo = this.mChatInfo;
        boolean chatInfoSentStatusFailed = false;

        if ((dirtyFlags & 0x5L) != 0) {
            ChatListViewModel presenter = mPresenter;


            // A null item leaves all three texts null and both status views INVISIBLE.
            if (chatInfo != null) {
                // read chatInfo.sentStatusFailed
                chatInfoSentStatusFailed = chatInfo.getSentStatusFailed();
                // read chatInfo.uploadInProgress
                uploadInProgress = chatInfo.getUploadInProgress();
                // read chatInfo.chatTime
                chatInfoChatTime = chatInfo.getChatTime();
                // read chatInfo.chatDate
                chatInfoChatDate = chatInfo.getChatDate();
                // read chatInfo.message
                chatInfoMessage = chatInfo.getMessage();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (chatInfoSentStatusFailed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (uploadInProgress) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read chatInfo.sentStatusFailed ? View.VISIBLE : View.INVISIBLE
            resendButtonTrueVISIBLE = ((chatInfoSentStatusFailed) ? (View.VISIBLE) : (View.INVISIBLE));
            // read chatInfo.uploadInProgress ? View.VISIBLE : View.INVISIBLE
            sendingProgressTrueVISIBLE4 = ((uploadInProgress) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Both status views use INVISIBLE when off, so the row keeps their space; for example,
        // failed false and upload true gives the resend button INVISIBLE and the progress bar
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, chatInfoChatDate);
            TextViewBindingAdapter.setText(this.timeText, chatInfoChatTime);
            TextViewBindingAdapter.setText(this.messageText, chatInfoMessage);
            this.resendButton.setVisibility(resendButtonTrueVISIBLE);
            this.sendingProgress.setVisibility(sendingProgressTrueVISIBLE4);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind because the wrapper is created once in the
            // constructor.
            this.resendButton.setOnClickListener(mCallback);
        }
    }

    // callback impls

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {

        // Both fields are read at tap time, so the latest setters win; the item is passed even
        // when null, and a null presenter skips the call. The wrapper id is not checked since
        // there is one callback.
        ChatInfo chatInfo = this.mChatInfo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ChatListViewModel presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.retrySendMessage(chatInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatInfo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): chatInfo.sentStatusFailed ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): chatInfo.sentStatusFailed ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): chatInfo.uploadInProgress ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): chatInfo.uploadInProgress ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
