package com.garvebex.member.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garvebex.member.android.R;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.signup.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

/** The launcher's other branches: a newer version in version.json, and an invitation link. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void servers() {
        StandIns.server();
    }

    @Test
    public void newerVersionHoldsTheStartBehindTheUpgradeDialog() {
        StandIns.account("CONFIRMED", true);
        StandIns.server().setStaticVersion("3.1.0");
        SplashActivity splash;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            StandIns.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            StandIns.server().setStaticVersion("1");
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.upgrade_required), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        Intent store = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        assertNull("no screen opens behind the dialog", app.getNextStartedActivity());
    }

    @Test
    public void invitationLinkOpensSignUpWithItsEmailAndToken() {
        StandIns.account("CONFIRMED", false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://member-app.example/invite?email=bob%40example.com&token=T-1"));
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        SignUpActivity signUp = (SignUpActivity) StandIns.started(SignUpActivity.class);
        // The link's %40 arrives as a plain @ in the extra.
        assertEquals("bob@example.com", signUp.getIntent().getStringExtra("extra_email"));
        assertEquals("T-1", signUp.getIntent().getStringExtra("extra_token"));
    }
}
