/*
 * Abstract base for the chat list screen's binding: it holds the fragment container and root
 * layout views handed in at construction, plus the view model slot that subclasses fill through
 * setViewModel and read when bindings run.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChatListBinding extends androidx.databinding.ViewDataBinding {

    protected ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerFragment
        , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFragment = containerFragment;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final FrameLayout containerFragment;
    @NonNull
    public final RelativeLayout rootLayout;
    public abstract void setViewModel(@Nullable com.garvebex.member.android.ui.chat.ChatListViewModel ViewModel);

    /**
     * Set by a subclass's setViewModel and may stay null until then.
     */
    @Nullable
    protected com.garvebex.member.android.ui.chat.ChatListViewModel mViewModel;
}
