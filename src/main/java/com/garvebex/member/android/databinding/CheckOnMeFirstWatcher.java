package com.garvebex.member.android.databinding;

import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;

/**
 * Writes the location input text back into the view model's instruction text.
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
     * read first. Nothing more happens if viewModel or its instructionText is null.
     */
    @Override
    public void onChange() {
        // viewModel.instructionText != null
        boolean viewModelInstructionTextJavaLangObjectNull = false;
        // viewModel.instructionText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstructionText = null;
        // viewModel
        CheckOnMeViewModel viewModel = mBinding.viewModel;
        // current text of the location input
        java.lang.String viewModelFirstInputsetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mBinding.editLocation);

        // viewModel != null
        viewModelInstructionTextJavaLangObjectNull = (viewModel) != (null);
        if (viewModelInstructionTextJavaLangObjectNull) {



            // viewModel.instructionText
            viewModelInstructionText = viewModel.getInstructionText();

            // viewModel.instructionText != null
            viewModelInstructionTextJavaLangObjectNull = (viewModelInstructionText) != (null);
            if (viewModelInstructionTextJavaLangObjectNull) {





                viewModelInstructionText.setValue(viewModelFirstInputsetValue);
            }
        }
    }
}
