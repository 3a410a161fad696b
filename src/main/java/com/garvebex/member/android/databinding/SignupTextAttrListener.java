/*
 * Carries typed text from the sign-up input back into the form. SignupLayoutBindingImpl installs
 * this listener as the input's text watcher, and each change reads inputField and stores the text
 * through form.setNewPassword.
 */
package com.garvebex.member.android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvebex.member.android.ui.signup.SignUpViewModel;
import com.garvebex.member.android.ui.signup.b.SignUpForm;

class SignupTextAttrListener implements InverseBindingListener {

    @Override
    public void onChange() {
        // Inverse of: binding.viewModel.form.newPassword
        String inverseBinding_viewModelFormNewPasswordGet = TextViewBindingAdapter.getTextString(binding.inputField);
        // binding.viewModel
        SignUpViewModel bindingViewModel = binding.viewModel;

        // A missing view model or form drops the text, so typing before they are set changes
        // nothing.
        if (bindingViewModel != null) {
            // binding.viewModel.form
            SignUpForm bindingViewModelForm = bindingViewModel.getForm();

            if (bindingViewModelForm != null) {
                bindingViewModelForm.setNewPassword(inverseBinding_viewModelFormNewPasswordGet);
            }
        }
    }

    final SignupLayoutBindingImpl binding;
    SignupTextAttrListener(SignupLayoutBindingImpl binding) {
        this.binding = binding;
    }
}
