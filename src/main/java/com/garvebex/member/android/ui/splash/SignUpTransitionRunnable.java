/*
 * Runnable that opens the sign-up screen. It passes the activity, email and token held by its
 * AuthContextRunnable base to the launcher, together with the splash layout's image view, and it
 * logs before launching.
 */
package com.garvebex.member.android.ui.splash;

import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvebex.member.android.ui.signup.SignUpActivity;

public final class SignUpTransitionRunnable extends AuthContextRunnable {
    final String signUpEmail;
    final String signUpToken;
    final SplashActivity activity;

    /**
     * The context, email and token go to the base class, and run reads them back through its
     * getters; the splash activity is kept separately for its binding.
     */
    SignUpTransitionRunnable(SplashActivity splashActivity, String signUpEmail, String signUpToken, AppCompatActivity context, String email, String token) {
        super(context, email, token);
        this.activity = splashActivity;
        this.signUpEmail = signUpEmail;
        this.signUpToken = signUpToken;
    }

    @Override
    public void run() {
        Log.d("Splash", "About to start activity");
        SignUpActivity.Companion companion = SignUpActivity.companion;
        AppCompatActivity context = getContext();
        String email = getEmail();
        String token = getToken();
        // The image view comes from the splash activity's binding, not from the context given to
        // the base class.
        ImageView imageView = this.activity.getBinding().imageView;
        companion.launch(context, email, token, imageView);
    }
}
