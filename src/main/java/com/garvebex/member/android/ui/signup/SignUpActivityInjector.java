/*
 * Static setters that each write one dependency into a field of SignUpActivity. A field stays
 * unset until its setter runs, and the setters can run in any order because none reads another
 * field.
 */
package com.garvebex.member.android.ui.signup;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.places2.ActivationApi;
import com.garvebex.member.android.places2.SonderApi;

import dagger.MembersInjector;

public abstract class SignUpActivityInjector implements MembersInjector<SignUpActivity> {
    /**
     * Stores the ActivationApi in systemApi. Likewise, injectSettings stores the SonderApi in
     * apiService, and injectNavigator stores AppPreferences in prefs.
     */
    public static void injectRepository(SignUpActivity activity, ActivationApi systemApi) {
        activity.systemApi = systemApi;
    }

    public static void injectSettings(SignUpActivity activity, SonderApi apiService) {
        activity.apiService = apiService;
    }

    public static void injectAwsClient(SignUpActivity activity, AWSMobileClient mobileClient) {
        activity.mobileClient = mobileClient;
    }

    public static void injectViewModel(SignUpActivity activity, SignUpViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    public static void injectNavigator(SignUpActivity activity, AppPreferences prefs) {
        activity.prefs = prefs;
    }
}
