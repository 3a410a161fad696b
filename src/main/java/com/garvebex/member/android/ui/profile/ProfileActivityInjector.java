/*
 * Assigns ProfileActivity's public dependency fields, with one static method per field and no null
 * checks. All of them must run before onCreate uses viewModel, apiService or permissionManager.
 * injectPreferences stores the AppPreferences in the field named injector.
 */
package com.garvebex.member.android.ui.profile;

import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.permissions.PermissionRequester;

public final class ProfileActivityInjector {
    public static void injectViewModel(ProfileActivity instance, ProfileViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectApiService(ProfileActivity instance, SonderApi apiService) {
        instance.apiService = apiService;
    }

    public static void injectPermissionManager(ProfileActivity instance, PermissionRequester permissionManager) {
        instance.permissionManager = permissionManager;
    }


    public static void injectPreferences(ProfileActivity instance, AppPreferences injector) {
        instance.injector = injector;
    }
}
