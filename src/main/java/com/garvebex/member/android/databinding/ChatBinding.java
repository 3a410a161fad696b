/*
 * Declares the views a chat screen layout exposes and the chat list view model it binds, and
 * leaves setViewModel to the concrete subclass. The constructor receives each view already located
 * by the subclass and keeps it in a final public field, so callers reach views directly without
 * lookups.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.chat.ChatListViewModel;

public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Set only through setViewModel; ChatBindingImpl reads it whenever it refreshes the title and
   * subtitle.
   */
  @Bindable
  protected ChatListViewModel mViewModel;

  protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout chatContainer, ImageView backButton,
      ImageView avatarView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.chatContainer = chatContainer;
    this.backButton = backButton;
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable ChatListViewModel viewModel);
}
