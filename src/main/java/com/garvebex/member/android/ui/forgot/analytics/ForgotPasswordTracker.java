/*
 * Declares the events reported from the forgot-password and set-password screens, with one
 * no-argument method per event.
 */
package com.garvebex.member.android.ui.forgot.analytics;

public interface ForgotPasswordTracker {

    void submitForgotPassword();

    void focusForgotPasswordEmail();

    void submitSetPassword();

    void focusSetPasswordPassword();

    void backToLogin();

}
