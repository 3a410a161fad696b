/*
 * Copies the current text of messageInput into the model's getMessageText LiveData each time the
 * binding's text watcher reports an edit. It reads binding.mViewModel at call time, so it always
 * follows the model that is currently set.
 */
package com.garvebex.member.android.databinding;

class ChatTextListener implements androidx.databinding.InverseBindingListener {
    final ChatListFragmentBindingImpl binding;
    ChatTextListener(ChatListFragmentBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.messageText
        java.lang.String viewModelMessageText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.messageInput);
        // if viewModel != null
        com.garvebex.member.android.ui.chat.ChatListViewModel viewModelJavaLangObjectNull = binding.mViewModel;
        boolean viewModelJavaLangObjectNullBoolean = false;
        viewModelJavaLangObjectNullBoolean = (viewModelJavaLangObjectNull) != (null);
        if (viewModelJavaLangObjectNullBoolean) {
            // viewModel.messageText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText1 = viewModelJavaLangObjectNull.getMessageText();
            boolean viewModelMessageTextJavaLangObjectNull = false;
            viewModelMessageTextJavaLangObjectNull = (viewModelMessageText1) != (null);
            if (viewModelMessageTextJavaLangObjectNull) {
                // The new value returns through onChangeInputText, and setText then skips it
                // because it matches the shown text.
                viewModelMessageText1.setValue(viewModelMessageText);
            }
        }
    }
}
