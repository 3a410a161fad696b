package com.garvebex.member.android.databinding;

/**
 * Writes the text typed in messageInput back to the view model's messageText. Nothing is written
 * when the model or messageText is null.
 */
class ChatTextListener implements androidx.databinding.h_2 {
    final ChatBinding2 binding;
    ChatTextListener(ChatBinding2 binding) {
        this.binding = binding;
    }
    @Override
    public void a() {
        // Inverse of viewModel.messageText
        java.lang.String viewModelMessageText = androidx.databinding.a.d_2.a(binding.messageInput);
        // if viewModel != null
        com.garvebex.member.android.ui.chat.ChatListViewModel viewModelJavaLangObjectNull = binding.mViewModel;
        boolean viewModelJavaLangObjectNullBoolean = false;
        viewModelJavaLangObjectNullBoolean = (viewModelJavaLangObjectNull) != (null);
        if (viewModelJavaLangObjectNullBoolean) {
            // viewModel.messageText
            androidx.lifecycle.A<java.lang.String> viewModelMessageText1 = viewModelJavaLangObjectNull.getMessageText();
            boolean viewModelMessageTextJavaLangObjectNull = false;
            viewModelMessageTextJavaLangObjectNull = (viewModelMessageText1) != (null);
            if (viewModelMessageTextJavaLangObjectNull) {
                viewModelMessageText1.b(viewModelMessageText);
            }
        }
    }
}
