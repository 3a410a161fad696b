package com.garvebex.member.android.ui.tmj;

import static com.garvebex.member.android.testing.StandIns.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.garvebex.member.android.R;
import com.garvebex.member.android.core.services.LocationTrackingService;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.splash.SplashActivity;
import com.garvebex.member.android.ui.tmj.map.RouteFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.ZoneOffset;
import java.util.function.Supplier;

/** Track my journey from Home's tile: a destination, its route, the journey tracked, its arrival and end. */
@RunWith(RobolectricTestRunner.class)
public class TrackMyJourneyTest {
    /**
     * Each array is latitude then longitude; HOME is where the device starts, and OPERA is both
     * the searchable place and the destination.
     */
    private static final double[] HOME = {-33.8700, 151.2000}, OPERA = {-33.8568, 151.2153};
    private Application app;
    private Activity home;
    /**
     * Counts the simulated locations; moveTo uses it to give each one a later elapsed time.
     */
    private long fixes;

    @Before
    public void start() {
        StandIns.server().addPlace("opera", "Opera House", "Bennelong Point, Sydney", "AU", OPERA[0], OPERA[1]);
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Sets a first location before any screen opens, so the journey's start has a position.
        moveTo(HOME[0], HOME[1]);
        StandIns.account("CONFIRMED", true);
        // The sign-in client is one per JVM: it reads this test's accounts from now on, not only after the splash.
        AWSMobileClient.getInstance().initialize(app, new Callback<UserStateDetails>() {
            public void onResult(UserStateDetails details) {
            }

            public void onError(Exception e) {
            }
        });
    }

