/*
 * Two-way binding listener for the login email field. When the field changes, it reads the field's
 * text and stores it as the email in the view model's form fields. Each link of viewModel, form
 * and fields is checked for null, and the write is skipped without error if any link is missing.
 */
package com.garvebex.member.android.databinding;

class EmailChangeListener implements androidx.databinding.InverseBindingListener {
    final com.garvebex.member.android.databinding.LoginBinding binding;

    EmailChangeListener(com.garvebex.member.android.databinding.LoginBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Writes the email field's text back into the login form fields
        String bindingEmailGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.txtEmail);
        // mViewModel is read once into a local, so the null checks and the write all use the same
        // view model even if it is replaced meanwhile.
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

                    bindingFormFields.setEmail(bindingEmailGetText);
                }
            }
        }
    }
}
