/*
 * Abstract toolbar binding exposing back, call, info and chat image buttons, the container and the
 * title as public final views. Subclasses implement setViewModel to store a TMJActionListener in
 * mViewModel, which their click handling reads.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * There are four ImageView parameters in a row, so a subclass that passes them in the wrong
     * order still compiles but wires the buttons to the wrong fields.
     */
    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , ImageView callButton
        , ImageView infoButton
        , ImageView chatButton
        , FrameLayout toolbarContainer
        , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.callButton = callButton;
        this.infoButton = infoButton;
        this.chatButton = chatButton;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView callButton;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final ImageView chatButton;
    @NonNull
    public final FrameLayout toolbarContainer;
    @NonNull
    public final TextView toolbarTitle;
    public abstract void setViewModel(@Nullable com.garvebex.member.android.ui.tmj.TMJActionListener ViewModel);

    @Nullable
    protected com.garvebex.member.android.ui.tmj.TMJActionListener mViewModel;
}
