/*
 * Tests how the app handles push messages. deliver() builds the same Intent the messaging host
 * sends and starts the app's messaging service with it under Robolectric. The test then checks
 * three things: the local refresh broadcast, Home's unread banner, and the notifications posted to
 * the NotificationManager shadow. Each case is created on the server through StandIns.api, and its
 * id ties the push, the broadcast extra, the notification id and the chat intent together.
 */
package com.garvebex.member.android.fcm;

import static com.garvebex.member.android.testing.StandIns.api;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.chat.ChatListActivity;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.HomeTest;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Push messages, delivered to the app's messaging service as the host delivers them. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Before
    public void setUp() {
        // Points the app's URL settings at the shared server; this must happen before the app's
        // graph builds its REST clients.
        StandIns.server();
    }

    /**
     * Takes alternating key/value pairs, so deliver("id", "7", "message", "Hi") puts id=7 and
     * message=Hi; an odd count throws at data[i + 1].
     */
    private static void deliver(String... data) {
        // Every delivery also carries a "from" extra of "sender", next to the data pairs.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "sender");
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // Creates the service and passes the intent through onStartCommand (flags 0, start id 1),
        // the same entry point the platform uses to deliver a message.
        Robolectric.buildService(SonderFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /** A chat message is cached and broadcast, and each case's notification opens its own chat; a safety notice's opens Home. */
    @Test
    public void pushMessagesNotifyAndRouteToChatOrHome() throws Exception {
        HomeActivity home = HomeTest.home();
        // The returned id is the case the push names; the notification and the chat extra are then
        // checked against it.
        long id = api("POST", "support_case", "{\"type\":\"help\",\"lat\":-33.87,\"lng\":151.21}").get("id").getAsLong();
        Context app = ApplicationProvider.getApplicationContext();
        List<Long> refreshed = new ArrayList<>();
        // Records the support_case_id of each ACTION_REFRESH_MESSAGE broadcast, or 0 if the
        // broadcast has no such extra.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshed.add(intent.getLongExtra("support_case_id", 0));
            }
        }, new IntentFilter("ACTION_REFRESH_MESSAGE"));

        deliver("id", String.valueOf(id), "resource", "support_case", "message", "Olivia: we are on our way");
        // Cached: Home shows its unread banner.
        StandIns.waitFor(() -> Boolean.TRUE.equals(home.getViewModel().getBannerVisible().getValue()));
        // Exactly one refresh, for this case, has been broadcast after the first push.
        assertEquals(List.of(id), refreshed);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The chat notification is looked up under the case id cast to int.
        Notification chat = shadowOf(manager).getNotification((int) id);
        assertEquals("Olivia: we are on our way", shadowOf(chat).getContentText().toString());
        // getSavedIntent reads the intent the PendingIntent wraps without firing it.
        Intent opens = shadowOf(chat.contentIntent).getSavedIntent();
        assertEquals(ChatListActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(id, opens.getLongExtra("support_case_id", -1));

        // A second case's push while the first notification shows: tapping it opens the second case.
        long second = api("POST", "support_case", "{\"type\":\"help\",\"lat\":-33.87,\"lng\":151.21}").get("id").getAsLong();
        deliver("id", String.valueOf(second), "resource", "support_case", "message", "Olivia: about your second case");
        // This PendingIntent is actually sent this time; StandIns.started skips any earlier
        // started activity that isn't a ChatListActivity.
        shadowOf(manager).getNotification((int) second).contentIntent.send();
        Intent tapped = StandIns.started(ChatListActivity.class).getIntent();
        // The tapped second notification must carry the second case's id even though the first
        // case's notification is still posted.
        assertEquals(second, tapped.getLongExtra("support_case_id", -1));

        // A push with id "0" and no resource is the safety notice, which isn't tied to any case.
        deliver("id", "0", "message", "Storm warning");
        Notification notice = shadowOf(manager).getNotification(2001);
        assertEquals(HomeActivity.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        // Still 2 refreshes, one per case push, so the notice adds no broadcast.
        assertEquals(2, refreshed.size());
    }
}
