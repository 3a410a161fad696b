/*
 * Receives the result of signing in with an email and token and turns it into view-model state:
 * completion, a demand for a new password, or an error text looked up from the view model's
 * resources. Failures write errorMessage, while unexpected states write message.
 */
package com.garvebex.member.android.ui.signup;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoInternalErrorException;
import com.garvebex.member.android.R;

public final class SignUpSignInCallback implements Callback<SignInResult> {
    final SignUpViewModel viewModel;

    SignUpSignInCallback(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Exception e) {
        // Any error stops loading and clears newPasswordRequired. Only
        // CognitoInternalErrorException gets fixed text; all others get the invalid-token string.
        this.viewModel.getLoading().set(false);
        this.viewModel.getNewPasswordRequired().set(false);
        if (e instanceof CognitoInternalErrorException) {
            this.viewModel.getErrorMessage().set("Cognito Internal Error");
        } else {
            this.viewModel.getErrorMessage().set(this.viewModel.getResources().getString(R.string.error_sign_up_invalid_token));
        }

    }

    /**
     * Loading ends first. DONE records the DONE state, while NEW_PASSWORD_REQUIRED only raises
     * newPasswordRequired and leaves signInState untouched. A null result, a null state or any
     * other state falls through to the error_unexpected text, which needs resources already
     * injected into the view model.
     */
    @Override
    public void onResult(SignInResult result) {
        this.viewModel.getLoading().set(false);
        SignInState state = result != null ? result.getSignInState() : null;
        if (state != null) {
            switch (state) {
                case DONE:
                    this.viewModel.getSignInState().set(SignInState.DONE);
                    return;
                case NEW_PASSWORD_REQUIRED:
                    this.viewModel.getNewPasswordRequired().set(true);
                    return;
                default:
                    break;
            }
        }

        this.viewModel.getMessage().set(this.viewModel.getResources().getString(R.string.error_unexpected));
    }
}
