/*
 * Builds the objects the home screen needs from its HomeActivity: a HomeViewModel scoped to that
 * activity and a permission requester wrapping it. The static provider factories in this package
 * call these methods and reject null results.
 */
package com.garvebex.member.android.ui.home.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.garvebex.member.android.App;
import com.garvebex.member.android.permissions.ActivityPermissionRequester;
import com.garvebex.member.android.permissions.PermissionRequester;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeModule {
    public final HomeViewModel provideHomeViewModel(ViewModelProvider.Factory factory, HomeActivity target) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // ViewModelProviders ties the model to the activity, so repeated calls for the same
        // activity return the same instance. Injection then fills its members from the app-wide
        // component on every call.
        ViewModel viewModel = ViewModelProviders.of(target, factory).get(HomeViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ta\u2026omeViewModel::class.java)");
        HomeViewModel homeViewModel = (HomeViewModel) viewModel;
        App.Companion.getAppComponent().inject(homeViewModel);
        return homeViewModel;
    }

    public final PermissionRequester provideAnalyticsTracker(HomeActivity target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        return new ActivityPermissionRequester(target);
    }
}
