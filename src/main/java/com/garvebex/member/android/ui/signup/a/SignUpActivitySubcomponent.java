package com.garvebex.member.android.ui.signup.a;

import com.garvebex.member.android.ui.signup.SignUpActivity;

import d.a.b_2;

/**
 * Declares a component and its builder for SignUpActivity, with no members of its own.
 */
public interface SignUpActivitySubcomponent extends b_2<SignUpActivity> {
    public interface Builder extends b_2.a_2<SignUpActivity> {
    }
}
