package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.common.DialogStateMachine;

/**
 * Base binding for the home navigation menu: it holds the views the layout exposes and the listener
 * that its click handlers forward to.
 */
public abstract class SupportCaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView emailButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final RelativeLayout caseContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView statusText;

  /**
   * Set through setListener and read at click time, so a null listener turns every button click
   * into a no-op.
   */
  @Bindable
  protected DialogStateMachine mListener;

  protected SupportCaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callButton, TextView emailButton, TextView closeButton, TextView chatButton,
      RelativeLayout caseContainer, ImageView avatarImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.emailButton = emailButton;
    this.closeButton = closeButton;
    this.chatButton = chatButton;
    this.caseContainer = caseContainer;
    this.avatarImage = avatarImage;
    this.statusText = statusText;
  }

  public abstract void setListener(@Nullable DialogStateMachine listener);
}
