/*
 * Exposes the views of one incoming chat message row and the ChatInfo it shows, and inflates that
 * row. Both inflate methods end in ViewDataBinding.inflateInternal with the incoming_message_item
 * layout, no parent and attachToParent false, so the caller must add the returned root to a
 * container itself.
 */
package com.garvebex.member.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.ChatInfo;

public abstract class IncomingMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView assistantImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout messageContainer;

  /**
   * Set through setChatInfo; the subclass reads the date, time and message from it.
   */
  @Bindable
  protected ChatInfo mChatInfo;

  protected IncomingMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView dateText, ImageView assistantImage, TextView timeText,
      TextView messageText, ConstraintLayout messageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.assistantImage = assistantImage;
    this.timeText = timeText;
    this.messageText = messageText;
    this.messageContainer = messageContainer;
  }

  public abstract void setChatInfo(@Nullable ChatInfo chatInfo);

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static IncomingMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent the layout root gets no parent to build its LayoutParams from until the
    // caller attaches it.
    return (IncomingMessageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.incoming_message_item, null, false, _bindingComponent);
  }
}
