/*
 * Stores the five action views, the unread dot and the support cases label of a menu layout, plus
 * the DialogStateMachine listener, with setListener left to the subclass. Subclasses pass each
 * view already located into the constructor, which keeps it in a final public field.
 */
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
  public final TextView actionFeedback;

  @NonNull
  public final TextView actionHome;

  @NonNull
  public final TextView actionLogOut;

  @NonNull
  public final TextView actionSettings;

  @NonNull
  public final RelativeLayout actionSupportCase;

  /**
   * Exposed here, but HomeNavMenuBindingImpl never binds a value to it.
   */
  @NonNull
  public final ImageView unreadDot;

  @NonNull
  public final TextView supportCasesLabel;

  /**
   * Set by setListener; HomeNavMenuBindingImpl reads it when a click arrives, not when views are
   * bound.
   */
  @Bindable
  protected DialogStateMachine mListener;

  protected SupportCaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionFeedback, TextView actionHome, TextView actionLogOut, TextView actionSettings,
      RelativeLayout actionSupportCase, ImageView unreadDot, TextView supportCasesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFeedback = actionFeedback;
    this.actionHome = actionHome;
    this.actionLogOut = actionLogOut;
    this.actionSettings = actionSettings;
    this.actionSupportCase = actionSupportCase;
    this.unreadDot = unreadDot;
    this.supportCasesLabel = supportCasesLabel;
  }

  public abstract void setListener(@Nullable DialogStateMachine listener);
}
