/*
 * Sets the result callbacks of the markActivated call. A response goes to SignUpSuccessHandler and
 * a failure to SignUpErrorHandler, and both of them open the home screen on the UI thread.
 */
package com.garvebex.member.android.ui.signup;

import com.garvebex.member.android.binding.RetrofitCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignInCallbacks extends Lambda implements Function1 {
    final SignInStateObserver owner;

    SignInCallbacks(SignInStateObserver owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        handleSignInResult((RetrofitCallback) o);
        return Unit.INSTANCE;
    }

    public final void handleSignInResult(RetrofitCallback<Void> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Both callbacks keep this object so they can reach the activity through owner.
        $receiver.setResponseCallback(new SignUpSuccessHandler(this));
        $receiver.setFailureCallback(new SignUpErrorHandler(this));
    }
}
