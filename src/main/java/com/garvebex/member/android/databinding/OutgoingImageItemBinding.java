/*
 * Abstract binding for an outgoing image chat item. It holds the message root, date text, image,
 * progress bar, image root and retry button, plus the ChatInfo and ChatListViewModel variables,
 * and subclasses supply the setters that carry them into the views. Instances come from inflate,
 * which inflates the outgoing image item layout without a parent and casts the binding the library
 * creates for it.
 */
package com.garvebex.member.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.ui.chat.ChatListViewModel;

public abstract class OutgoingImageItemBinding extends ViewDataBinding {

    public final RelativeLayout messageRoot;
    public final TextView dateText;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RelativeLayout imageRoot;
    public final ImageButton retryButton;
    protected ChatInfo chatInfo;
    protected ChatListViewModel mPresenter;

    protected OutgoingImageItemBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout messageRoot
            , TextView dateText
            , ImageView imageView
            , ProgressBar progressBar
            , RelativeLayout imageRoot
            , ImageButton retryButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageRoot = messageRoot;
        this.dateText = dateText;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.imageRoot = imageRoot;
        this.retryButton = retryButton;
    }

    public static OutgoingImageItemBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OutgoingImageItemBinding inflate(LayoutInflater inflater
            , Object component) {
        // Passes null as the parent and false for attach, so the returned root has no parent and
        // no layout params from one, and the caller must add it to a container.
        return (OutgoingImageItemBinding) inflateInternal(inflater, R.layout.outgoing_image_item
                , null, false, component);
    }


    public abstract void setChatInfo(ChatInfo chatInfo);


    public abstract void setPresenter(ChatListViewModel presenter);

}
