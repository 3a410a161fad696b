/*
 * Supplies the profile screen's objects from its activity. These are a ProfileViewModel kept in
 * the activity's ViewModel store and a permission requester bound to that activity.
 */
package com.garvebex.member.android.ui.profile.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.permissions.ActivityPermissionRequester;
import com.garvebex.member.android.permissions.PermissionRequester;
import com.garvebex.member.android.ui.profile.ProfileActivity;
import com.garvebex.member.android.ui.profile.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileModule {

    public final ProfileViewModel provideProfileViewModel(ViewModelProvider.Factory factory, ProfileActivity target) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(target, "target");

        // ViewModelProviders returns the instance already held in the activity's ViewModel store
        // and uses the factory only when none exists. The same view model therefore survives
        // configuration changes.
        ViewModel viewModel = ViewModelProviders.of(target, factory)
            .get(ProfileViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ta…ileViewModel::class.java)");
        ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;

        // The app component injects members on every provide call, including when the store hands
        // back an instance that was already injected.
        App.Companion
                .getAppComponent()
                .inject(profileViewModel);

        return profileViewModel;
    }

    public final PermissionRequester provideProfileAnalytics(ProfileActivity target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        // Builds a new requester on each call, wrapping the given activity.
        return new ActivityPermissionRequester(target);
    }

}
