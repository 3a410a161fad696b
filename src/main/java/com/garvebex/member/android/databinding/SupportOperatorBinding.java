package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.support.SupportCaseViewModel;

/**
 * Base binding for the support operator toolbar: the view model controls the unread dot's visibility and
 * receives back clicks.
 */
public abstract class SupportOperatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView messagesButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View unreadDot;

  /**
   * May be null; the unreadDot is then hidden and back clicks do nothing.
   */
  @Bindable
  protected SupportCaseViewModel mViewModel;

  protected SupportOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView messagesButton, Toolbar toolbar, View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.messagesButton = messagesButton;
    this.toolbar = toolbar;
    this.unreadDot = unreadDot;
  }

  public abstract void setViewModel(@Nullable SupportCaseViewModel viewModel);
}
