/*
 * Robolectric test that a help case already open when Home starts makes Home show that case's chat
 * in place of its menu. The test runs HomeTest.signIn, creates the case with an operator message,
 * and only then runs HomeTest.open, so the case exists before Home loads. It then closes the case
 * on the server and delivers a closed push through the messaging service, which should bring back
 * Home's menu. Home's view model, the fragment's binding and the drawer lock mode give the state
 * checked at each step.
 */
package com.garvebex.member.android.ui.home.supportchat;

import static com.garvebex.member.android.testing.StandIns.api;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.member.android.R;
import com.garvebex.member.android.fcm.SonderFirebaseMessagingService;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.HomeTest;
import com.garvebex.member.standin.MemberStandInServer;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat of the member's open alarm case, shown in Home's bottom sheet. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatFragmentTest {
    /**
     * Set fresh per test; operatorReply and closeCase change the case the app shows.
     */
    private MemberStandInServer server;

    @Before
    public void setUp() {
        server = StandIns.server();
    }

    /**
     * An open help case: Home shows its chat (the operator's message) in place of the menu, with the drawer locked.
     * When the operator closes it (push), the back button shows; tapping it returns Home to its menu.
     */
    @Test
    public void showsTheOpenCasesChatUntilClosedAndBackIsTapped() {
        HomeTest.signIn();
        long id = api("POST", "support_case", "{\"type\":\"help\",\"lat\":-33.87,\"lng\":151.21}").get("id").getAsLong();
        // Adds one message, so a list count of 1 in messages(home) means the chat has loaded and
        // rendered it.
        server.operatorReply(id, "Olivia Operator", "We see you, help is on the way");
        HomeActivity home = HomeTest.open();
        StandIns.waitFor(() -> messages(home) == 1);
        SupportChatFragment chat = chat(home);
        assertEquals(id, chat.requireArguments().getLong("KEY_SUPPORT_CASE_ID"));
        // Home's view model holds the id of the case shown; after the chat closes it holds -1,
        // meaning no case is open.
        assertEquals(Long.valueOf(id), home.getViewModel().getOpenedSupportCaseId().get());
        assertEquals(View.GONE, chat.getBinding().backButton.getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, home.getBinding().drawerLayout.getDrawerLockMode(Gravity.START));

        // The server closes the case before the push is delivered, so both agree that it is
        // closed.
        server.closeCase(id);
        // Builds the messaging service and starts it with a messaging-event intent whose extras
        // form the data payload, with the id passed as a string; the 0 and 1 are the start flags
        // and the start id.
        Robolectric.buildService(SonderFirebaseMessagingService.class, new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender").putExtra("id", String.valueOf(id)).putExtra("resource", "support_case")
                .putExtra("action", "closed")).create().startCommand(0, 1);
        StandIns.waitFor(() -> chat.getBinding().backButton.getVisibility() == View.VISIBLE);
        chat.getBinding().backButton.performClick();
        // The container becomes empty once the back tap removes the chat fragment.
        StandIns.waitFor(() -> chat(home) == null);
        assertEquals(Long.valueOf(-1), home.getViewModel().getOpenedSupportCaseId().get());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, home.getBinding().drawerLayout.getDrawerLockMode(Gravity.START));
    }

    /**
     * Returns -1 while the fragment, its view or the list's adapter is still missing, so the
     * polling in waitFor keeps going; otherwise it returns the number of messages.
     */
    private static int messages(HomeActivity home) {
        RecyclerView list = chat(home) == null || chat(home).getView() == null ? null : chat(home).requireView().findViewById(R.id.rvMessages);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Null whenever the container holds no fragment.
     */
    private static SupportChatFragment chat(HomeActivity home) {
        return (SupportChatFragment) home.getSupportFragmentManager().findFragmentById(R.id.chatFragmentContainer);
    }
}
