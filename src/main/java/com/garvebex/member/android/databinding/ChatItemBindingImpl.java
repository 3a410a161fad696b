/*
 * Binds one chat item that shows an image: its date text, an image loaded from the item's url, an
 * upload progress bar and a retry button. Setting chatInfo raises flag 0x1 and invalidating raises
 * 0x4; either makes executeBindings read the item's status, url and date once and push them to the
 * views. The presenter is read only when the retry button is tapped, and is then handed the
 * current item through addChatItem.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import com.garvebex.member.android.R;

public class ChatItemBindingImpl extends OutgoingImageItemBinding implements com.garvebex.member.android.ui.listener.ClickListenerWrapper.OnItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outMessageContainer, 5);
    }
    /**
     * Only bits 0x1 and 0x4 make executeBindings touch a view; 0x2 alone just keeps
     * hasPendingBindings true until the next pass clears it.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener onClickListener;

    public ChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root, 1 the date text, 2 the retry button, 3 the image, 4 the progress
        // bar, and 5 the container found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            );
        // Every view found by binding tag has its tag cleared here; the slot 5 container, found by
        // id, is left as is.
        this.messageRoot.setTag(null);
        this.dateText.setTag(null);
        this.imageView.setTag(null);
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new com.garvebex.member.android.ui.listener.ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x4, yet 0x4 lies inside the 0x5 mask, so both the
                // content and the click listener are refreshed.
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
    public void setChatInfo(com.garvebex.member.android.database.entity.ChatInfo ChatInfo) {
        this.chatInfo = ChatInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.garvebex.member.android.ui.chat.ChatListViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Worked case: a new presenter gives flags 0x2; 0x2 & 0x5 and 0x2 & 0x4 are both 0, so
            // no view changes and the next tap simply reads the new presenter.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter called during this pass
            // marks work for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
            java.lang.String chatInfoChatDate = null;
            boolean chatInfoSentStatusFailed = false;
            com.garvebex.member.android.database.entity.ChatInfo chatInfo = this.chatInfo;
            int uploadInProgressViewVISIBLEViewINVISIBLE = 0;
            java.lang.String chatInfoUrl = null;
            com.garvebex.member.android.ui.chat.ChatListViewModel presenter = mPresenter;
            boolean uploadInProgress = false;
            int resendButtonVISIBLEResendButtonGONE = 0;

        // 0x5 means chatInfo was set or everything was invalidated; with neither bit set every
        // view keeps its old value.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null chatInfo the defaults stand: date and url are null, the progress bar
                // is INVISIBLE and the retry button is GONE.
                if (chatInfo != null) {
                    // read chatInfo.sentStatusFailed
                    chatInfoSentStatusFailed = chatInfo.getSentStatusFailed();
                    // read chatInfo.uploadInProgress
                    uploadInProgress = chatInfo.getUploadInProgress();
                    // read chatInfo.url
                    chatInfoUrl = chatInfo.getUrl();
                    // read chatInfo.chatDate
                    chatInfoChatDate = chatInfo.getChatDate();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(chatInfoSentStatusFailed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(uploadInProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read chatInfo.sentStatusFailed ? View.VISIBLE : View.GONE
                resendButtonVISIBLEResendButtonGONE = ((chatInfoSentStatusFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read chatInfo.uploadInProgress ? View.VISIBLE : View.INVISIBLE
                uploadInProgressViewVISIBLEViewINVISIBLE = ((uploadInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The retry button uses GONE, which removes it from layout, while the progress bar uses
        // INVISIBLE and keeps its space even when hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, chatInfoChatDate);
            // loadImage receives the url as read, null included when chatInfo is null.
            com.garvebex.member.android.ui.common.ViewBindingsKt.loadImage(this.imageView, chatInfoUrl);
            this.progressBar.setVisibility(uploadInProgressViewVISIBLEViewINVISIBLE);
            this.retryButton.setVisibility(resendButtonVISIBLEResendButtonGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The wrapper is created once in the constructor, so it is attached only on a full
            // rebind.
            this.retryButton.setOnClickListener(onClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {

        // Both fields are read at tap time; chatInfo is passed even when null, and only a null
        // presenter skips the call. The wrapper id is not checked because this binding has one
        // callback.
        com.garvebex.member.android.database.entity.ChatInfo chatInfo = this.chatInfo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.garvebex.member.android.ui.chat.ChatListViewModel presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.addChatItem(chatInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatInfo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): chatInfo.sentStatusFailed ? View.VISIBLE : View.GONE
        flag 4 (0x10L): chatInfo.sentStatusFailed ? View.VISIBLE : View.GONE
        flag 5 (0x20L): chatInfo.uploadInProgress ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): chatInfo.uploadInProgress ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
