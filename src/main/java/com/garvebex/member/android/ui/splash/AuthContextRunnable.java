/*
 * Base Runnable that carries an activity, an email and a token fixed at construction. Subclasses
 * implement run and read the three values through the final getters, which cannot be overridden.
 */
package com.garvebex.member.android.ui.splash;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AuthContextRunnable implements Runnable {

    /**
     * None of the three fields is null-checked, so each getter returns exactly what the
     * constructor received, null included.
     */
    private final AppCompatActivity context;

    private final String email;

    private final String token;

    /**
     * Constructs an instance of the class.
     */
    public AuthContextRunnable(AppCompatActivity ctx, String email, String token) {
        this.context = ctx;
        this.email = email;
        this.token = token;
    }

    /**
     * Returns the saved context.
     */
    public final AppCompatActivity getContext() {
        return this.context;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getToken() {
        return this.token;
    }
}
