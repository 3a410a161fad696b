/*
 * Watches the sign-in state. When it becomes DONE, it saves the activity's email in preferences
 * and enqueues markActivated, whose outcome handlers SignInCallbacks installs.
 */
package com.garvebex.member.android.ui.signup;

import androidx.databinding.ObservableField;

import com.amazonaws.mobile.client.results.SignInState;
import com.garvebex.member.android.binding.CallExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignInStateObserver extends Lambda implements Function1 {
    final SignUpActivity activity;

    SignInStateObserver(SignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        onSignInStateChanged((ObservableField) o);
        return Unit.INSTANCE;
    }

    public final void onSignInStateChanged(ObservableField<SignInState> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        SignInState state = it.get();
        // Only DONE triggers work; each later change back to DONE repeats both steps.
        if (state != null && state == SignInState.DONE) {
            // Saved before the network call, so the email is stored whether or not activation
            // succeeds.
            this.activity.getPrefs().setEmail(this.activity.getEmail());
            CallExtensionsKt.enqueue(this.activity.getSystemApi().markActivated(), new SignInCallbacks(this));
        }

    }
}
