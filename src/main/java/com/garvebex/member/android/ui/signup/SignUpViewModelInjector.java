package com.garvebex.member.android.ui.signup;

import android.content.res.Resources;

import com.amazonaws.mobile.client.AWSMobileClient;

import d.b_2;

/**
 * Sets the client and resources that signIn, submit and getResources need.
 */
public final class SignUpViewModelInjector implements b_2<SignUpViewModel> {
    public static void injectAwsClient(SignUpViewModel viewModel, AWSMobileClient awsClient) {
        viewModel.awsClient = awsClient;
    }

    public static void injectResources(SignUpViewModel viewModel, Resources resources) {
        viewModel.resources = resources;
    }
}
