/*
 * Binds the sign-up form. It shows the form's newPassword in the input and in the included
 * password tester, enables submit from isPasswordValid, and shows the field error. The input
 * container is shown only while a new password is required and nothing is loading. Typed text
 * flows back through SignupTextAttrListener into form.newPassword, and the submit button calls
 * viewModel.submit through onItemClick. executeBindings takes and clears the dirty bits under the
 * lock, recomputes only the values whose mask matches, then runs the included tester binding.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.common.ViewBindingsKt;
import com.garvebex.member.android.ui.signup.SignUpViewModel;
import com.garvebex.member.android.ui.signup.b.SignUpFields;
import com.garvebex.member.android.ui.signup.b.SignUpForm;

public class SignupLayoutBindingImpl extends SignupLayoutBinding implements ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created with the object, so it exists before the first executeBindings installs it as the
     * input's text watcher.
     */
    private InverseBindingListener passwordAttrChanged = new SignupTextAttrListener(this);
    /**
     * Bits: 0x1 isLoading, 0x2 the whole form, 0x4 the visible flag, 0x8 viewModel, 0x10 form
     * property 5, 0x20 form property 8, 0x40 full rebind. Bits 0x80 and 0x100 are set only on the
     * local copy in executeBindings, to record which way visibility went.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextBinding mboundView01;
    private final View.OnClickListener mCallback3;

    static {
        // The include sits on slot 1 (the input container) and lands in slot 4. Image, title,
        // subtitle and login link are found by id in slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1,
            new String[]{"layout_password_tester"},
            new int[]{4},
            new int[]{com.garvebex.member.android.R.layout.layout_password_tester});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.titleContainer, 6);
        sViewsWithIds.put(R.id.txtSignUpSubTitle, 7);
        sViewsWithIds.put(R.id.link_back_to_login, 8);
    }

    public SignupLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelFormVisible(ObservableField<Boolean> viewModelFormVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpViewModel viewModel = this.viewModel;
        boolean viewModelGetFormIsPasswordValid;
        boolean viewModelIsFormVisibleGet;
        String viewModelGetFormError;
        String viewModelGetFormNewPassword;
        View.OnFocusChangeListener viewModelOnFocusNewPassword;

        // Mask 0x7f covers every stored bit; when none is set, all values keep their defaults and
        // no setter below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x7a covers full rebind, viewModel, the form and form properties 5 and 8. The
            // form is fetched and registered as local field 1, so its property changes reach
            // onChangeviewModelForm.
            if ((dirtyFlags & 0x7aL) != 0) {
                SignUpForm viewModelGetForm = null;
                if (viewModel != null) {
                    // read viewModel.form
                    viewModelGetForm = viewModel.getForm();
                }
                updateRegistration(1, viewModelGetForm);

                // read viewModel.form.isPasswordValid
                viewModelGetFormIsPasswordValid = (dirtyFlags & 0x6aL) != 0 && viewModelGetForm != null
                        ? viewModelGetForm.isPasswordValid() : false;
                // Each value has its own mask: 0x6a for isPasswordValid (property 8, not 5), 0x5a
                // for newPassword (property 5, not 8), 0x4a for the error (neither). Example:
                // property 5 fires and sets 0x10, so only newPassword is re-read and only the text
                // setters run.
                if ((dirtyFlags & 0x5aL) != 0 && viewModelGetForm != null) {
                    // read viewModel.form.newPassword
                    viewModelGetFormNewPassword = viewModelGetForm.getNewPassword();
                } else {
                    viewModelGetFormNewPassword = null;
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    SignUpFields viewModelGetFormGetFields = null;
                    if (viewModelGetForm != null) {
                        // read viewModel.form.fields
                        viewModelGetFormGetFields = viewModelGetForm.getFields();
                    }
                    // A null form or null fields leaves the error null, which is still passed to
                    // showFieldError.
                    if (viewModelGetFormGetFields != null) {
                        // read viewModel.form.fields.error
                        viewModelGetFormError = viewModelGetFormGetFields.getError();
                    } else {
                        viewModelGetFormError = null;
                    }
                } else {
                    viewModelGetFormError = null;
                }
            } else {
                viewModelGetFormError = null;
                viewModelGetFormNewPassword = null;
                viewModelGetFormIsPasswordValid = false;
            }
            // The focus listener depends only on viewModel (mask 0x48), not on any observed field.
            if ((dirtyFlags & 0x48L) != 0 && viewModel != null) {
                viewModelOnFocusNewPassword = viewModel.getOnFocusNewPassword();
            } else {
                viewModelOnFocusNewPassword = null;
            }
            // Mask 0x4d covers full rebind, viewModel, the visible flag or isLoading; isLoading is
            // included because the container depends on both. The result is recorded as 0x100 when
            // true and 0x80 when false.
            if ((dirtyFlags & 0x4dL) != 0) {
                ObservableField<Boolean> viewModelFormVisible = null;
                if (viewModel != null) {
                    viewModelFormVisible = viewModel.getNewPasswordRequired();
                }
                // Registered as local field 2, so its changes call onChangeViewModelFormVisible
                // and set 0x4.
                updateRegistration(2, viewModelFormVisible);

                viewModelIsFormVisibleGet = ViewDataBinding.safeUnbox(viewModelFormVisible != null ? viewModelFormVisible.get() : null);
                if ((dirtyFlags & 0x4dL) != 0) {
                    if (viewModelIsFormVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelIsFormVisibleGet = false;
            }
        } else {
            viewModelGetFormNewPassword = null;
            viewModelGetFormError = null;
            viewModelOnFocusNewPassword = null;
            viewModelGetFormIsPasswordValid = false;
            viewModelIsFormVisibleGet = false;
        }

        // the input container is shown only while the form is visible and nothing is loading
        boolean inputContainerVisible;
        // isLoading is read and registered only when the visible flag was found true in this pass.
        // Example: visible true and loading false give a shown container. Visible false skips
        // loading entirely and hides the container.
        if ((dirtyFlags & 0x100L) != 0) {
            ObservableField<Boolean> viewModelIsLoading = null;
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.getLoading();
            }
            updateRegistration(0, viewModelIsLoading);
            inputContainerVisible = !ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
        } else {
            inputContainerVisible = false;
        }
        long visibilityFlags = dirtyFlags & 0x4dL;
        // A zero visibilityFlags means this pass leaves the container alone; the same test guards
        // its setter below.
        if (visibilityFlags == 0 || !viewModelIsFormVisibleGet) {
            inputContainerVisible = false;
        }

        if ((dirtyFlags & 0x6aL) != 0) {
            this.submitButton.setEnabled(viewModelGetFormIsPasswordValid);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.submitButton.setOnClickListener(mCallback3);
            // The watcher is installed once; every text change calls SignupTextAttrListener, which
            // writes the text into form.newPassword.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, passwordAttrChanged);
        }
        if (visibilityFlags != 0) {
            ViewBindingsKt.setVisible(this.inputContainer, Boolean.valueOf(inputContainerVisible));
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            this.mboundView01.setText(viewModelGetFormNewPassword);
            // When the form echoes typed text back through property 5, the adapter skips text
            // equal to what is shown, so the cursor is not reset and no loop starts.
            TextViewBindingAdapter.setText(this.inputField, viewModelGetFormNewPassword);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ViewBindingsKt.showFieldError(this.inputField, viewModelGetFormError);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingsKt.setFocusListenerIfNone(this.inputField, viewModelOnFocusNewPassword);
        }
        ViewDataBinding.executeBindingsOn(mboundView01);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, so a full rebind also redoes the tester.
        mboundView01.invalidateAll();
        requestRebind();
    }

    private SignupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 isLoading, 1 form, 2 the visible flag. Array slot 0 is the root
        // formContainer, 1 the input container, 2 the input and 3 the submit button.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[2]
            , (TextView) bindings[7]
            );
        this.submitButton.setTag(null);
        this.inputContainer.setTag(null);
        this.formContainer.setTag(null);
        this.mboundView01 = (TextBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.inputField.setTag(null);

        setRootTag(root);
        // listeners
        mCallback3 = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeviewModelForm((SignUpForm) object, fieldId);
            case 2 :
                return onChangeViewModelFormVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Property id 0 marks the whole form. Ids 5 and 8 map to 0x10 and 0x20, so only the views that
     * depend on them update. Any other id returns false.
     */
    private boolean onChangeviewModelForm(SignUpForm viewModelForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel
        SignUpViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters.
        return false;
    }
}
