package com.garvebex.member.android.ui.common.alerts;

import static com.garvebex.member.android.testing.StandIns.api;
import static com.garvebex.member.android.ui.home.HomeTest.cases;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvebex.member.android.R;
import com.garvebex.member.android.fcm.SonderFirebaseMessagingService;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeTest;
import com.garvebex.member.standin.MemberStandInServer;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/** The confirmations that member status calls for, shown over the resumed screen and answered there. */
@RunWith(RobolectricTestRunner.class)
public class AlertFragmentTest {
    private MemberStandInServer server;

    @Before
    public void setUp() {
        server = StandIns.server();
    }

    /** The AlertFragment's dialog of that tag, or null. */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        Fragment alerts = activity.getSupportFragmentManager().findFragmentByTag("MemberStatusHelper");
        return alerts == null ? null : (DialogFragment) alerts.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    /** Waits for the notice's dialog with its title loaded; checks the description. */
    private static DialogFragment shown(FragmentActivity screen, String title) {
        StandIns.waitFor(() -> dialog(screen, "SafetyNoticeDialog") != null && dialog(screen, "SafetyNoticeDialog").getView() != null && title.equals(text(dialog(screen, "SafetyNoticeDialog"), R.id.notice_title)));
        DialogFragment dialog = dialog(screen, "SafetyNoticeDialog");
        assertEquals("Stay indoors until 6 pm.", text(dialog, R.id.notice_description));
        return dialog;
    }

    private String pendingStatus() {
        return api("GET", "member/me/status", null).getAsJsonArray("active_confirmation").toString();
    }

    /** A notice sent while Home is open shows on the next screen resumed once the stored status is 10 s old; "safe" answers it. */
    @Test
    public void resumedScreenShowsTheNoticeAndSafeAnswersIt() throws InterruptedException {
        HomeTest.home();
        server.sendSafetyNotice(StandIns.EMAIL, "Olivia Operator", "Storm warning", "Stay indoors until 6 pm.", "weather", false);
        // The stored member status is fetched again only when older than 10 s by the wall clock, which the app reads.
        Thread.sleep(10_500);
        FragmentActivity home = HomeTest.open();
        DialogFragment dialog = shown(home, "Storm warning");
        dialog.requireView().findViewById(R.id.actionYes).performClick();
        StandIns.waitFor(() -> pendingStatus().equals("[]") && !dialog.isAdded());
        assertEquals(0, cases().size());
    }

    /** A safety notice push makes the open screen fetch member status at once; "unsafe" opens a case for the notice. */
    @Test
    public void pushedNoticeShowsAtOnceAndUnsafeOpensACase() {
        FragmentActivity home = HomeTest.home();
        server.sendSafetyNotice(StandIns.EMAIL, "Olivia Operator", "Flood warning", "Stay indoors until 6 pm.", "weather", false);
        Robolectric.buildService(SonderFirebaseMessagingService.class, new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender").putExtra("id", "0").putExtra("message", "Flood warning")).create().startCommand(0, 1);
        DialogFragment dialog = shown(home, "Flood warning");
        dialog.requireView().findViewById(R.id.actionNo).performClick();
        StandIns.waitFor(() -> cases().size() == 1 && !dialog.isAdded());
        assertEquals("safety_notice_unsafe", cases().get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("[]", pendingStatus());
    }

    /** A check-on-me past its countdown has a pending confirmation: the opened screen asks for it, and "safe" ends it. */
    @Test
    public void pendingCheckOnMeIsAskedAndSafeEndsIt() {
        HomeTest.signIn();
        // Its 30 minutes ended 10 s ago: the member has a minute left to answer.
        String start = LocalDateTime.now(ZoneOffset.UTC).minusMinutes(30).minusSeconds(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        api("POST", "check_on_me", "{\"count_down_time\":30,\"start_lat\":-33.87,\"start_lng\":151.21,\"start_time\":\"" + start + "\"}");
        FragmentActivity home = HomeTest.open();
        StandIns.waitFor(() -> dialog(home, "CheckOnMeConfirmationDialog") != null && dialog(home, "CheckOnMeConfirmationDialog").getView() != null);
        dialog(home, "CheckOnMeConfirmationDialog").requireView().findViewById(R.id.actionYes).performClick();
        StandIns.waitFor(() -> pendingStatus().equals("[]") && dialog(home, "CheckOnMeConfirmationDialog") == null);
        assertFalse(api("GET", "member/me/status", null).has("active_com"));
        JsonObject com = cases().get(0).getAsJsonObject();
        assertEquals("com closed", com.get("type").getAsString() + " " + com.get("status").getAsString());
    }
}
