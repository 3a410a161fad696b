/*
 * Tests a help case's chat screen under Robolectric's native graphics. chat() creates the case on
 * the server and seeds 14 messages one second apart on a fixed server clock: 12 operator replies,
 * then one member text, then one member picture. It can close the case, and it opens the chat by
 * clicking the case's row in Home. The tests check row types and paging, sending a text and a
 * gallery picture (after a recreate), and that a closed case has no input. newest() and shown()
 * compare the server's newest message with what the list shows.
 */
package com.garvebex.member.android.ui.chat;

import static com.garvebex.member.android.testing.StandIns.api;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.HomeTest;
import com.garvebex.member.standin.MemberStandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

/** A support case's chat, opened from Home's case list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {
    private MemberStandInServer server;

    @Before
    public void setUp() {
        server = StandIns.server();
    }

    /** Home with one help case, opened from its case list. */
    private ActivityController<ChatListActivity> chat(boolean closed) {
        // Called only for its setup; the Home whose list is clicked comes from HomeTest.open()
        // after the messages exist.
        HomeTest.home();
        long id = api("POST", "support_case", "{\"type\":\"help\",\"lat\":-33.87,\"lng\":151.21}").get("id").getAsLong();
        // One second apart: the chat shows messages by their time.
        Instant start = Instant.now().minusSeconds(60);
        for (int i = 1; i <= 14; i++) {
            server.setClock(Clock.fixed(start.plusSeconds(i), ZoneOffset.UTC));
            if (i <= 12) {
                server.operatorReply(id, "Olivia Operator", "Reply " + i);
            } else {
                api("POST", "support_case/" + id + "/chat_public", i == 13 ? "{\"message\":\"I am fine\"}"
                        : "{\"url\":\"" + server.baseUrl() + "/file/0\"}");
            }
        }
        // Real time comes back for later messages; since start is 60 s ago, they sort after all 14
        // seeded ones.
        server.setClock(Clock.systemUTC());
        if (closed) {
            // Closed before Home opens, so the chat first loads an already closed case.
            server.closeCase(id);
        }
        HomeActivity home = HomeTest.open();
        RecyclerView cases = home.findViewById(R.id.recyclerViewSupportCase);
        StandIns.waitFor(() -> cases.getAdapter().getItemCount() == 1 && cases.findViewHolderForAdapterPosition(0) != null);
        cases.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<ChatListActivity> chat = StandIns.startedController(ChatListActivity.class);
        // The chat screen's views may not exist right after it starts, so the test waits for the
        // message list.
        StandIns.waitFor(() -> chat.get().findViewById(R.id.rvMessages) != null);
        return chat;
    }

    /** A field of the case's newest chat message on the server, or null. */
    private static String newest(long caseId, String field) {
        // The server lists newest first, so element 0 is the newest message.
        JsonObject message = api("GET", "support_case/" + caseId + "/chat_public", null).getAsJsonArray("data").get(0).getAsJsonObject();
        // A missing field gives null; a text message, for example, has no "url".
        return message.has(field) ? message.get(field).getAsString() : null;
    }

    /**
     * Newest first, fetched in pages of 10 until the list's end shows (14 messages: two pages, none twice); operator
     * rows incoming (0), member text outgoing (1), a member's picture an image row (2).
     */
    @Test
    public void chatShowsRowsByAuthorInPages() {
        Activity chat = chat(false).get();
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        // 14 rows needs a second page of 10, so this waits for both pages.
        StandIns.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(0, adapter.getItemViewType(2));
        assertEquals(0, adapter.getItemViewType(13));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chatFormContainer).getVisibility());
    }

    /** A sent text is listed once, as the server's copy (an unfetched reply makes its id differ from the local row's). */
    @Test
    public void chatSendsTextAndAGalleryPicture() throws Exception {
        // Recreate acts like a screen rotation; sending must still work from the restored
        // activity.
        Activity chat = chat(false).recreate().get(); // turned: the restored chat sends
        // The case id comes from the extra that Home's row click put on the intent.
        long id = chat.getIntent().getLongExtra("support_case_id", -1);
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        StandIns.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14);
        // Added on the server only, so the chat hasn't fetched it when the text is sent.
        server.operatorReply(id, "Olivia Operator", "Not yet fetched");
        ((EditText) chat.findViewById(R.id.txtMessage)).setText("On my way");
        chat.findViewById(R.id.imgSend).performClick();
        StandIns.waitFor(() -> "On my way".equals(newest(id, "message")));
        String serverId = newest(id, "id");
        // Paged lists can hold null placeholders, hence the null checks; this waits for a row
        // carrying the server's id for the sent text.
        StandIns.waitFor(() -> shown(list).stream().anyMatch(row -> row != null && serverId.equals(String.valueOf(row.getId()))));
        // Exactly one row with the text means the local copy was replaced by the server's, not
        // shown beside it.
        assertEquals(1, shown(list).stream().filter(row -> row != null && "On my way".equals(row.getMessage())).count());

        Application app = ApplicationProvider.getApplicationContext();
        // Granted up front so the gallery path isn't stopped by a permission request.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        File picture = new File(app.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40x30 PNG in the cache directory serves as the file the gallery returns.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.findViewById(R.id.imgCamera).performClick();
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The camera button opens a dialog of options; option 1 must start an ACTION_PICK for the
        // gallery.
        options.performItemClick(null, 1, 1);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Hands back the PNG's file URI as the result of that pick.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits for a newest message whose url is under /file/ but isn't the seeded /file/0, which
        // means a new upload.
        StandIns.waitFor(() -> newest(id, "url") != null && newest(id, "url").startsWith(server.baseUrl() + "/file/")
                && !newest(id, "url").endsWith("/file/0"));
    }

    @SuppressWarnings("unchecked")
    private static PagedList<ChatInfo> shown(RecyclerView list) {
        return ((PagedListAdapter<ChatInfo, ?>) list.getAdapter()).getCurrentList();
    }

    @Test
    public void closedCaseHidesTheInput() {
        Activity chat = chat(true).get();
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        StandIns.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14);
        // For the closed case, the list still loads all 14 messages but the input form is GONE.
        assertEquals(View.GONE, chat.findViewById(R.id.chatFormContainer).getVisibility());
    }
}
