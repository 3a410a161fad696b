/*
 * Receives the result of confirming a sign-in and writes the outcome into the view model's
 * observable loading, message and sign-in state fields.
 */
package com.garvebex.member.android.ui.signup;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;

public final class SignInConfirmCallback implements Callback<SignInResult> {
    final SignUpViewModel viewModel;

    SignInConfirmCallback(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Stops loading and shows the exception's localized message. A null exception leaves the
     * message null.
     */
    @Override
    public void onError(Exception e) {
        this.viewModel.getLoading().set(false);
        viewModel.getMessage().set(e != null ? e.getLocalizedMessage() : null);
    }

    /**
     * Loading always ends first, and a null result changes nothing else. DONE records the state
     * with no message. SMS_MFA, any other state and a null state also record it but set a message;
     * for example, a null state yields "Unsupported sign-in confirmation: null".
     */
    @Override
    public void onResult(SignInResult result) {
        this.viewModel.getLoading().set(false);
        if (result != null) {
            this.viewModel.getSignInState().set(result.getSignInState());
            SignInState state = result.getSignInState();
            if (state != null) {
                switch (state) {
                    case DONE:
                        return;
                    case SMS_MFA:
                        this.viewModel.getMessage().set("Please sendConfirmation sign-in with SMS.");
                        this.viewModel.getSignInState().set(result.getSignInState());
                        return;
                    default:
                        break;
                }
            }
            this.viewModel.getMessage().set("Unsupported sign-in confirmation: " + result.getSignInState());
            this.viewModel.getSignInState().set(result.getSignInState());
        }

    }
}
