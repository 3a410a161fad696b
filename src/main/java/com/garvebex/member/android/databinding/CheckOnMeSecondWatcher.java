package com.garvebex.member.android.databinding;

import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;

/**
 * Writes the note input text back into the view model's description text.
 */
class CheckOnMeSecondWatcher implements androidx.databinding.InverseBindingListener {
    /**
     * Kept so onChange can read the current viewModel and editNote each time the note text
     * changes.
     */
    final CheckOnMeBodyBindingImpl mBinding;

    CheckOnMeSecondWatcher(CheckOnMeBodyBindingImpl binding) {
        mBinding = binding;
    }

    /**
     * Runs on every editNote text change once the binding's first pass attaches it. The text is
     * read first. Nothing more happens if viewModel or its descriptionText is null.
     */
    @Override
    public void onChange() {
        // viewModel.descriptionText != null
        boolean viewModelDescriptionTextJavaLangObjectNull = false;
        // viewModel
        CheckOnMeViewModel viewModel = mBinding.viewModel;
        // viewModel.descriptionText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionText = null;
        // current text of the note input
        java.lang.String viewModelSecondInputsetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mBinding.editNote);

        // viewModel != null
        viewModelDescriptionTextJavaLangObjectNull = (viewModel) != (null);
        if (viewModelDescriptionTextJavaLangObjectNull) {



            // viewModel.descriptionText
            viewModelDescriptionText = viewModel.getDescriptionText();

            // viewModel.descriptionText != null
            viewModelDescriptionTextJavaLangObjectNull = (viewModelDescriptionText) != (null);
            if (viewModelDescriptionTextJavaLangObjectNull) {





                viewModelDescriptionText.setValue(viewModelSecondInputsetValue);
            }
        }
    }
}
