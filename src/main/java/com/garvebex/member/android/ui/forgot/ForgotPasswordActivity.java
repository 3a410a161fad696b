package com.garvebex.member.android.ui.forgot;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.R;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.ui.common.KeyboardAwareActivity;
import com.garvebex.member.android.ui.forgot.analytics.ForgotPasswordTracker;

import dagger.android.AndroidInjection;

/**
 * Forgot password: the member's email goes to the member API as a reset attempt, then to the
 * sign-in service, which emails a code; the code is entered on ResetPasswordActivity.
 */
public final class ForgotPasswordActivity extends KeyboardAwareActivity {
    public static final LaunchHelper launcher = new LaunchHelper();
    public ForgotPasswordTracker forgotPasswordAnalytics;
    public SonderApi apiInterface;
    public AWSMobileClient awsClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password_activity);
        EditText txtEmail = getTxtEmail();
        txtEmail.setText(getIntent().getStringExtra("extra_email"));
        txtEmail.setOnFocusChangeListener(new ForgotFocusListener(this));
        findViewById(R.id.btnLogin).setOnClickListener(new ForgotSubmitClickListener(this));
        findViewById(R.id.link_back_to_login).setOnClickListener(new ForgotBackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.forgotPasswordAnalytics.backToLogin();
    }

    public final ForgotPasswordTracker getForgotPasswordAnalytics() {
        return this.forgotPasswordAnalytics;
    }

    public final SonderApi getApiInterface() {
        return this.apiInterface;
    }

    public final EditText getTxtEmail() {
        return findViewById(R.id.txtEmail);
    }

    /**
     * Asks the sign-in service to email a reset code; ForgotPasswordCallback handles the answer.
     */
    public static final void invokeSendResetEmail(ForgotPasswordActivity activity, String email) {
        activity.awsClient.forgotPassword(email, new ForgotPasswordCallback(activity, email));
    }

    @Override
    public ViewGroup getRootViewGroup() {
        return findViewById(R.id.forgot_root);
    }

    @Override
    public void onKeyboardShown() {
    }

    @Override
    public void onKeyboardHidden() {
    }

    public static final class LaunchHelper {
        /**
         * Starts the screen with the email filled in; the email field and the button move across
         * as shared elements, matched by their transition names.
         */
        public final void start(AppCompatActivity activity, View emailView, View buttonView, String email) {
            Intent intent = new Intent(activity, ForgotPasswordActivity.class);
            intent.putExtra("extra_email", email);
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity,
                    Pair.create(emailView, emailView.getTransitionName()),
                    Pair.create(buttonView, buttonView.getTransitionName())).toBundle());
        }
    }
}
