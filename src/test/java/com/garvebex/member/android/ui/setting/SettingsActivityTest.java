/*
 * Checks the settings screen as Home opens it. openSettings stands up the server and a confirmed
 * account, runs the splash through to Home and taps the drawer's settings entry. Robolectric only
 * records a start for result, so the test builds SettingsActivity itself from the captured intent
 * and finds its SettingsFragment. The logout test hands the settings result back to Home by hand.
 * The switch tests work through the fragment's preferences and pause and resume the controller
 * where the screen must re-read state.
 */
package com.garvebex.member.android.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.preference.SwitchPreferenceCompat;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.login.LoginActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;
import com.garvebex.member.standin.MemberStandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Settings, opened from Home's drawer for a result: the switches, and logout handed back to Home, which signs out at the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private Activity home;
    /**
     * The start Home asked for; it is kept so logout can check its request code and pass the
     * result back to Home.
     */
    private ShadowActivity.IntentForResult asked;
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity settings;
    private SettingsFragment fragment;
    private MemberStandInServer server;

    @Before
    public void openSettings() {
        server = StandIns.server();
        StandIns.account("CONFIRMED", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        home = StandIns.started(HomeActivity.class);
        home.findViewById(R.id.actionSettings).performClick();
        asked = shadowOf(home).getNextStartedActivityForResult();
        controller = Robolectric.buildActivity(SettingsActivity.class, asked.intent).setup();
        settings = controller.get();
        fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @Test
    public void logoutGoesBackToHomeWhichSignsOut() {
        // Waits for one push token on the server first, so the zero count at the end shows that
        // logout removed it rather than that it was never sent.
        StandIns.waitFor(() -> server.memberRecord(StandIns.EMAIL).getAsJsonArray("push_tokens").size() == 1);
        settings.findViewById(R.id.logoutBtn).performClick();
        StandIns.waitFor(settings::isFinishing);
        ShadowActivity shadow = shadowOf(settings);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Home must have asked with request code 102, and receiveResult below answers that
        // request.
        assertEquals(102, asked.requestCode);
        // Robolectric delivers no result by itself, so Home is given the settings' result code and
        // intent here, which is what sends it to login.
        shadowOf(home).receiveResult(asked.intent, shadow.getResultCode(), shadow.getResultIntent());
        assertTrue(StandIns.started(LoginActivity.class) instanceof LoginActivity);
        // The server's sign-out is asynchronous; signed_out_at turns from JSON null to a value
        // once it lands.
        StandIns.waitFor(() -> !server.memberRecord(StandIns.EMAIL).get("signed_out_at").isJsonNull());
        assertEquals(0, server.memberRecord(StandIns.EMAIL).getAsJsonArray("push_tokens").size());
        assertFalse(AWSMobileClient.getInstance().isSignedIn());
    }

    /** The location switch shows the permission, whatever is tapped; a tap opens the app's system settings. */
    @Test
    public void locationSwitchMirrorsThePermission() {
        SwitchPreferenceCompat location = pref(R.string.key_location_pref);
        assertFalse(location.isChecked());
        // The tap grants nothing: it only opens the app's details screen, and after a pause and
        // resume the switch is still off.
        location.performClick();
        Intent next = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + settings.getPackageName(), next.getDataString());
        controller.pause().resume();
        assertFalse(location.isChecked());

        // Granting the permission outside the app and then resuming turns the switch on with no
        // tap.
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.pause().resume();
        assertTrue(location.isChecked());
    }

    /** The master switch sets and enables the four kinds; the master is on while any kind is on. */
    @Test
    public void notificationSwitches() {
        AppPreferences prefs = fragment.prefs;
        SwitchPreferenceCompat master = pref(R.string.key_notification_pref);
        SwitchPreferenceCompat com = pref(R.string.key_notification_com);
        assertTrue(master.isChecked() && com.isEnabled());

        // With master off, every kind is unchecked and disabled, and all four stored flags go
        // false.
        master.performClick();
        assertFalse(master.isChecked() || com.isEnabled() || pref(R.string.key_notification_safety_notice).isChecked());
        assertFalse(prefs.isComNotificationEnabled() || prefs.isTmjNotificationEnabled()
                || prefs.isMessageNotificationEnabled() || prefs.isSafetyNoticeNotificationEnabled());

        // Turning master back on restores the kinds, and turning com off leaves master on because
        // tmj and the rest are still on. Turning off the last three then leaves no kind on, so
        // master shows off.
        master.performClick();
        com.performClick();
        assertFalse(prefs.isComNotificationEnabled());
        assertTrue(master.isChecked() && prefs.isTmjNotificationEnabled());
        pref(R.string.key_notification_tmj).performClick();
        pref(R.string.key_notification_message).performClick();
        pref(R.string.key_notification_safety_notice).performClick();
        assertFalse(master.isChecked());
    }

    /**
     * Looks up a switch by the string resource that holds its key; the switch type is inferred
     * from the caller's variable.
     */
    private SwitchPreferenceCompat pref(int key) {
        return fragment.findPreference(settings.getString(key));
    }
}
