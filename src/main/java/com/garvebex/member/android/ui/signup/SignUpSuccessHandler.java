/*
 * Response callback for markActivated: it runs SuccessNavigateRunnable on the UI thread to open
 * the home screen.
 */
package com.garvebex.member.android.ui.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class SignUpSuccessHandler extends Lambda implements Function1 {
    final SignInCallbacks callbacks;

    SignUpSuccessHandler(SignInCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object o) {
        onSignUpResponse((Response) o);
        return Unit.INSTANCE;
    }

    public final void onSignUpResponse(Response<Void> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // No status is checked here, so every Response passed in leads to the home screen.
        this.callbacks.owner.activity.runOnUiThread(new SuccessNavigateRunnable(this));
    }
}
