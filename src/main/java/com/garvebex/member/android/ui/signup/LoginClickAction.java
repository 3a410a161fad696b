package com.garvebex.member.android.ui.signup;

import android.view.View;

import com.garvebex.member.android.ui.login.LoginActivity;

import g.f.a.b_2;
import g.f.b.k;
import g.f.b.l;
import g.r;

/**
 * Opens the login screen, then finishes the sign-up activity so it leaves the back stack.
 */
final class LoginClickAction extends l implements b_2 {
    final SignUpActivity activity;

    @Override
    public Object a(Object view) {
        this.navigateToLogin((View) view);
        return r.a;
    }

    public final void navigateToLogin(View it) {
        k.b(it, "it");
        LoginActivity.Companion.launcher(this.activity);
        this.activity.finish();
    }

    LoginClickAction(SignUpActivity activity) {
        super(1);
        this.activity = activity;
    }
}
