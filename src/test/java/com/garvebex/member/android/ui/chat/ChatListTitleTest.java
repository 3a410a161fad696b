/*
 * Tests the chat screen's toolbar for two cases, one already answered by an operator and one not.
 * open() waits for Home's list to hold both cases with the wanted row laid out, clicks it, and
 * returns the ChatListActivity that this starts. assertToolbar waits for the subtitle, since the
 * toolbar fills in after the screen opens, and then checks the title.
 */
package com.garvebex.member.android.ui.chat;

import static com.garvebex.member.android.testing.StandIns.api;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.member.android.R;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeActivity;
import com.garvebex.member.android.ui.home.HomeTest;
import com.garvebex.member.standin.MemberStandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat screen's toolbar, opened from Home's case list. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTitleTest {
    private MemberStandInServer server;

    @Before
    public void setUp() {
        server = StandIns.server();
    }

    private static Activity open(HomeActivity home, int position) {
        RecyclerView cases = home.findViewById(R.id.recyclerViewSupportCase);
        // A view holder exists only once the row is laid out, so the test waits for both the count
        // of 2 and the holder.
        StandIns.waitFor(() -> cases.getAdapter().getItemCount() == 2 && cases.findViewHolderForAdapterPosition(position) != null);
        cases.findViewHolderForAdapterPosition(position).itemView.performClick();
        return StandIns.started(ChatListActivity.class);
    }

    private static void assertToolbar(Activity chat, String title, String subtitle) {
        TextView titleView = chat.findViewById(R.id.txtTitle);
        TextView subtitleView = chat.findViewById(R.id.txtSubTitle);
        StandIns.waitFor(() -> subtitle.equals(subtitleView.getText().toString()));
        assertEquals(title, titleView.getText().toString());
    }

    /** The operator who took the case and "Your support team"; before an operator has it, the case's number. */
    @Test
    public void toolbarNamesTheOperatorOrTheCase() {
        HomeTest.signIn();
        long waiting = api("POST", "support_case", "{\"type\":\"help\",\"lat\":-33.87,\"lng\":151.21}").get("id").getAsLong();
        long taken = api("POST", "support_case", "{\"type\":\"general\",\"lat\":-33.87,\"lng\":151.21}").get("id").getAsLong();
        // Only the second case gets an operator reply, which makes it the "taken" one.
        server.operatorReply(taken, "Olivia Operator", "Hello, how can I help?");
        HomeActivity home = HomeTest.open();
        // Row 0 is the answered case: the operator's surname is cut to its initial, and the
        // subtitle names the team.
        assertToolbar(open(home, 0), "Olivia O.", "Your support team");
        // Row 1 is the unanswered case: an empty title, and the case number as the subtitle.
        assertToolbar(open(home, 1), "", "Case " + waiting);
    }
}
