/*
 * Static setters that write the AWS client and Resources into a SignUpViewModel. Until both have
 * run, signIn, submit and getResources throw.
 */
package com.garvebex.member.android.ui.signup;

import android.content.res.Resources;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.MembersInjector;

public abstract class SignUpViewModelInjector implements MembersInjector<SignUpViewModel> {
    public static void injectAwsClient(SignUpViewModel viewModel, AWSMobileClient awsClient) {
        viewModel.awsClient = awsClient;
    }

    public static void injectResources(SignUpViewModel viewModel, Resources resources) {
        viewModel.resources = resources;
    }
}
