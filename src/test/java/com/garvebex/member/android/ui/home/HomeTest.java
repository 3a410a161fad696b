/*
 * Robolectric tests of Home that start the app as a member would and then check what the server
 * recorded or what the screen did. Every test first runs signIn, which seeds the permissions, GPS
 * fix, battery level and signed-in account, and then open, which runs the splash and hands back
 * the HomeActivity it started. SupportChatFragmentTest also reuses the public static helpers.
 * swipeForHelp and countDown drive the help countdown by advancing the paused main looper while
 * polling WorkManager for the countdown worker. Checks on server state go through
 * StandIns.waitFor, which polls a condition, because the results are not there when the triggering
 * call returns.
 */
package com.garvebex.member.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.garvebex.member.android.testing.StandIns.api;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.garvebex.member.android.App;
import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownWorker;
import com.garvebex.member.android.ui.common.customview.SlideBar;
import com.garvebex.member.android.ui.login.LoginActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;
import com.garvebex.member.standin.MemberStandInServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

/** Home: what it reports to the server, and the help (SOS) countdown's branches. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set fresh in setUp; memberRecord and closeCase read and change the member and cases the app
     * talks to.
     */
    private MemberStandInServer server;

    @Before
    public void setUp() {
        // Each test relies on starting with no support cases; for example, the first cases() count
        // in helpCountdownSendsHelpOnlyWhenNotCancelled must be 0.
        server = StandIns.server();
    }

    /** A signed-in member with a location fix and 57 % battery opens Home from the launcher. */
    public static HomeActivity home() {
        // The order matters: open() starts the splash, which reads the account and device state
        // that signIn has just set.
        signIn();
        return open();
    }

    /**
     * Seeds the device state Home reports at -33.87, 151.21 with 57 % battery; the tests compare
     * the coordinates to within 1e-6.
     */
    public static void signIn() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-33.87);
        fix.setLongitude(151.21);
        fix.setTime(System.currentTimeMillis());
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // This 57 is the battery value that homeSendsBatteryPushTokenAndLocation expects on the
        // member record.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        new AppPreferences(app).setFamiliarisationShown(true);
        // The boolean is true here and false in MainActivityTest and LoginActivityTest, which
        // start signed out at the logged-out screen instead.
        StandIns.account("CONFIRMED", true);
    }

    /**
     * Each call starts a new Home, and that new start is what makes Home load the case list again,
     * as helpCountdownReportsTheActiveCaseUnsafe relies on.
     */
    public static HomeActivity open() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return (HomeActivity) StandIns.started(HomeActivity.class);
    }

    /**
     * The tests read index 0 as the newest case: after an unsafe report, com_unsafe is at 0 and
     * the older com case is at 1.
     */
    public static JsonArray cases() {
        return api("GET", "support_case", null).getAsJsonArray("data");
    }

    /**
     * Calls the slide bar's swipe-to-end callback directly instead of simulating a drag, then
     * idles the main looper so the countdown dialog gets shown.
     */
    private static void swipeForHelp(HomeActivity home) {
        ((SlideBar) home.findViewById(R.id.helpSwipeBar)).getOnSwipeToEndCallback().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the help countdown's 6 s (the worker fires at 5.2 s) and the requests that follow. */
    private static void countDown() {
        // Each poll advances the main looper clock by 500 ms; with the worker firing at 5.2 s, the
        // 11th poll (5.5 s) is the first that can see it finished.
        StandIns.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                // The name must match the unique-work name the countdown enqueues under, trailing
                // space included.
                List<WorkInfo> work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
                        .getWorkInfosForUniqueWork(HelpCountdownWorker.class.getName() + " ").get();
                // An empty list means the work is not enqueued yet; isFinished is also true for
                // cancelled or failed work, not only for succeeded work.
                return !work.isEmpty() && work.get(0).getState().isFinished();
            } catch (Exception e) {
                // Future.get throws checked exceptions, which the polling lambda cannot throw, so
                // they are wrapped.
                throw new IllegalStateException(e);
            }
        });
        // The extra second lets the requests that follow the worker run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void homeSendsBatteryPushTokenAndLocation() {
        home();
        // Battery, push token and location can reach the server at different times, so the wait
        // covers all three before any value is checked.
        StandIns.waitFor(() -> {
            JsonObject me = server.memberRecord(StandIns.EMAIL);
            return !me.get("battery").isJsonNull() && me.getAsJsonArray("push_tokens").size() == 1 && !me.get("lat").isJsonNull();
        });
        JsonObject me = server.memberRecord(StandIns.EMAIL);
        assertEquals(57, me.get("battery").getAsInt());
        assertEquals(-33.87, me.get("lat").getAsDouble(), 1e-6);
        assertEquals(151.21, me.get("lng").getAsDouble(), 1e-6);
    }

    @Test
    public void helpCountdownSendsHelpOnlyWhenNotCancelled() {
        HomeActivity home = home();
        swipeForHelp(home);
        // Tapping No cancels; the countdown is still run to its end so that a help case, had one
        // been sent, would appear in the count of 0.
        home.getSupportFragmentManager().findFragmentByTag("HelpCountdownDialog").requireView().findViewById(R.id.actionNo).performClick();
        countDown();
        assertEquals(0, cases().size());

        // The second swipe is not cancelled, so the worker sends help with the location from
        // signIn.
        swipeForHelp(home);
        countDown();
        StandIns.waitFor(() -> cases().size() == 1);
        JsonObject help = cases().get(0).getAsJsonObject();
        assertEquals("help", help.get("type").getAsString());
        assertEquals(-33.87, help.get("lat").getAsDouble(), 1e-6);
        StandIns.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("HelpCountdownDialog") == null);
    }

    /**
     * With an open check-on-me case, help reports that case unsafe (and makes no new case); a case the server has
     * closed answers 422: no case is made or escalated, and the countdown closes.
     */
    @Test
    public void helpCountdownReportsTheActiveCaseUnsafe() throws Exception {
        home();
        String checkOnMe = "{\"count_down_time\":30,\"start_lat\":-33.87,\"start_lng\":151.21,\"start_time\":\"2030-01-01 10:00:00\"}";
        // check_on_me answers with the new case's id in sc_id.
        long closed = api("POST", "check_on_me", checkOnMe).get("sc_id").getAsLong();
        // Home loads the case list when it is opened again.
        HomeActivity home = open();
        // Waits until the case is in Room, so help finds an active case when the swipe comes.
        StandIns.waitFor(() -> storedCase(closed) != null);
        server.closeCase(closed);
        swipeForHelp(home);
        countDown();
        // Copied into a final local because home is reassigned further down and the lambda needs a
        // final variable.
        HomeActivity first = home;
        StandIns.waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("HelpCountdownDialog") == null);
        // Still only the closed com case, with its type unchanged.
        assertEquals(1, cases().size());
        assertEquals("com", cases().get(0).getAsJsonObject().get("type").getAsString());

        long open = api("POST", "check_on_me", checkOnMe).get("sc_id").getAsLong();
        home = open();
        StandIns.waitFor(() -> storedCase(open) != null);
        swipeForHelp(home);
        countDown();
        StandIns.waitFor(() -> cases().get(0).getAsJsonObject().get("type").getAsString().equals("com_unsafe"));
        // Two cases, not three, so the report changed the open case instead of making a help case;
        // the newest case, index 0, has the open case's id.
        assertEquals(2, cases().size());
        assertEquals(open, cases().get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals("com", cases().get(1).getAsJsonObject().get("type").getAsString());
    }

    /** The emergency button opens an emergency_call case at the member's location, then offers to dial the number. */
    @Test
    public void emergencyCallCreatesTheCaseThenDials() {
        HomeActivity home = home();
        // Waits until Home has reported a location, so the emergency case can be opened at that
        // location.
        StandIns.waitFor(() -> !server.memberRecord(StandIns.EMAIL).get("lat").isJsonNull());
        home.findViewById(R.id.btnEmergencyCall).performClick();
        // Both the case and the dial dialog must be there before the positive button can be
        // pressed.
        StandIns.waitFor(() -> cases().size() == 1 && ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        assertEquals("emergency_call", cases().get(0).getAsJsonObject().get("type").getAsString());
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dial intent is recorded on the application's shadow, not on the activity's.
        Intent call = shadowOf(home.getApplication()).getNextStartedActivity();
        assertTrue(call.getData().toString().startsWith("tel:"));
    }

    /** Logout from the drawer: signed out on the server (push token dropped) and here, back to login. */
    @Test
    public void logoutFromTheDrawer() {
        HomeActivity home = home();
        // Waits for the token first, so the later count of 0 shows that logout removed it.
        StandIns.waitFor(() -> server.memberRecord(StandIns.EMAIL).getAsJsonArray("push_tokens").size() == 1);
        home.findViewById(R.id.actionLogOut).performClick();
        assertTrue(StandIns.started(LoginActivity.class) instanceof LoginActivity);
        // The server stamps signed_out_at when the member signs out; it stays null until then.
        StandIns.waitFor(() -> !server.memberRecord(StandIns.EMAIL).get("signed_out_at").isJsonNull());
        assertEquals(0, server.memberRecord(StandIns.EMAIL).getAsJsonArray("push_tokens").size());
        assertFalse(AWSMobileClient.getInstance().isSignedIn());
    }

    /** The app's stored copy of a support case (Room), or null. */
    public static SupportCase storedCase(long id) {
        // Room refuses queries on the main thread by default, so the lookup runs on a new single
        // thread and this call blocks on get; it returns null until the app has stored the case.
        try {
            return Executors.newSingleThreadExecutor().submit(() -> ((App) ApplicationProvider.getApplicationContext())
                    .roomDatabase.getSupportCaseDao().getById(id)).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
