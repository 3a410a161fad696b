/*
 * Drives the check-on-me flow under Robolectric. Before each test a fresh member is signed in,
 * Home is opened through the splash, and the test then acts on the check-on-me screen and reads
 * the test server's API to confirm what the app sent. Robolectric only records the activities and
 * services the app starts, so started() builds each screen from its recorded intent and keeps the
 * controller in opened, and runService() does the same for CheckOnMeService. After each test,
 * leave() destroys every screen that is still alive and the shared service controller. The helpers
 * build on each other: start() uses openFromHome() and closeInstructions(), and answer() uses
 * start().
 */
package com.garvebex.member.android.ui.checkonme;

import static com.garvebex.member.android.core.services.CheckOnMeServiceTest.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.garvebex.member.android.R;
import com.garvebex.member.android.core.services.CheckOnMeService;
import com.garvebex.member.android.core.services.CheckOnMeServiceTest;
import com.garvebex.member.android.databinding.CheckOnMeBodyBinding;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Check on me from Home's tile: the first-open instructions, start, end, the "are you OK?" answers. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = CheckOnMeServiceTest.MODEL)
public class CheckOnMeActivityTest {
    /**
     * The application context, whose Robolectric shadow records the activity and service starts
     * that the helpers read.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Every activity controller the test builds, in the order they started: index 0 is the splash,
     * and the last entry is the most recently opened screen.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private ActivityController<HomeActivity> home;
    /**
     * Created on the first recorded CheckOnMeService start and reused for every later start, so
     * one service instance sees all of a test's commands.
     */
    private ServiceController<CheckOnMeService> service;

    /** This config has its own sandbox, so its own server: up before the first test's App reads its URLs. */
    @BeforeClass
    public static void server() {
        StandIns.server();
    }

    @Before
    public void signedInAtHome() {
        CheckOnMeServiceTest.freshMember();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A GPS fix gives the screen a start position; its latitude of -33.87 is what the started
        // check is later expected to carry as start_lat.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-33.87);
        here.setLongitude(151.21);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        // The splash is built first and kept at index 0, so it can be torn down once it has
        // launched Home.
        opened.add(Robolectric.buildActivity(SplashActivity.class).setup());
        home = started(HomeActivity.class);
        opened.get(0).pause().stop().destroy(); // the splash finished
        // Drops any other recorded activity starts, so the next peek in started() sees only what
        // the test itself triggers.
        shadowOf(app).clearNextStartedActivities();
        // Runs any CheckOnMeService start queued during launch, and creates the service controller
        // if one was queued.
        runService();
    }

    /** Receivers stay in LocalBroadcastManager for the JVM unless their screens and the service leave. */
    @After
    public void leave() {
        // Sets the server clock back to system UTC, so a clock set during one test does not carry
        // into the next.
        StandIns.server().setClock(java.time.Clock.systemUTC());
        // Only screens not yet destroyed are torn down; the splash and any screen a test closed
        // itself are skipped.
        opened.stream().filter(screen -> !screen.get().isDestroyed()).forEach(screen -> screen.pause().stop().destroy());
        service.destroy();
    }

    @Test
    public void instructionsShowOnTheFirstOpenOnly() {
        ActivityController<CheckOnMeActivity> com = openFromHome();
        assertTrue(closeInstructions(com.get()));
        com.pause().stop().destroy();
        // openFromHome() left Home paused and stopped, so it is started and resumed before its
        // tile can be tapped again.
        home.start().resume();
        assertFalse(closeInstructions(openFromHome().get()));
    }

    @Test
    public void startRunsTheCountdownOnScreenInTheServiceAndOnHome() {
        // Starts a 15-minute check with location "Library" and note "Late study"; the server's
        // record is then read by the id that the status reports.
        CheckOnMeBodyBinding screen = start(15).binding.layoutMain;
        JsonObject started = api("check_on_me/" + activeCom(), null);
        // JsonElement.toString keeps the quotes around strings, which is why the expected text has
        // escaped quotes; one comparison covers the duration, address, note and the latitude of
        // the simulated fix.
        assertEquals("15 \"Library\" \"Late study\" -33.87", started.get("count_down_time") + " " + started.get("start_address") + " "
                + started.get("description") + " " + started.get("start_lat"));
        // About a second has passed since Start, so the display reads 14:5x rather than 15:00.
        assertTrue(screen.txtRemainingTime.getText().toString().matches("14:5\\d"));
        // The location field stays locked while the countdown runs.
        assertFalse(screen.editLocation.isEnabled());
        assertEquals(180f / 280, screen.timePicker.getScaleY(), 0.01f); // laid out at 180dp, scaled from its 280dp design
        assertEquals("Check on me in progress", shadowOf(shadowOf(service.get()).getLastForegroundNotification()).getContentText());
        assertEquals(1002, shadowOf(service.get()).getLastForegroundNotificationId());
        // Home is brought back to check that its tile shows the same countdown; the pattern
        // accepts either a colon or a space between minutes and seconds.
        home.start().resume();
        TextView tile = home.get().findViewById(R.id.txtCOM);
        StandIns.waitFor(() -> tile.getText().toString().matches("Check On Me: 14[: ]5\\d"));
    }

