/*
 * Exposes the message input, send button, title texts and root container of a feedback layout. It
 * keeps a feedback view model slot that a concrete binding fills through setPresenter.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.feedback.FeedbackViewModel;

public abstract class AbstractFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final EditText messageInput;
  @NonNull
  public final Button sendButton;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RelativeLayout root;

  protected AbstractFeedbackBinding(Object bindingComponent, View root, int localFieldCount, EditText message, Button sendButton, TextView subtitleText, TextView titleText, RelativeLayout root_) {
    super(bindingComponent, root, localFieldCount);
    this.messageInput = message;
    this.sendButton = sendButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // The RelativeLayout passed as root_ is kept in the root field, separate from the View root
    // handed to the superclass.
    this.root = root_;
  }

  public abstract void setPresenter(@Nullable FeedbackViewModel presenter);

  protected FeedbackViewModel presenter;
}
