package com.garvebex.member.android.databinding;

import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;

/**
 * Writes the location input text back into the view model's start address text.
 */
class CheckOnMeFirstWatcher implements androidx.databinding.InverseBindingListener {
    /**
     * Kept so onChange can read the current viewModel and editLocation each time the location text
     * changes.
     */
    final CheckOnMeBodyBindingImpl mBinding;

    CheckOnMeFirstWatcher(CheckOnMeBodyBindingImpl binding) {
        mBinding = binding;
    }

    /**
     * Runs on every editLocation text change once the binding's first pass attaches it. The text is
     * read first. Nothing more happens if viewModel or its startAddressText is null.
     */
    @Override
    public void onChange() {
        // viewModel.startAddressText != null
        boolean viewModelStartAddressTextJavaLangObjectNull = false;
        // viewModel.startAddressText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartAddressText = null;
        // viewModel
        CheckOnMeViewModel viewModel = mBinding.viewModel;
        // current text of the location input
        java.lang.String viewModelFirstInputsetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mBinding.editLocation);

        // viewModel != null
        viewModelStartAddressTextJavaLangObjectNull = (viewModel) != (null);
        if (viewModelStartAddressTextJavaLangObjectNull) {



            // viewModel.startAddressText
            viewModelStartAddressText = viewModel.getStartAddressText();

            // viewModel.startAddressText != null
            viewModelStartAddressTextJavaLangObjectNull = (viewModelStartAddressText) != (null);
            if (viewModelStartAddressTextJavaLangObjectNull) {





                viewModelStartAddressText.setValue(viewModelFirstInputsetValue);
            }
        }
    }
}
