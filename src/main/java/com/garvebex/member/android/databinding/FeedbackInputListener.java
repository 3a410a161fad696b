package com.garvebex.member.android.databinding;

import androidx.databinding.a.d_2;
import androidx.databinding.h_2;
import androidx.lifecycle.A;

import com.garvebex.member.android.ui.feedback.FeedbackViewModel;

class FeedbackInputListener implements h_2 {
    final FeedbackBinding binding;

    FeedbackInputListener(FeedbackBinding binding) {
        this.binding = binding;
    }

    @Override
    public void a() {
        String message = d_2.a(binding.messageInput);
        FeedbackViewModel presenter = binding.presenter;
        if(presenter != null){
            A<String> draftLiveData = presenter.getDraft();
            if(draftLiveData != null){
                draftLiveData.b(message);
            }
        }
    }
}
