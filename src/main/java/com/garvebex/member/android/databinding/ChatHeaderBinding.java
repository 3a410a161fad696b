/*
 * Declares the toolbar views of a chat header and the chat list view model that feeds them,
 * leaving setViewModel to the subclass. Each view arrives already located through the constructor
 * and is kept in a final public field.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.chat.ChatListViewModel;

public abstract class ChatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView operatorAvatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setViewModel; ChatHeaderBindingImpl reads its title and errorText and calls
   * showChatList on back clicks.
   */
  @Bindable
  protected ChatListViewModel mViewModel;

  protected ChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView operatorAvatar, TextView titleText, TextView subtitleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.operatorAvatar = operatorAvatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChatListViewModel viewModel);
}
