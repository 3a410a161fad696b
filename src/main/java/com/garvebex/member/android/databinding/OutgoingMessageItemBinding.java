/*
 * Base type for an outgoing text message row: it exposes the container, the date, time and message
 * texts, a status container, a resend button and a sending progress bar, holds the current chat
 * item and presenter, and can inflate its own layout. Subclasses fill the fields from the mapped
 * views and implement the two setters.
 */
package com.garvebex.member.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.ui.chat.ChatListViewModel;

public abstract class OutgoingMessageItemBinding extends ViewDataBinding {
    public final RelativeLayout messageContainer;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView messageText;
    public final RelativeLayout statusContainer;
    public final ImageButton resendButton;
    public final ProgressBar sendingProgress;
    protected ChatListViewModel mPresenter;
    /**
     * Both may be null; the subclass binds default values for a null item and skips the retry call
     * for a null presenter.
     */
    protected ChatInfo mChatInfo;

    protected OutgoingMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout messageContainer, TextView dateText, TextView timeText, TextView messageText, RelativeLayout statusContainer, ImageButton resendButton, ProgressBar sendingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageContainer = messageContainer;
        this.dateText = dateText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.statusContainer = statusContainer;
        this.resendButton = resendButton;
        this.sendingProgress = sendingProgress;
    }

    /**
     * Uses the process-wide default binding component, which is null unless one was set through
     * DataBindingUtil.
     */
    public static OutgoingMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OutgoingMessageItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false the returned root is attached to nothing; the
        // caller adds it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.outgoing_message_item, null, false, component);
    }

    public abstract void setChatInfo(ChatInfo ChatInfo);

    public abstract void setPresenter(ChatListViewModel Presenter);
}
