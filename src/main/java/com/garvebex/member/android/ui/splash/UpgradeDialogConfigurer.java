/*
 * Builds the button set of the splash activity's upgrade dialog. Each button gets a handler object
 * that keeps this configurer, and through it the activity, as its owner. The two call handlers
 * finish the activity after opening the dialer.
 */
package com.garvebex.member.android.ui.splash;

import android.content.DialogInterface;

import com.garvebex.member.android.R;

import kotlin.Unit;

final class UpgradeDialogConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final SplashActivity activity;

    // Adds the upgrade and call buttons to the dialog and makes it non-cancelable.
    public final void configure(org.jetbrains.anko.AlertBuilder<? extends DialogInterface> builder) {
        builder.positiveButton(R.string.upgrade_app, new UpgradeAppHandler(this));
        builder.neutralPressed(R.string.action_call_emergency, new EmergencyCallHandler(this));
        builder.negativeButton(R.string.action_call_sonder, new SupportCallHandler(this));
        // With cancel disabled, back presses and outside taps do not dismiss the dialog, so the
        // user has to press one of the three buttons.
        builder.setCancelable(false);
    }

    UpgradeDialogConfigurer(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object invoke(Object obj) {
        configure((org.jetbrains.anko.AlertBuilder) obj);
        return Unit.INSTANCE;
    }
}
