/*
 * Reads the email from its launch intent, and onCreate wires the code and password fields, the
 * submit button, and the resend and back links to listener objects. Those listeners call the
 * static invoke helpers, which show the spinner and then send the request with a callback object
 * that receives the sign-in service's answer. All of them share the binding set in onCreate, so
 * every helper needs onCreate to have run.
 */
package com.garvebex.member.android.ui.forgot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.databinding.AbstractLoadingBinding;
import com.garvebex.member.android.databinding.AbstractLoginBinding;
import com.garvebex.member.android.ui.common.KeyboardAwareActivity;
import com.garvebex.member.android.ui.forgot.analytics.ForgotPasswordTracker;

import dagger.android.AndroidInjection;

/**
 * Second step of forgot password: the emailed code and a new password go to the sign-in service;
 * the code can be sent again.
 */
public final class ResetPasswordActivity extends KeyboardAwareActivity {
    /**
     * Shared stateless starter; the email it puts under extra_email is what getEmail reads back.
     */
    public static final LaunchHelper launcher = new LaunchHelper();
    public ForgotPasswordTracker forgotPasswordAnalytics;
    public AWSMobileClient awsClient;
    public AppPreferences prefs;
    private AbstractLoadingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate sets awsClient, prefs and the tracker before any
        // listener below can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.reset_password_activity);
        AbstractLoginBinding scene = this.binding.scene;
        // The watchers only ever enable the button, once both the code and the password are valid.
        scene.loginButton.setEnabled(false);
        scene.tokenInput.addTextChangedListener(new PasswordTextWatcher(this));
        scene.passwordInput.addTextChangedListener(new TokenTextWatcher(this));
        scene.passwordInput.setOnFocusChangeListener(new ResetPasswordFocusListener(this));
        scene.loginButton.setOnClickListener(new ResetPasswordSubmitClickListener(this));
        scene.resendCodeLink.setOnClickListener(new ResendClickListener(this));
        scene.backToLoginLink.setOnClickListener(new LoginNavigationClickListener(this));
    }

    public final AbstractLoadingBinding getBinding() {
        return this.binding;
    }

    public final AppPreferences getPrefs() {
        return this.prefs;
    }

    public final ForgotPasswordTracker getForgotPasswordAnalytics() {
        return this.forgotPasswordAnalytics;
    }

    public final String getEmail() {
        // Null when the activity was started without the extra; LaunchHelper.start always sets it.
        return getIntent().getStringExtra("extra_email");
    }

    /**
     * While a request runs the spinner replaces the form.
     */
    public static final void invokeSetLoadingState(ResetPasswordActivity activity, boolean loading) {
        activity.binding.loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the form's space in the layout, so it reappears in place.
        activity.binding.scene.getRoot().setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    public static final void invokeSubmitPassword(ResetPasswordActivity activity) {
        AbstractLoginBinding scene = activity.binding.scene;
        // This class never switches loading off itself; only invokeSetLoadingState with false
        // does.
        invokeSetLoadingState(activity, true);
        // confirmForgotPassword takes the new password first and the emailed code second.
        activity.awsClient.confirmForgotPassword(String.valueOf(scene.passwordInput.getText()),
                scene.tokenInput.getText().toString(), new ResetPasswordCallback(activity));
    }

    public static final void invokeResendCode(ResetPasswordActivity activity) {
        invokeSetLoadingState(activity, true);
        // Asks for a fresh code for the email the first step used; ResendCodeCallback receives the
        // answer.
        activity.awsClient.forgotPassword(activity.getEmail(), new ResendCodeCallback(activity));
    }

    /**
     * Asks the sign-in service for the member's state; UserStateCallback opens home or login.
     */
    public static final void invokeInitAwsClient(ResetPasswordActivity activity) {
        // Configuration comes from the bundled awsconfiguration resource, under its prod section.
        activity.awsClient.initialize(activity.getApplicationContext(),
                new AWSConfiguration(activity, R.raw.awsconfiguration, "prod"), new UserStateCallback(activity));
    }

    @Override
    public ViewGroup getRootViewGroup() {
        // The whole inflated layout, spinner and form included.
        return (ViewGroup) this.binding.getRoot();
    }

    /**
     * Keyboard changes need no reaction on this screen.
     */
    @Override
    public void onKeyboardShown() {
    }

    @Override
    public void onKeyboardHidden() {
    }

    public static final class LaunchHelper {
        public final void start(AppCompatActivity activity, String email) {
            Intent intent = new Intent(activity, ResetPasswordActivity.class);
            intent.putExtra("extra_email", email);
            // Opened without flags or a scene transition, over the calling activity.
            activity.startActivity(intent);
        }
    }
}
