/*
 * Inverse-binding listener for FeedbackBinding. On each change it copies the message input's text
 * into the presenter's draft LiveData, and it drops the change when there is no presenter or
 * draft. The update then reaches the binding as a draft change.
 */
package com.garvebex.member.android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garvebex.member.android.ui.feedback.FeedbackViewModel;

class FeedbackInputListener implements InverseBindingListener {
    final FeedbackBinding binding;

    FeedbackInputListener(FeedbackBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String message = TextViewBindingAdapter.getTextString(binding.messageInput);
        FeedbackViewModel presenter = binding.presenter;
        if(presenter != null){
            MutableLiveData<String> draftLiveData = presenter.getDraft();
            if(draftLiveData != null){
                draftLiveData.setValue(message);
            }
        }
    }
}
