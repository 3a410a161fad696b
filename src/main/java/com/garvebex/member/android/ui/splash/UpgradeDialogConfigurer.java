package com.garvebex.member.android.ui.splash;

import android.content.DialogInterface;

import com.garvebex.member.android.R;

import g.r;

/**
 * Builds the upgrade prompt for the splash.
 */
final class UpgradeDialogConfigurer extends g.f.b.l implements g.f.a.b_2 {
    final SplashActivity activity;

    // Adds the upgrade and call buttons to the dialog and makes it non-cancelable.
    public final void configure(j.a.a.a_2<? extends DialogInterface> builder) {
        // Each button handler gets this configurer, not the activity, and reaches the activity
        // through its field.
        builder.a((int) R.string.upgrade_app, new UpgradeAppHandler(this));
        builder.c((int) R.string.action_call_emergency, new EmergencyCallHandler(this));
        builder.b((int) R.string.action_call_sonder, new SupportCallHandler(this));
        builder.a(false);
    }

    UpgradeDialogConfigurer(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object a(Object obj) {
        configure((j.a.a.a_2) obj);
        return r.a;
    }
}
