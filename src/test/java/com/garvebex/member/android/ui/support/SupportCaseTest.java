package com.garvebex.member.android.ui.support;

import static com.garvebex.member.android.testing.StandIns.api;
import static com.garvebex.member.android.ui.home.HomeTest.cases;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.member.android.R;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.chat.ChatListActivity;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.HomeTest;
import com.garvebex.member.android.ui.support.cases.SupportCaseAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The support case list, opened from Home's drawer. */
@RunWith(RobolectricTestRunner.class)
public class SupportCaseTest {
    @Before
    public void setUp() {
        StandIns.server();
    }

    private static Activity supportCases(HomeActivity home) {
        home.findViewById(R.id.actionSupportCase).performClick();
        return StandIns.started(SupportCaseActivity.class);
    }

    /**
     * 12 cases made after Home has opened: the screen fetches them in pages of 10 (newest first) until
     * the list's end shows, each case once.
     */
    @Test
    public void listsTheCasesInPagesOf10() {
        HomeActivity home = HomeTest.home();
        for (int i = 0; i < 12; i++) {
            api("POST", "support_case", "{\"type\":\"general\",\"lat\":-33.87,\"lng\":151.21}");
        }
        RecyclerView list = supportCases(home).findViewById(R.id.supportCasesRecyclerView);
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SupportCaseAdapter adapter = (SupportCaseAdapter) list.getAdapter();
        assertEquals(12, adapter.getItemCount());
        JsonArray made = api("GET", "support_case?size=12", null).getAsJsonArray("data");
        for (int i = 0; i < 12; i++) {
            assertEquals(made.get(i).getAsJsonObject().get("id").getAsLong(), adapter.getCurrentList().get(i).getId());
        }
    }

    /** The new-case button opens a general case at the member's location, then its chat. */
    @Test
    public void opensANewCaseFromTheMembersLocation() {
        Activity screen = supportCases(HomeTest.home());
        screen.findViewById(R.id.floatingActionButton).performClick();
        // The location helper is added by an asynchronous commit; the screen looks again every 200 ms.
        StandIns.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return cases().size() == 1;
        });
        Activity chat = StandIns.started(ChatListActivity.class);
        assertEquals(1, cases().size());
        JsonObject made = cases().get(0).getAsJsonObject();
        assertEquals("general", made.get("type").getAsString());
        assertEquals(-33.87, made.get("lat").getAsDouble(), 1e-6);
        assertEquals(151.21, made.get("lng").getAsDouble(), 1e-6);
        assertEquals(made.get("id").getAsLong(), chat.getIntent().getLongExtra("support_case_id", -1));
    }

    /** Opened from a chat button, the screen starts one new case at once, and not another when it is recreated. */
    @Test
    public void aChatButtonOpensOneNewCase() throws InterruptedException {
        SupportCaseActivity.Companion.start(HomeTest.home(), true);
        ActivityController<SupportCaseActivity> screen = StandIns.startedController(SupportCaseActivity.class);
        StandIns.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return cases().size() == 1;
        });
        screen.recreate();
        StandIns.settle();
        assertEquals(1, cases().size());
    }
}
