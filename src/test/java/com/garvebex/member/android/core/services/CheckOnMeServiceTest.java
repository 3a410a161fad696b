package com.garvebex.member.android.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.garvebex.member.android.App;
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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowService;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** CheckOnMeService follows the countdown rule: remaining = start + minutes·60000 − now. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = CheckOnMeServiceTest.MODEL)
public class CheckOnMeServiceTest {
    /** The check-on-me models read System.currentTimeMillis: instrumented, that is Robolectric's clock. */
    public static final String MODEL = "com.garvebex.member.android.net.model.CheckOnMe";

    /** Robolectric's clock moves to the wall clock's next second (the app's start times are wall clock). */
    public static void syncClock() {
        SystemClock.setCurrentTimeMillis((Math.max(System.currentTimeMillis(), SystemClock.uptimeMillis()) / 1000 + 1) * 1000);
    }

    /**
     * The server reads Robolectric's clock. A fresh member on an emptied database with the sign-in
     * client on its accounts: the database and the client outlive a test in this JVM (the stored member
     * status is read as the table's first row).
     */
    public static void freshMember() {
        syncClock();
        StandIns.server().setClock(new Clock() {
            public ZoneId getZone() { return ZoneOffset.UTC; }
            public Clock withZone(ZoneId zone) { return this; }
            public Instant instant() { return Instant.ofEpochMilli(SystemClock.uptimeMillis()); }
        });
        try {
            Executors.newSingleThreadExecutor().submit(() -> App.getInstance().getRoomDatabase().clearAllTables()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        StandIns.account("CONFIRMED", true);
        AWSMobileClient.getInstance().initialize(ApplicationProvider.getApplicationContext(), new Callback<UserStateDetails>() {
            public void onResult(UserStateDetails result) { }
            public void onError(Exception e) { }
        });
    }

    /** A member API call as the signed-in member (body null: GET); its JSON answer. */
    public static JsonObject api(String path, JsonObject body) {
        return StandIns.api(body == null ? "GET" : "POST", path, body == null ? null : body.toString());
    }

    /** This config has its own sandbox, so its own server: up before the first test's App reads its URLs. */
    @BeforeClass
    public static void server() {
        StandIns.server();
    }

    private Intent serviceStart;
    private ServiceController<CheckOnMeService> running;
    private final List<Intent> asked = new ArrayList<>();
    private final BroadcastReceiver askedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            asked.add(intent);
        }
    };

    /** The app starts (Home starts the service), then the member leaves it. */
    @Before
    public void signedInAway() {
        freshMember();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        StandIns.waitFor(() -> app.peekNextStartedActivity() != null
                && app.peekNextStartedActivity().getComponent().getClassName().equals(HomeActivity.class.getName()));
        Robolectric.buildActivity(HomeActivity.class, app.getNextStartedActivity()).setup().pause().stop().destroy();
        splash.pause().stop().destroy();
        serviceStart = app.getNextStartedService();
        LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext())
                .registerReceiver(askedReceiver, new IntentFilter("MemberStatusHelper.ACTION_SHOW_CHECK_ON_ME_DIALOG"));
    }

    /** Receivers stay in LocalBroadcastManager for the JVM unless they leave. */
    @After
    public void leave() {
        StandIns.server().setClock(Clock.systemUTC());
        LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext()).unregisterReceiver(askedReceiver);
        running.destroy();
    }

    @Test
    public void countsDownThenAsksAreYouOkThenReportsNoResponse() {
        syncClock();
        JsonObject start = new JsonObject();
        start.addProperty("count_down_time", 10);
        start.addProperty("start_lat", -33.87);
        start.addProperty("start_lng", 151.21);
        start.addProperty("start_time", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .format(Instant.ofEpochMilli(SystemClock.uptimeMillis() - 599_000).atOffset(ZoneOffset.UTC)));
        long caseId = api("check_on_me", start).get("sc_id").getAsLong();
        running = Robolectric.buildService(CheckOnMeService.class, serviceStart).create().startCommand(0, 1);
        ShadowService service = shadowOf(running.get());
        StandIns.waitFor(() -> service.getLastForegroundNotification() != null);
        assertEquals("Check on me in progress", shadowOf(service.getLastForegroundNotification()).getContentText());

        idle(Duration.ofMillis(900)); // 1 s was left

        assertTrue(asked.isEmpty());
        idle(Duration.ofMillis(100));
        StandIns.waitFor(() -> !asked.isEmpty());
        JsonObject pending = api("member/me/status", null).getAsJsonArray("active_confirmation").get(0).getAsJsonObject();
        assertEquals(pending.get("id").getAsLong(), asked.get(0).getLongExtra("MemberStatusHelper.KEY_CONFIRMATION_ID", -1));
        assertEquals("Are you OK?", shadowOf(service.getLastForegroundNotification()).getContentText());

        idle(Duration.ofSeconds(61)); // the grace minute
        StandIns.waitFor(() -> !api("member/me/status", null).has("active_com"));
        assertEquals("com_no_response", api("support_case/" + caseId, null).get("type").getAsString());
        assertTrue(service.isForegroundStopped());
        assertEquals(1, asked.size());
    }

    /** Robolectric's clock moves on, then the requests it set off are answered. */
    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        long end = System.currentTimeMillis() + 300;
        StandIns.waitFor(() -> System.currentTimeMillis() > end);
    }
}
