/*
 * Holds sign-up screen state as observable fields and drives a two-step AWS sign-in. signIn logs
 * in with an email and token; when its callback reports that a new password is required, submit
 * confirms the sign-in with the password typed into the form. Both callbacks write their outcome
 * back into these fields. awsClient and resources must be injected, and initForm called, before
 * the methods that read them, or those methods throw UninitializedPropertyAccessException.
 */
package com.garvebex.member.android.ui.signup;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.results.SignInState;
import com.garvebex.member.android.binding.CognitoExtensionsKt;
import com.garvebex.member.android.ui.signup.b.SignUpFields;
import com.garvebex.member.android.ui.signup.b.SignUpForm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpViewModel extends ViewModel {
    /**
     * Set by signIn to the token it last used.
     */
    public String token;
    public SignUpForm form;
    public AWSMobileClient awsClient;
    public Resources resources;
    public View.OnFocusChangeListener onFocusNewPassword;
    /**
     * Holds the view whose focus listener clearFocusListener removes; it is kept only from
     * setEditText until clearFocusListener.
     */
    private EditText editText;
    private final ObservableField<String> message = new ObservableField<>("");
    private final ObservableField<String> errorMessage = new ObservableField<>("");
    private final ObservableField<SignInState> signInState = new ObservableField<>();
    private final ObservableField<Boolean> newPasswordRequired;
    private final ObservableField<Boolean> loading;
    private final ObservableField<Boolean> buttonEnabled;

    public final ObservableField<String> getMessage() {
        return this.message;
    }

    public final ObservableField<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final ObservableField<Boolean> getButtonEnabled() {
        return this.buttonEnabled;
    }

    /**
     * Throws UninitializedPropertyAccessException until initForm has assigned the form.
     * getOnFocusNewPassword and getResources follow the same pattern.
     */
    public final SignUpForm getForm() {
        SignUpForm form = this.form;
        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        } else {
            return form;
        }
    }

    public final View.OnFocusChangeListener getOnFocusNewPassword() {
        View.OnFocusChangeListener listener = this.onFocusNewPassword;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onFocusNewPassword");
            throw null;
        } else {
            return listener;
        }
    }

    public final Resources getResources() {
        Resources resources = this.resources;
        if (resources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resources");
            throw null;
        } else {
            return resources;
        }
    }

    public final ObservableField<SignInState> getSignInState() {
        return this.signInState;
    }

    public final ObservableField<Boolean> getLoading() {
        return this.loading;
    }

    public final ObservableField<Boolean> getNewPasswordRequired() {
        return this.newPasswordRequired;
    }

    /**
     * Replaces any existing form with one whose password and error are both "", and builds a fresh
     * focus listener bound to this view model.
     */
    public final void initForm() {
        this.form = new SignUpForm((SignUpFields) null, 1, (DefaultConstructorMarker) null);
        this.onFocusNewPassword = (View.OnFocusChangeListener) (new SignUpFocusListener(this));
    }

    /**
     * Loading is set before the client and form checks, so a missing client or form throws with
     * loading already true. The form's current new password goes to confirmSignIn, and
     * SignInConfirmCallback later sets loading back to false.
     */
    public final void submit() {
        this.loading.set(true);
        AWSMobileClient awsClient = this.awsClient;
        if (awsClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("awsClient");
            throw null;
        } else {
            SignInConfirmCallback callback = new SignInConfirmCallback(this);
            SignUpForm form = this.form;
            if (form == null) {
                Intrinsics.throwUninitializedPropertyAccessException("form");
                throw null;
            } else {
                awsClient.confirmSignIn(form.getFields().getNewPassword(), callback);
            }
        }
    }

    public final void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Detaches the listener from the held EditText if one is set, then drops the reference so the
     * view is not kept after this call.
     */
    public final void clearFocusListener() {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setOnFocusChangeListener((View.OnFocusChangeListener) null);
        }

        this.editText = (EditText) null;
    }

    /**
     * Rejects a null email or token, clears the cached Cognito identity provider state, records
     * the token, then signs in with the token as the password and null as the third argument.
     * Loading is not set here, so it keeps its initial true value or whatever an earlier callback
     * left.
     */
    public final void signIn(String email, String token) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(token, "token");
        AWSMobileClient awsClient = this.awsClient;
        if (awsClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("awsClient");
            throw null;
        } else {
            CognitoExtensionsKt.clearCognitoIdentityProviderCache(awsClient);
            this.token = token;
            awsClient = this.awsClient;
            if (awsClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("awsClient");
                throw null;
            } else {
                awsClient.signIn(email, token, null, new SignUpSignInCallback(this));
            }
        }
    }

    /**
     * Loading starts true and is only set false by the callbacks or by a later write. The button
     * starts disabled, and no new password is required.
     */
    public SignUpViewModel() {
        this.newPasswordRequired = new ObservableField<>(false);
        this.loading = new ObservableField<>(true);
        this.buttonEnabled = new ObservableField<>(false);
    }
}
