/*
 * Two-way binding listener for the login password field. On each change it reads passwordEdit's
 * text and stores it as the password in the view model's form fields. The viewModel, form and
 * fields are each null-checked in turn, and a missing link drops the value without error.
 */
package com.garvebex.member.android.databinding;

class PasswordChangeListener implements androidx.databinding.InverseBindingListener {
    final com.garvebex.member.android.databinding.LoginBinding binding;

    PasswordChangeListener(com.garvebex.member.android.databinding.LoginBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Writes the password field's text back into the login form fields
        String bindingPasswordEditGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.passwordEdit);
        // Read once into a local, so the checks and the write all see the same view model.
        com.garvebex.member.android.ui.login.LoginViewModel bindingViewModel = binding.mViewModel;
        boolean bindingViewModelJavaLangObjectNull = false;
        bindingViewModelJavaLangObjectNull = (bindingViewModel) != (null);
        if (bindingViewModelJavaLangObjectNull) {
            com.garvebex.member.android.ui.login.state.LoginForm bindingViewModelForm = bindingViewModel.getForm();
            boolean bindingViewModelFormJavaLangObjectNull = false;
            bindingViewModelFormJavaLangObjectNull = (bindingViewModelForm) != (null);
            if (bindingViewModelFormJavaLangObjectNull) {
                com.garvebex.member.android.ui.login.state.LoginFields bindingFormFields = bindingViewModelForm.getFields();

                boolean bindingFormFieldsJavaLangObjectNull = false;
                bindingFormFieldsJavaLangObjectNull = (bindingFormFields) != (null);
                if (bindingFormFieldsJavaLangObjectNull) {


                    bindingFormFields.setPassword(bindingPasswordEditGetText);
                }
            }
        }
    }
}
