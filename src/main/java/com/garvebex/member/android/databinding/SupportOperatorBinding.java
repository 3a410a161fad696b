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
 * Base binding for the support operator toolbar: the view model controls divider visibility and
 * receives avatar clicks.
 */
public abstract class SupportOperatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * May be null; the divider is then hidden and avatar clicks do nothing.
   */
  @Bindable
  protected SupportCaseViewModel mViewModel;

  protected SupportOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView logoView, Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.logoView = logoView;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable SupportCaseViewModel viewModel);
}
