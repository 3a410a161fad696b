/*
 * Failure callback for markActivated: whatever the Throwable, it posts ErrorNavigateRunnable to
 * the UI thread, so a failed activation still opens the home screen.
 */
package com.garvebex.member.android.ui.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignUpErrorHandler extends Lambda implements Function1 {
    final SignInCallbacks callbacks;

    SignUpErrorHandler(SignInCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object o) {
        onSignUpError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void onSignUpError(Throwable e) {
        // The error itself is not read.
        this.callbacks.owner.activity.runOnUiThread(new ErrorNavigateRunnable(this));
    }
}
