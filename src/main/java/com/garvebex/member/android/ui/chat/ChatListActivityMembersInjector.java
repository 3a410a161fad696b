/*
 * Dagger members injector for ChatListActivity. injectMembers takes one value from each of its
 * three providers and assigns them to the activity's fragment injector, AWS client and view model
 * fields. The static inject methods do the single assignments and can also be called on their own.
 * They write the fields directly, so those fields cannot be private.
 */
package com.garvebex.member.android.ui.chat;

import androidx.fragment.app.Fragment;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatListActivityMembersInjector implements MembersInjector<ChatListActivity> {
    private final Provider<AWSMobileClient> awsClientProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> chatListActivityFragmentInjectorProvider;

    private final Provider<ChatListViewModel> viewModelFactoryProvider;

    public ChatListActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> chatListActivityFragmentInjectorProvider, Provider<AWSMobileClient> aWSMobileClientProvider, Provider<ChatListViewModel> viewModelFactoryProvider) {
        this.chatListActivityFragmentInjectorProvider = chatListActivityFragmentInjectorProvider;
        this.awsClientProvider = aWSMobileClientProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(ChatListActivity instance) {
        // get() is called on every injection; whether it returns a shared or a new object depends
        // on the provider's binding.
        injectFragmentInjector(instance, this.chatListActivityFragmentInjectorProvider.get());
        injectAwsMobileClient(instance, this.awsClientProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static void injectFragmentInjector(ChatListActivity instance, DispatchingAndroidInjector<Fragment> chatListActivityFragmentInjector) {
        instance.dispatchingAndroidInjector = chatListActivityFragmentInjector;
    }

    public static void injectAwsMobileClient(ChatListActivity instance, AWSMobileClient awsMobileClient) {
        instance.awsClient = awsMobileClient;
    }

    public static void injectViewModelFactory(ChatListActivity instance, ChatListViewModel viewModelFactory) {
        instance.viewModel = viewModelFactory;
    }
}
