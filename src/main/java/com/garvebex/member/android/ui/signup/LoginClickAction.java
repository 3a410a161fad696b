/*
 * Click handler that opens the login screen and then closes the sign-up activity it was built
 * with.
 */
package com.garvebex.member.android.ui.signup;

import android.view.View;

import com.garvebex.member.android.ui.login.LoginActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LoginClickAction extends Lambda implements Function1 {
    final SignUpActivity activity;

    /**
     * invoke casts its argument to View, so a non-View argument fails with ClassCastException. It
     * then returns Unit, as the Kotlin function contract requires.
     */
    @Override
    public Object invoke(Object view) {
        this.navigateToLogin((View) view);
        return Unit.INSTANCE;
    }

    public final void navigateToLogin(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        LoginActivity.launcher.launch(this.activity);
        this.activity.finish();
    }

    LoginClickAction(SignUpActivity activity) {
        super(1);
        this.activity = activity;
    }
}