    /** Clearing the field takes the results away. Also the instructions: shown on the first open only. */
    @Test
    public void searchShowsPlacesAndKeepsFavouritesAndRecents() {
        Activity tmj = openTmj();
        StandIns.waitFor(() -> ((TMJActivity) tmj).getSupportFragmentManager().findFragmentByTag("TMJInstructionDialog") != null);
        RecyclerView list = search(tmj, "opera");
        ((EditText) tmj.findViewById(R.id.addressSearch)).setText("");
        // The same list instance is searched again below, so its row count shows the list emptying
        // and refilling.
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 0);
        search(tmj, "opera");
        View row = list.getChildAt(0);
        assertTrue(list.getAdapter().getItemCount() == 1 && text(row).contains("Opera House|Bennelong Point, Sydney"));
        // Favouriting adds a "Favourite places" section (two items), a second tap removes it (one
        // item), and a third tap adds it back so the favourite is there on the next open.
        row.findViewById(R.id.favourite).performClick();
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 2 && text(list).contains("Favourite places"));
        row.findViewById(R.id.favourite).performClick();
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 1);
        row.findViewById(R.id.favourite).performClick();
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Choosing the place opens its route, and this choice is what the second open shows under
        // "Recent places".
        row.performClick();
        StandIns.waitFor(() -> fragment(tmj) instanceof RouteFragment);

        Activity again = openTmj();
        StandIns.waitFor(() -> again.findViewById(R.id.searchResultRecycler) != null);
        RecyclerView kept = again.findViewById(R.id.searchResultRecycler);
        StandIns.waitFor(() -> kept.getChildCount() == 2);
        // text puts a '|' after every child, empty ones included, so runs of '|' are collapsed and
        // the ends trimmed before comparing; for example "Recent places||Opera House|" becomes
        // "Recent places|Opera House".
        assertEquals("Recent places|Opera House|Bennelong Point, Sydney", text(kept.getChildAt(0)).replaceAll("\\|+", "|").replaceAll("^\\||\\|$", ""));
        assertTrue(text(kept.getChildAt(1)).startsWith("Favourite places|"));
        assertNull(((TMJActivity) again).getSupportFragmentManager().findFragmentByTag("TMJInstructionDialog"));
    }

    /** Minutes are the route's seconds truncated (2038 m: walking 1467 s, driving 147 s, cycling 489 s). */
    @Test
    public void routeEstimatesEachModeAndStartTracksTheJourney() {
        Activity tmj = openTmj();
        choose(tmj);
        // Walking is shown first: 1467 s / 60 = 24.45, shown as 24 mins, and 2038 m is shown as
        // 2.0 km.
        assertTrue(routeInfo(tmj).startsWith("24 mins 2.0 km"));
        tmj.findViewById(R.id.type_drive).performClick();
        StandIns.waitFor(() -> routeInfo(tmj).startsWith("2 mins 2.0 km"));
        tmj.findViewById(R.id.type_bike).performClick();
        StandIns.waitFor(() -> routeInfo(tmj).startsWith("8 mins 2.0 km"));
        tmj.findViewById(R.id.start_track_my_journey).performClick();
        StandIns.waitFor(() -> tmj.findViewById(R.id.end_track_my_journey) != null);
        // The status's active_tmj holds the journey id; bicycling was the last mode chosen before
        // the start.
        JsonObject journey = api("GET", "track_my_journey/" + status().get("active_tmj").getAsLong(), null);
        assertEquals("BICYCLING", journey.get("travel_mode").getAsString());
        assertEquals(OPERA[0], journey.get("destination_lat").getAsDouble(), 1e-4);
        assertEquals(HOME[0], journey.get("start_lat").getAsDouble(), 1e-4);
        // Robolectric records the service start without running it, so finding that start in the
        // queue is the check.
        assertNotNull(trackingService(shadowOf(app)::getNextStartedService));
    }

    @Test
    public void trackingPostsLocationsAndArrivesWithin30Metres() {
        Activity tmj = openTmj();
        LocationTrackingService service = startJourney(tmj);
        // Waits until the service has taken a location before the device is moved.
        StandIns.waitFor(() -> LocationTrackingService.getLastLocation(service) != null);
        moveTo(OPERA[0] - 0.0004, OPERA[1]); // 44 m short
        // Waits for the server to hold exactly the latitude just posted, so the arrival check that
        // follows is made after this location was handled.
        StandIns.waitFor(() -> status().has("lat") && Math.abs(status().get("lat").getAsDouble() - OPERA[0] + 0.0004) < 1e-6);
        assertTrue(shadowOf(app).getBroadcastIntents().stream().noneMatch(i -> "TMJ_ARRIVED_INTENT_KEY".equals(i.getAction())));
        // 22 m is inside the 30 m arrival distance and 44 m is outside it, so only this move
        // brings up the confirmation.
        moveTo(OPERA[0] - 0.0002, OPERA[1]); // 22 m short
        StandIns.waitFor(() -> tmj.findViewById(R.id.im_save_confirmation_button) != null);
        assertEquals("tmj_arrival", types(status().getAsJsonArray("active_confirmation")));
        // Confirming arrival finishes the screen, clears the active journey and stops the tracking
        // service.
        tmj.findViewById(R.id.im_save_confirmation_button).performClick();
        StandIns.waitFor(tmj::isFinishing);
        assertFalse(status().has("active_tmj"));
        assertNotNull(trackingService(shadowOf(app)::getNextStoppedService));
    }

    @Test
    public void endingTheJourneyAsksFirstThenEndsIt() {
        Activity tmj = openTmj();
        startJourney(tmj);
        tmj.findViewById(R.id.end_track_my_journey).performClick();
        StandIns.waitFor(() -> tmj.findViewById(R.id.continue_track_my_journey) != null);
        // Continue closes the question, and the journey stays active.
        tmj.findViewById(R.id.continue_track_my_journey).performClick();
        StandIns.waitFor(() -> tmj.findViewById(R.id.continue_track_my_journey) == null);
        assertTrue(status().has("active_tmj"));
        tmj.findViewById(R.id.end_track_my_journey).performClick();
        StandIns.waitFor(() -> tmj.findViewById(R.id.continue_track_my_journey) != null);
        // Tapping the end button while the question shows is what ends the journey and finishes
        // the screen.
        tmj.findViewById(R.id.end_track_my_journey).performClick();
        StandIns.waitFor(tmj::isFinishing);
        assertFalse(status().has("active_tmj"));
    }

    /** A journey running when the app starts (begun on an earlier run) comes back on the route screen. */
    @Test
    public void openingWithAJourneyRunningRestoresIt() {
        // Gives an ETA 20 minutes ahead, which the restored route shows as 20 mins.
        journeyOnServer(20);
        Activity tmj = openTmj();
        StandIns.waitFor(() -> fragment(tmj) instanceof RouteFragment && tmj.findViewById(R.id.end_track_my_journey) != null);
        assertEquals("Opera House, Bennelong Point", text(tmj.findViewById(R.id.destination_title)));
        assertTrue(routeInfo(tmj).startsWith("20 mins"));
        GoogleMap map = RouteFragment.getMap((RouteFragment) fragment(tmj));
        // Two markers and a drawn line show that the restored route is put back on the map, not
        // only its text.
        assertTrue(map.getMarkers().size() == 2 && !map.getPolylines().isEmpty());
        assertNotNull(trackingService(shadowOf(app)::getNextStartedService));
    }

    /** Restored past its ETA, the journey asks for the arrival confirmation; unanswered for 60 s, it answers "no response". */
    @Test
    public void arrivalUnansweredFor60SecondsReportsNoResponse() {
        // Gives an ETA one minute in the past, so the restored journey is already past it.
        journeyOnServer(-1);
        Activity tmj = openTmj();
        StandIns.waitFor(() -> tmj.findViewById(R.id.im_save_confirmation_button) != null);
        // After 58 s of looper time the countdown is still running and the arrival confirmation is
        // still pending. Two more seconds pass 60 s, and the server then holds a
        // tmj_arrival_not_confirmed case instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertTrue(text(tmj.findViewById(R.id.auto_help_countdown)).contains("in 1 second"));
        assertEquals("tmj_arrival", types(status().getAsJsonArray("active_confirmation")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.waitFor(() -> status().getAsJsonArray("active_confirmation").size() == 0);
        assertEquals("tmj_arrival_not_confirmed", types(status().getAsJsonArray("active_support_case")));
    }

    /**
     * Behind schedule (TMJ_DELAYED_INTENT_KEY): "I'm fine" goes back to tracking; unanswered, help is asked after 60 s
     * of real time (the step's ticker runs on the coroutines' own clock, not the looper's).
     */
    @Test
    public void behindScheduleAsksForHelpAfter60Seconds() {
        Activity tmj = openTmj();
        startJourney(tmj);
        // Raises the delay alert directly with the broadcast the screen reacts to, instead of
        // waiting for the ETA.
        app.sendBroadcast(new Intent("TMJ_DELAYED_INTENT_KEY"));
        StandIns.waitFor(() -> tmj.findViewById(R.id.help_require_button) != null);
        tmj.findViewById(R.id.im_save_confirmation_button).performClick();
        StandIns.waitFor(() -> tmj.findViewById(R.id.end_track_my_journey) != null);
        app.sendBroadcast(new Intent("TMJ_DELAYED_INTENT_KEY"));
        StandIns.waitFor(() -> tmj.findViewById(R.id.help_require_button) != null);
        long shown = System.currentTimeMillis();
        // Polls in real time: each pass calls StandIns.waitFor with a condition that is already
        // true, and more than 70 s fails the test instead of letting it hang.
        while (!tmj.isFinishing()) {
            StandIns.waitFor(() -> true);
            assertTrue(System.currentTimeMillis() - shown < 70_000);
        }
        // Taking over 58 s shows that the step waited out its minute before asking for help.
        assertTrue(System.currentTimeMillis() - shown > 58_000);
        // Both open cases are listed in order: the journey's own case and the unsafe
        // behind-schedule case.
        assertEquals("tmj,tmj_behind_schedule_unsafe", types(status().getAsJsonArray("active_support_case")));
    }

    private void journeyOnServer(int etaMinutes) {
        // With a pattern: LocalDateTime.toString() leaves out ":00" seconds, which the server can't read.
        String eta = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now(ZoneOffset.UTC).plusMinutes(etaMinutes));
        // home and opera are JSON fragments. The replace below turns "lat" and "lng" into
        // "start_lat" and "start_lng", and into "destination_lat" and "destination_lng" for opera,
        // and the same two points make up the route.
        String home = "\"lat\":" + HOME[0] + ",\"lng\":" + HOME[1], opera = "\"lat\":" + OPERA[0] + ",\"lng\":" + OPERA[1];
        api("POST", "track_my_journey", "{\"destination_address\":\"Opera House, Bennelong Point\",\"distance\":2038,\"eta\":\"" + eta
                + "\",\"travel_mode\":\"WALKING\",\"route\":[{" + home + "},{" + opera + "}]," + home.replace("\"l", "\"start_l")
                + "," + opera.replace("\"l", "\"destination_l") + "}");
    }

    private LocationTrackingService startJourney(Activity tmj) {
        choose(tmj);
        tmj.findViewById(R.id.start_track_my_journey).performClick();
        StandIns.waitFor(() -> tmj.findViewById(R.id.end_track_my_journey) != null);
        Intent start = trackingService(shadowOf(app)::getNextStartedService);
        // Robolectric never runs the started service, so it is built from the captured intent,
        // created and given its first start command (flags 0, start id 1).
        return Robolectric.buildService(LocationTrackingService.class, start).create().startCommand(0, 1).get();
    }

    /** The app's start (or stop) of the location tracking service; other services in the queue are passed over. */
    private static Intent trackingService(Supplier<Intent> queue) {
        // Intents passed over are also taken off the queue; the method returns null if the queue
        // runs out with no match.
        for (Intent next; (next = queue.get()) != null; ) {
            if (next.getComponent().getClassName().equals(LocationTrackingService.class.getName())) {
                return next;
            }
        }
        return null;
    }

    private void choose(Activity tmj) {
        search(tmj, "opera").getChildAt(0).performClick();
        // A route fragment, distance text and a drawn polyline together mark the route as ready.
        StandIns.waitFor(() -> fragment(tmj) instanceof RouteFragment && routeInfo(tmj).contains("km")
                && !RouteFragment.getMap((RouteFragment) fragment(tmj)).getPolylines().isEmpty());
    }

    private RecyclerView search(Activity tmj, String query) {
        StandIns.waitFor(() -> tmj.findViewById(R.id.addressSearch) != null);
        ((EditText) tmj.findViewById(R.id.addressSearch)).setText(query);
        RecyclerView list = tmj.findViewById(R.id.searchResultRecycler);
        // Waits for both the adapter's items and the laid-out rows, because callers click
        // getChildAt(0).
        StandIns.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static String routeInfo(Activity tmj) {
        View info = tmj.findViewById(R.id.route_information);
        return info == null ? "" : text(info);
    }

    private Activity openTmj() {
        // Home is built once per test and kept, so a second open taps the same tile again and gets
        // a new journey screen.
        if (home == null) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            home = StandIns.started(HomeActivity.class);
        }
        home.findViewById(R.id.tmjCard).performClick();
        return StandIns.started(TMJActivity.class);
    }

    private static Fragment fragment(Activity tmj) {
        return ((TMJActivity) tmj).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(View view) {
        // Builds a TextView's text, then each child's text followed by '|', depth first; a view
        // that is neither a TextView nor a ViewGroup gives an empty string.
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i))).append('|');
        }
        return out.toString();
    }

    /** A fix from the GPS provider, 20 s after the one before. */
    private void moveTo(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        // The counter is pre-incremented, so the first location is at 20 s and the next at 40 s,
        // never at 0.
        location.setElapsedRealtimeNanos(Duration.ofSeconds(20 * ++fixes).toNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The types of the member's pending confirmations or open cases (a status list), in order. */
    private static String types(JsonArray items) {
        StringBuilder out = new StringBuilder();
        // A comma goes before every type but the first, so two items give
        // "tmj,tmj_behind_schedule_unsafe".
        items.forEach(item -> out.append(out.length() == 0 ? "" : ",").append(item.getAsJsonObject().get("type").getAsString()));
        return out.toString();
    }

    private JsonObject status() {
        return api("GET", "member/me/status", null);
    }
}
