/*
 * Abstract binding for a chat screen. It holds five views as public final fields and a
 * ChatListViewModel that subclasses and ChatTextListener read when they bind values or handle
 * events. The views are fixed at construction, and only the model can change, through
 * setViewModel.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.member.android.ui.chat.ChatListViewModel;

public abstract class ChatBaseBinding extends ViewDataBinding {
  public final ConstraintLayout chatFormContainer;

  public final ImageButton leftButton;

  public final ImageButton rightButton;

  public final RecyclerView messagesList;

  public final EditText messageInput;

  /**
   * Protected so that ChatTextListener, in the same package, and the subclass can read it
   * directly. It may be null.
   */
  protected ChatListViewModel mViewModel;

  /**
   * The subclass passes views it has already cast from its mapped bindings array. _localFieldCount
   * sizes the slots the base class keeps for observed values, and ChatListFragmentBindingImpl
   * passes 2.
   */
  protected ChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatFormContainer, ImageButton leftButton, ImageButton rightButton,
      RecyclerView messagesList, EditText messageInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFormContainer = chatFormContainer;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.messagesList = messagesList;
    this.messageInput = messageInput;
  }

  /**
   * A null model is accepted. ChatListFragmentBindingImpl then ignores clicks, and ChatTextListener writes
   * nothing back.
   */
  public abstract void setViewModel(ChatListViewModel viewModel);
}
