/*
 * Binds a login form to a LoginViewModel: the email and password text, an error for each field, a
 * general error text and three clickable views. It observes the model's form object and its
 * errorMessage ObservableField, and each change sets a dirty bit. executeBindings then reads the
 * bits once, fetches again only the values behind them and updates only the matching views. Typed
 * text goes back through two inverse listeners. Clicks come back through ClickListenerWrapper to
 * onItemClick, which calls validateForm, submitForm or requestForgotPassword according to the id.
 */
package com.garvebex.member.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;

/**
 * Dirty bits: 0x1 form replaced, 0x2 error message changed, 0x4 view model set, 0x8 form field 2
 * changed, 0x10 form field 13 changed, 0x20 full rebind from invalidateAll().
 */
public class LoginBinding extends LoginFormBinding implements ClickListenerWrapper.OnItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 7 to 9 are views without binding expressions, found by id. Slots 0 to 6 are the tagged
   * views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.imageView, 7);
      sViewsWithIds.put(R.id.inputContainer, 8);
      sViewsWithIds.put(R.id.buttonsContainer, 9);
  }
  // click listeners
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback3;
  /**
   * The ids run 1, 2, 3 for mCallback1, mCallback2, mCallback3. executeBindings puts them on
   * needHelpLink, btnLogin and linkForgotPassword in that order.
   */
  private final View.OnClickListener mCallback2;
  // text change listeners writing the edited values back
  private androidx.databinding.InverseBindingListener mOldLoginStateEmailAndroidTextAttrChanged = new EmailChangeListener(this);

  private androidx.databinding.InverseBindingListener mOldLoginStatePasswordAndroidTextAttrChanged = new PasswordChangeListener(this);

  // dirty flags
  private long mDirtyFlags = -1L;

  public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 10 slots: 0 to 6 for bound views and 7 to 9 from sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count of 2 matches ids 0 (form) and 1 (error message), which
      // onFieldChange routes.
      super(bindingComponent, root, 2
          , (Button) bindings[5]
          , (LinearLayout) bindings[9]
          , (ImageView) bindings[7]
          , (LinearLayout) bindings[8]
          , (TextView) bindings[3]
          , (TextView) bindings[6]
          , (RelativeLayout) bindings[0]
          , (EditText) bindings[1]
          , (TextView) bindings[4]
          , (TextInputEditText) bindings[2]
          );
      this.btnLogin.setTag(null);
      this.needHelpLink.setTag(null);
      this.linkForgotPassword.setTag(null);
      this.main.setTag(null);
      this.txtEmail.setTag(null);
      this.txtError.setTag(null);
      this.passwordEdit.setTag(null);
      setRootTag(root);
      // listeners
      mCallback1 = new ClickListenerWrapper(this, 1);
      mCallback3 = new ClickListenerWrapper(this, 3);
      mCallback2 = new ClickListenerWrapper(this, 2);
      // Comes last, after the three wrappers exist, so the full pass it schedules can attach them.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // This replaces the initial -1 with only 0x20. Every mask in executeBindings() includes 0x20, so
              // the next pass runs all blocks, including the one-time listener setup.
              mDirtyFlags = 0x20L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  public void setViewModel(com.garvebex.member.android.ui.login.LoginViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              // Slot 0 is the LoginForm registered with updateRegistration, which can report
              // changes to single properties by id. Slot 1 is the errorMessage field.
              return onChangeLoginState((com.garvebex.member.android.ui.login.state.LoginForm) object, fieldId);
          case 1 :
              return onChangeTitleText((androidx.databinding.ObservableField) object, fieldId);
      }
      return false;
  }
  private boolean onChangeLoginState(com.garvebex.member.android.ui.login.state.LoginForm LoginState, int fieldId) {
      // fieldId 0 means the whole form changed. Bit 0x1 is in masks 0x35, 0x25 and 0x2d, so every
      // value taken from the form is read again.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
              return true;
          }
      }
      // Only field ids 2 and 13 get their own bits. 0x8 appears only in mask 0x2d (the email
      // error) and 0x10 only in 0x35 (the password error). Any other id returns false and causes
      // no rebind.
      if (fieldId == 2) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
              return true;
          }
      }
      if (fieldId == 13) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
              return true;
          }
      }
      return false;
  }
  private boolean onChangeTitleText(androidx.databinding.ObservableField<SpannableString> TitleText, int fieldId) {
          // Any change to the field arrives with fieldId 0 and sets bit 0x2, which only mask 0x26
          // tests.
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
          // Copied and cleared under the lock, so flags set during the pass cause a new pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String viewModelFormFieldsEmail = null;
      SpannableString titleTextGet = null;
      com.garvebex.member.android.ui.login.LoginViewModel viewModel = mViewModel;
      com.garvebex.member.android.ui.login.state.LoginForm viewModelForm = null;
      java.lang.String viewModelFormFieldsPassword = null;
      java.lang.String viewModelFormEmailError = null;
      java.lang.String viewModelFormPasswordError = null;

      // 0x3d = 0x20|0x10|0x8|0x4|0x1, every bit that touches the form. A change to errorMessage
      // alone (0x2) skips this block and leaves the form values untouched.
      if ((dirtyFlags & 0x3dL) != 0) {
              // read viewModel.form
              viewModelForm = (viewModel != null) ? viewModel.getForm() : null;
              // read viewModel.form.fields
              com.garvebex.member.android.ui.login.state.LoginFields viewModelFormFields = null;

              // Re-registers slot 0 on each run, so the observer moves when the model or its form
              // object changes. A null form clears the slot.
              updateRegistration(0, viewModelForm);

              // For example, when field 13 changes the flags are 0x10. 0x10 & 0x35 is nonzero
              // while 0x25 and 0x2d give zero, so only the password error is read again and shown.
              if ((dirtyFlags & 0x35L) != 0) {

                      if (viewModelForm != null) {
                          // read viewModel.form.passwordError
                          viewModelFormPasswordError = viewModelForm.getPasswordError();
                      }
              }
              // 0x25 leaves out 0x8 and 0x10, so a change to either error never rewrites the typed
              // email or password.
              if ((dirtyFlags & 0x25L) != 0) {

                      if (viewModelForm != null) {
                          // read viewModel.form.fields
                          viewModelFormFields = viewModelForm.getFields();
                      }


                      // With a null form or null fields, both strings stay null and are passed to
                      // setText as null.
                      if (viewModelFormFields != null) {
                          // read viewModel.form.fields.email
                          viewModelFormFieldsEmail = viewModelFormFields.getEmail();
                          // read viewModel.form.fields.password
                          viewModelFormFieldsPassword = viewModelFormFields.getPassword();
                      }
              }
              if ((dirtyFlags & 0x2dL) != 0) {

                      if (viewModelForm != null) {
                          // read viewModel.form.emailError
                          viewModelFormEmailError = viewModelForm.getEmailError();
                      }
              }
      }
      if ((dirtyFlags & 0x26L) != 0) {
              // read viewModel.errorMessage
              androidx.databinding.ObservableField<SpannableString> viewModelErrorMessage = (viewModel != null) ? viewModel.getErrorMessage() : null;
              // Slot 1 follows the current errorMessage field. With a null model the slot is
              // cleared and txtError receives null.
              updateRegistration(1, viewModelErrorMessage);

              // read viewModel.errorMessage.get()
              titleTextGet = (viewModelErrorMessage != null) ? viewModelErrorMessage.get() : null;
      }
      // Listeners are set only on a pass that carries 0x20, which means after invalidateAll().
      if ((dirtyFlags & 0x20L) != 0) {
          this.btnLogin.setOnClickListener(mCallback2);
          this.needHelpLink.setOnClickListener(mCallback1);
          this.linkForgotPassword.setOnClickListener(mCallback3);
          // The before, on and after hooks are null. Only the inverse listener fires, and it sends
          // each edit back to the form.
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmail, null, null, null, mOldLoginStateEmailAndroidTextAttrChanged);
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, mOldLoginStatePasswordAndroidTextAttrChanged);
      }
      if ((dirtyFlags & 0x25L) != 0) {
          // setText skips text equal to what is shown, so a value just written back by an inverse
          // listener does not start another round.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, viewModelFormFieldsEmail);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelFormFieldsPassword);
      }
      if ((dirtyFlags & 0x2dL) != 0) {
          // Runs when bit 0x1, 0x4, 0x8 or 0x20 is set. A null error string is passed through
          // unchanged.
          com.garvebex.member.android.ui.common.ViewBindingsKt.showFieldError(this.txtEmail, viewModelFormEmailError);
      }
      if ((dirtyFlags & 0x26L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, titleTextGet);
      }
      // Runs when bit 0x1, 0x4, 0x10 or 0x20 is set, and is applied after the general error text.
      if ((dirtyFlags & 0x35L) != 0) {
          com.garvebex.member.android.ui.common.ViewBindingsKt.showFieldError(this.passwordEdit, viewModelFormPasswordError);
      }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
      // viewModel is the only variable; it is set through setViewModel.
      return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.garvebex.member.android.ui.login.LoginViewModel viewModel = mViewModel;

      // Ids 1, 2 and 3 come from the wrappers on needHelpLink, btnLogin and linkForgotPassword.
      // With a null model every click is ignored, as is any id without a case.
      switch(sourceId) {
          case 1: {
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {
                  viewModel.validateForm();
              }
              break;
          }
          case 3: {
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {
                  viewModel.requestForgotPassword();
              }
              break;
          }
          case 2: {
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {
                  viewModel.submitForm();
              }
              break;
          }
      }
  }
}
