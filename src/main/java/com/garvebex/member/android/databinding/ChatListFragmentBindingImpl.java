/*
 * Binds the chat layout to a ChatListViewModel. Setting the model or a change in a watched
 * LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * those bits in one locked step and refreshes only the affected parts of messageInput. Two
 * LiveData values are watched: the message text and an Integer text color. Clicks on the two
 * buttons go through ClickListenerWrapper back to onItemClick, and edits in messageInput flow back
 * to the model through ChatTextListener.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;

/**
 * Dirty bits: 0x1 messageText changed, 0x2 unread count changed, 0x4 view model set, 0x8 full
 * rebind from invalidateAll().
 */
public class ChatListFragmentBindingImpl extends com.garvebex.member.android.databinding.ChatBaseBinding implements ClickListenerWrapper.OnItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives slots 4 and 5 of the bindings array to views that carry no binding expression and are
   * found by id. Slots 0 to 3 come from the tagged views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.rvMessages, 4);
      sViewsWithIds.put(R.id.chatFormContainer, 5);
  }
  // click listeners
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback5;
  // text change listener writing the edited message back
  private androidx.databinding.InverseBindingListener mOldViewModelInputTextAndroidTextAttrChanged = new ChatTextListener(this);

  // dirty flags
  private long mDirtyFlags = -1L;
  /**
   * The LinearLayout from slot 0. It is kept so its tag can be cleared.
   */
  private final LinearLayout rootContainer;

  public ChatListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // The 6 is the number of slots: 0 to 3 for bound views and 4 to 5 from sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChatListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count of 2 matches ids 0 (messageText) and 1 (unread count), which
      // onFieldChange handles.
      super(bindingComponent, root, 2
          , (ConstraintLayout) bindings[5]
          , (ImageButton) bindings[2]
          , (ImageButton) bindings[3]
          , (RecyclerView) bindings[4]
          , (EditText) bindings[1]
          );
      // The tags served only to find the views while mapping, so they are cleared once the views
      // are held in fields.
      this.leftButton.setTag(null);
      this.rightButton.setTag(null);
      this.rootContainer = (LinearLayout) bindings[0];
      this.rootContainer.setTag(null);
      this.messageInput.setTag(null);
      setRootTag(root);
      // listeners
      mCallback4 = new ClickListenerWrapper(this, 1);
      // The ids 1 and 2 are the sourceId values that onItemClick switches on: 1 calls showRetry
      // and 2 calls sendCurrentMessage. mCallback4 goes on leftButton and mCallback5 on
      // rightButton.
      mCallback5 = new ClickListenerWrapper(this, 2);
      // Runs after both wrappers exist, so the full pass it schedules has listeners to attach.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // This replaces the initial -1 with 0x8. Every mask in executeBindings() includes 0x8, so the next
              // pass sets the listeners and all values.
              mDirtyFlags = 0x8L;
      }
      // The rebind is only scheduled here. executeBindings consumes the flags later.
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Any set bit means a pass is still owed. This includes the initial -1 before
          // invalidateAll replaces it.
          if (mDirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  public void setViewModel(com.garvebex.member.android.ui.chat.ChatListViewModel ViewModel) {
      // The field is written before the flag is set, so the pass that the flag triggers sees the
      // new model.
      this.mViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // 15 is the viewModel variable, the id setViewModel notifies.
      if (15 == variableId) {
          // The cast throws ClassCastException for a value that is not a ChatListViewModel. A null
          // value passes.
          setViewModel((com.garvebex.member.android.ui.chat.ChatListViewModel) variable);
          return true;
      }
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateLiveDataRegistration: 0 for getMessageText and 1
      // for getTextColor. Returning true tells the base class that a rebind is needed.
      switch (localFieldId) {
          case 0 :
              return onChangeInputText((androidx.lifecycle.MutableLiveData) object, fieldId);
          case 1 :
              return onChangeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      }
      return false;
  }
  private boolean onChangeInputText(androidx.lifecycle.MutableLiveData<java.lang.String> InputText, int fieldId) {
          // A LiveData change is reported with fieldId 0. Any other id is ignored and causes no
          // rebind.
          if (fieldId == 0) {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
                  return true;
              }
          }
      return false;
  }
  private boolean onChangeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> TextColor, int fieldId) {
          // Works like onChangeInputText, but sets bit 0x2, which executeBindings tests only
          // through mask 0xe.
          if (fieldId == 0) {
              synchronized(this) {
                  mDirtyFlags |= 0x2L;
                  return true;
              }
          }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Flags are copied and cleared under the lock. A change that arrives during the pass
          // then sets fresh bits and causes another pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String viewModelInputTextGet = null;
      java.lang.Integer textColorGet = null;
      com.garvebex.member.android.ui.chat.ChatListViewModel viewModel = mViewModel;
      // Stays 0 when the 0xe block is skipped, but setTextColor is skipped then too.
      int textColorGetViewDataBindingSafeUnboxJavaLangIntegerTextColor = 0;

      // 0xd = 0x8|0x4|0x1, so a text-color change alone (0x2) does not reset the typed text.
      if ((dirtyFlags & 0xdL) != 0) {
          // read viewModel.inputText
          LiveData<java.lang.String> viewModelInputText1 = (viewModel != null) ? viewModel.getMessageText() : null;

          // Re-registers slot 0 on each run of this block, so a new model moves the observer to
          // its LiveData, and a null one drops the observer.
          updateLiveDataRegistration(0, viewModelInputText1);

          // read viewModel.inputText.get()
          if (viewModelInputText1 != null) {
              viewModelInputTextGet = viewModelInputText1.getValue();
          }
      }
      // 0xe = 0x8|0x4|0x2. The value from getTextColor becomes the text color of messageInput.
      if ((dirtyFlags & 0xeL) != 0) {
          // read viewModel.textColor
          LiveData<java.lang.Integer> viewModelTextColor = (viewModel != null) ? viewModel.getTextColor() : null;

          // Same for slot 1. With a null model or a null LiveData, the slot is cleared and the
          // color becomes 0.
          updateLiveDataRegistration(1, viewModelTextColor);

          // read viewModel.textColor.get()
          textColorGet = (viewModelTextColor != null) ? viewModelTextColor.getValue() : null;

          // safeUnbox turns a null Integer into 0, so an unset color yields 0 instead of a
          // NullPointerException.
          textColorGetViewDataBindingSafeUnboxJavaLangIntegerTextColor = ViewDataBinding.safeUnbox(textColorGet);
      }
      // Only the full pass from invalidateAll carries 0x8, so the listeners are attached once and
      // not on each data change.
      if ((dirtyFlags & 0x8L) != 0) {
          this.leftButton.setOnClickListener(mCallback4);
          this.rightButton.setOnClickListener(mCallback5);
          // The before, on and after hooks are null. Only the inverse listener fires, and it
          // writes each edit back to the model.
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, mOldViewModelInputTextAndroidTextAttrChanged);
      }
      if ((dirtyFlags & 0xdL) != 0) {
          // setText skips text equal to what is already shown. A value written back by
          // ChatTextListener therefore does not start another round.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, viewModelInputTextGet);
      }
      if ((dirtyFlags & 0xeL) != 0) {
          this.messageInput.setTextColor(textColorGetViewDataBindingSafeUnboxJavaLangIntegerTextColor);
      }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.garvebex.member.android.ui.chat.ChatListViewModel viewModel = mViewModel;

      // The model is read once above, so the null check and the call use the same object. A
      // sourceId without a case does nothing.
      switch(sourceId) {
          case 1: {
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {
                  viewModel.showRetry();
              }
              break;
          }
          case 2: {
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {
                  viewModel.sendCurrentMessage();
              }
              break;
          }
      }
  }
}
