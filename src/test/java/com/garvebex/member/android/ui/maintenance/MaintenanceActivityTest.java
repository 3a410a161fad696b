/*
 * Robolectric test of the screen the start opens while the server reports maintenance. The test
 * switches maintenance on, runs the splash, and takes the MaintenanceActivity that it started. It
 * then presses each of the two buttons through dial(), which checks the number shown in the call
 * dialog, confirms it, and returns the tel: URI given to the dialer.
 */
package com.garvebex.member.android.ui.maintenance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The maintenance screen the start opens: its two buttons call the numbers of the served static info. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceActivityTest {
    @Test
    public void callButtonsDialTheNumbersOfTheStaticInfo() {
        // Maintenance must be switched on before the splash runs; the finally block switches it
        // off again even if the start or the cast throws.
        StandIns.server().setMaintenance(true);
        StandIns.account("CONFIRMED", false);
        MaintenanceActivity screen;
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            screen = (MaintenanceActivity) StandIns.started(MaintenanceActivity.class);
        } finally {
            StandIns.server().setMaintenance(false);
        }
        // The primary button's label comes from the static info the server sends.
        assertEquals("Call 000 in an emergency", screen.binding.primaryButton.getText().toString());
        assertEquals("tel:000", dial(screen.binding.primaryButton, "000"));
        assertEquals("tel:1800 000 000", dial(screen.binding.secondaryButton, "1800 000 000"));
    }

    /** Clicks the button, checks the number the call dialog shows, confirms it: what the dialer was given. */
    private static String dial(Button button, String shown) {
        button.performClick();
        // Each button shows a confirmation dialog first; nothing is dialled until the positive
        // button is pressed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(shown, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the click handler run and start the dialer.
        shadowOf(Looper.getMainLooper()).idle();
        // The dial intent is recorded on the application's shadow, so it is read from there.
        Intent dialer = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dialer.getAction());
        return dialer.getDataString();
    }
}