    @Test
    public void endAsksFirstThenEndsTheCheckAndStopsTracking() {
        CheckOnMeActivity com = start(15);
        // The id is kept so the check can be looked up on the server after it has ended, when
        // activeCom() no longer returns it.
        long id = activeCom();
        tapInDialog(com, "COMEndDialog", R.id.actionNo, com.binding.layoutMain.actionEndCountdown); // keep going
        assertEquals(id, activeCom());
        // The end dialog is opened again and left open, so that recreating the activity below
        // tests that the dialog survives recreation.
        com.binding.layoutMain.actionEndCountdown.performClick();
        StandIns.waitFor(() -> com.getSupportFragmentManager().findFragmentByTag("COMEndDialog") != null);
        // The last controller in opened is this check-on-me screen, so recreate() rebuilds it and
        // the cast holds.
        CheckOnMeActivity turned = (CheckOnMeActivity) opened.get(opened.size() - 1).recreate().get(); // the dialog comes back
        tapInDialog(turned, "COMEndDialog", R.id.actionYes, null);
        StandIns.waitFor(() -> turned.binding.layoutMain.countDownView.getVisibility() == View.GONE);
        // Ending clears the active check, stamps end_time on the server record and records a
        // service stop.
        assertEquals(-1, activeCom());
        assertTrue(api("check_on_me/" + id, null).has("end_time"));
        assertNotNull(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void safeWhenTimeRunsOutEndsTheCheckAndStays() {
        // A yes after a one-minute check runs out closes the support case tied to the check, and
        // no other screen is started.
        assertEquals("closed", answer(R.id.actionYes, null).get("status").getAsString());
    }

    @Test
    public void unsafeOpensACaseAndGoesHome() {
        assertEquals("com_unsafe", answer(R.id.actionNo, HomeActivity.class).get("type").getAsString());
    }

    @Test
    public void noAnswerInItsMinuteOpensACaseAndGoesHome() {
        // Button 0 means no tap at all: answer() then lets the dialog's own minute pass, which
        // opens a case of a different type than an unsafe answer does.
        assertEquals("com_no_response", answer(0, HomeActivity.class).get("type").getAsString());
    }

    /** A 1-minute check runs out; its "are you OK?" gets the button (0: its own minute runs out). Its case. */
    private JsonObject answer(int button, Class<?> next) {
        // A one-minute check, so idling the main looper for 60 s takes it to its end.
        CheckOnMeActivity com = start(1);
        // The case id is read from the check's sc_id while the check is still active, because
        // activeCom() returns -1 once it ends.
        long caseId = api("check_on_me/" + activeCom(), null).get("sc_id").getAsLong();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // The confirmation dialog is a child of the MemberStatusHelper fragment, so it is looked
        // up in that fragment's own child manager.
        Fragment alerts = com.getSupportFragmentManager().findFragmentByTag("MemberStatusHelper");
        StandIns.waitFor(() -> alerts.getChildFragmentManager().findFragmentByTag("CheckOnMeConfirmationDialog") != null);
        Fragment areYouOk = alerts.getChildFragmentManager().findFragmentByTag("CheckOnMeConfirmationDialog");
        if (button != 0) {
            areYouOk.requireView().findViewById(button).performClick();
        } else {
            // With no tap, a second 60 s idle lets the dialog's answer window pass unanswered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        }
        // Both conditions must hold before the result is read: the dialog is gone and the server
        // reports no active check.
        StandIns.waitFor(() -> !areYouOk.isAdded());
        StandIns.waitFor(() -> activeCom() == -1);
        if (next == null) {
            // A safe answer keeps the member on this screen, so no activity start may be queued.
            assertNull(shadowOf(app).getNextStartedActivity());
        } else {
            // Peek waits without removing the start; get then removes it and checks its class.
            StandIns.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(next.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        return api("support_case/" + caseId, null);
    }

    @Test
    public void oneCountdownAtATime() {
        CheckOnMeActivity com = openFromHome().get();
        TextView remaining = com.binding.layoutMain.txtRemainingTime;
        // Passing 300_000 shows 5:00, then 4:59 one second later; the second call, with 540_000
        // (9:00), comes while that countdown is still running, and the 4:59 below shows it was
        // ignored rather than replacing the first.
        CheckOnMeActivity.startCountDown(com, 600_000, 300_000);
        CheckOnMeActivity.startCountDown(com, 600_000, 540_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("4:59", remaining.getText().toString());
        CheckOnMeActivity.stopCountDown(com);
        assertEquals(View.GONE, com.binding.layoutMain.countDownView.getVisibility());
        // Once stopCountDown has hidden the view, a new start is accepted: 540_000 shows 9:00,
        // then 8:59 one second later.
        CheckOnMeActivity.startCountDown(com, 600_000, 540_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("8:59", remaining.getText().toString());
    }

    /** Home's tile opens the screen; Home goes behind it. */
    private ActivityController<CheckOnMeActivity> openFromHome() {
        // Tapping the tile only records the start; Home's controller has to move it to the
        // background by hand.
        home.get().findViewById(R.id.comCard).performClick();
        home.pause().stop();
        return started(CheckOnMeActivity.class);
    }

    private <T extends Activity> ActivityController<T> started(Class<T> type) {
        // Waits until the front of the recorded starts is this class, then takes that intent off
        // the queue and builds the activity from it, so the activity gets the extras the app set.
        StandIns.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && type.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        ActivityController<T> screen = Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup();
        opened.add(screen);
        return screen;
    }

    /** Closes the instructions by their button; false when they were not shown. */
    private static boolean closeInstructions(CheckOnMeActivity com) {
        // Shown means the CheckOnMeInstructionDialog fragment is present when the screen has just
        // been set up.
        boolean shown = com.getSupportFragmentManager().findFragmentByTag("CheckOnMeInstructionDialog") != null;
        if (shown) {
            tapInDialog(com, "CheckOnMeInstructionDialog", R.id.actionButton, null);
        }
        return shown;
    }

    /** Opens the dialog by the view (if any), taps its button and waits till it closes. */
    private static void tapInDialog(CheckOnMeActivity com, String tag, int button, View opener) {
        if (opener != null) {
            opener.performClick();
        }
        // The dialog is looked up again after the wait because it may be added only after queued
        // work runs; waiting until it is no longer added means the caller never acts while it is
        // still up.
        StandIns.waitFor(() -> com.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment dialog = com.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.requireView().findViewById(button).performClick();
        StandIns.waitFor(() -> !dialog.isAdded());
    }

    /** Starts a check from Home's tile: location, note and the picker's duration, then Start. */
    private CheckOnMeActivity start(int minutes) {
        CheckOnMeActivity com = openFromHome().get();
        closeInstructions(com);
        CheckOnMeBodyBinding screen = com.binding.layoutMain;
        screen.editLocation.setText("Library");
        screen.editNote.setText("Late study");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the picker's own first focus
        // The assertion checks that setFocusValue landed on exactly this value after the
        // one-second settle, since every duration the tests check depends on it.
        screen.timePicker.setFocusValue(minutes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(minutes, screen.timePicker.getFocusedValueInMinute());
        CheckOnMeServiceTest.syncClock();
        screen.actionStartCountdown.performClick();
        // Start shows the countdown first; the service start it records runs only in runService(),
        // and the wait for the foreground notification means the service is up before the caller
        // checks it.
        StandIns.waitFor(() -> screen.countDownView.getVisibility() == View.VISIBLE);
        runService();
        StandIns.waitFor(() -> shadowOf(service.get()).getLastForegroundNotification() != null);
        return com;
    }

    /** Runs the app's starts of CheckOnMeService (Robolectric only records them). */
    private void runService() {
        // Drains the queue of recorded service starts and delivers each intent as a start command,
        // in order.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            // Only the first start creates the service; later starts reuse it, the way Android
            // delivers repeat starts to a running service.
            service = service != null ? service : Robolectric.buildService(CheckOnMeService.class, intent).create();
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    /** The member's running check on the server, or -1. */
    private static long activeCom() {
        JsonObject status = api("member/me/status", null);
        // When the status has no active_com, -1 is returned, and tests compare against -1 after a
        // check ends.
        return status.has("active_com") ? status.get("active_com").getAsLong() : -1;
    }
}
