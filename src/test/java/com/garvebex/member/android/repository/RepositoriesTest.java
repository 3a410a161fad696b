/*
 * Tests the repositories that the app's Dagger component injects into a HomeViewModel, which here
 * serves only as a holder for the injected fields. signedIn() starts the shared server, writes a
 * signed-in account under an email unique to this test, and initializes the sign-in client. Each
 * test calls inject() before touching the graph. Room is read only through read(), on the graph's
 * executor, and settle() gives queued work time to finish. Together the tests cover cache windows
 * (5 s for static info, 10 s for member and status), the bundled fallback, paging by tens, and
 * what the server records about the app and its sign-out.
 */
package com.garvebex.member.android.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.paging.PagedList;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.garvebex.member.android.App;
import com.garvebex.member.android.database.TheDatabase;
import com.garvebex.member.android.database.dao.LocalStaticInfoDao;
import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.database.entity.MemberStatus;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.net.model.NewSupportCaseRequest;
import com.garvebex.member.android.testing.StandIns;
import com.garvebex.member.android.ui.home.HomeViewModel;
import com.garvebex.member.standin.MemberStandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/** The repositories as the app's DI graph gives them (to Home's view model), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    /**
     * Its repository and database fields are empty until inject() runs.
     */
    private final HomeViewModel graph = new HomeViewModel();
    /**
     * The server is shared by the whole test run, so the nanoTime suffix keeps this test's member
     * record separate from earlier tests'.
     */
    private final String email = "ann" + System.nanoTime() + "@example.com";
    private MemberStandInServer server;

    @Before
    public void signedIn() throws Exception {
        server = StandIns.server();
        StandIns.account("CONFIRMED", true);
        // Rewrites the accounts file StandIns.account just wrote, swapping its default email for
        // this test's one.
        Path accounts = Path.of(System.getProperty("member.auth.accounts"));
        Files.writeString(accounts, Files.readString(accounts).replace(StandIns.EMAIL, email));
        // The client reads the accounts file named by the member.auth.accounts property; the
        // callback ignores both outcomes.
        App.getInstance().awsClient.initialize(App.getInstance(), null, new Callback<UserStateDetails>() {
            public void onResult(UserStateDetails result) {
            }

            public void onError(Exception e) {
            }
        });
    }

    @Test
    public void staticInfoIsStoredAndFetchedAgainOnlyWhenOlderThanFiveSeconds() throws Exception {
        LocalStaticInfoDao dao = inject().getLocalStaticInfoDao();
        graph.staticInfoRepository.getStaticInfo();
        StandIns.waitFor(() -> read(dao::get) != null);
        LocalStaticInfo stored = read(dao::get);
        assertEquals("000", stored.getStaticInfo().getLocalizedData().getEmergency_number());
        // With maintenance on, any later fetch that reaches the server stores maintenance=true.
        server.setMaintenance(true);
        try {
            graph.staticInfoRepository.fetch();
            settle();
            // Still false: the stored copy is under 5 s old, so fetch() didn't call the server.
            assertFalse(read(dao::get).getStaticInfo().getLocalizedData().getMaintenance());
            // Backdated 6 s, past the 5 s window, and saved on the executor because Room can't be
            // written on the main thread; the next fetch must go to the server.
            stored.setLastRefresh(new Date(System.currentTimeMillis() - 6_000));
            graph.executor.submit(() -> dao.save(stored)).get();
            graph.staticInfoRepository.fetch();
            StandIns.waitFor(() -> read(dao::get).getStaticInfo().getLocalizedData().getMaintenance());
        } finally {
            // Reset in finally because every later test uses the same server.
            server.setMaintenance(false);
        }
    }

    @Test
    public void withoutTheServedInfoTheBundledOneIsStoredWithTheError() throws Exception {
        // Points the static-info URL at a path the server doesn't serve, so the fetch fails with
        // "Not Found"; applyUrls in finally restores the setting.
        System.setProperty("member.static.url", server.baseUrl() + "/missing/");
        LocalStaticInfoDao dao;
        try {
            dao = inject().getLocalStaticInfoDao();
            graph.staticInfoRepository.getStaticInfo();
            StandIns.waitFor(() -> read(dao::get) != null);
        } finally {
            server.applyUrls();
        }
        assertEquals("Not Found", read(dao::get).getLastErrorMessage());
        assertEquals("000", read(dao::get).getStaticInfo().getLocalizedData().getEmergency_number());
    }

    @Test
    public void memberAndStatusAreFetchedAgainOnlyWhenOlderThanTenSeconds() throws Exception {
        TheDatabase db = inject();
        observeMemberAndStatus();
        // Observing both sources starts their first fetch; the test waits until both rows are
        // stored.
        StandIns.waitFor(() -> read(db.getMemberDao()::getMember) != null && read(db.getMemberStatusDao()::get) != null);
        Member member = read(db.getMemberDao()::getMember);
        MemberStatus status = read(db.getMemberStatusDao()::get);
        assertEquals(email, member.getEmail());
        assertEquals(0, status.getActiveSupportCase().length);
        graph.createSupportCase(new NewSupportCaseRequest(-33.87, 151.21, "help"));
        StandIns.waitFor(() -> graph.supportCaseRepository.getCurrentCase().getValue() != null);
        observeMemberAndStatus();
        // The new case changed the server's status, but the cached rows are under 10 s old, so
        // lastRefresh and the zero case count must not change.
        settle();
        assertEquals(member.getLastRefresh(), read(db.getMemberDao()::getMember).getLastRefresh());
        assertEquals(0, read(db.getMemberStatusDao()::get).getActiveSupportCase().length);
        // 11 s old, past the 10 s window; once the rows are rewritten, the next observe must
        // refetch both, so lastRefresh rises and the status shows the one case.
        long aged = System.currentTimeMillis() - 11_000;
        member.setLastRefresh(aged);
        status.setLastRefresh(aged);
        graph.executor.submit(() -> db.getMemberDao().insert(member)).get();
        graph.executor.submit(() -> db.getMemberStatusDao().insert(status)).get();
        observeMemberAndStatus();
        StandIns.waitFor(() -> read(db.getMemberDao()::getMember).getLastRefresh() > aged
                && read(db.getMemberStatusDao()::get).getActiveSupportCase().length == 1);
    }

    @Test
    public void supportCasesAreCreatedAndPagedFromTheServerTenAtATime() throws Exception {
        TheDatabase db = inject();
        for (int i = 0; i < 25; i++) {
            graph.createSupportCase(new NewSupportCaseRequest(-33.87, 151.21, "help"));
        }
        AtomicReference<List<SupportCase>> open = new AtomicReference<>();
        graph.supportCaseRepository.getOpenedChatSupportCases().observeForever(open::set);
        // First waits for all 25 cases to be on the device, then empties the local table so the
        // paged list has to load from the server.
        StandIns.waitFor(() -> open.get() != null && open.get().size() == 25);
        graph.executor.submit(() -> db.getSupportCaseDao().deleteAll()).get();
        AtomicReference<PagedList<SupportCase>> list = new AtomicReference<>();
        graph.supportCaseRepository.getPagedSupportCases().observeForever(list::set);
        // The first load brings 20 rows, two pages of 10; after settling it must still be 20, so
        // no further page loads unasked.
        StandIns.waitFor(() -> list.get() != null && list.get().size() == 20);
        settle();
        assertEquals(20, list.get().size());
        // Touching row 19, the last loaded, pulls the next page, which holds the remaining 5
        // cases.
        list.get().loadAround(19);
        StandIns.waitFor(() -> list.get().size() == 25);
    }

    @Test
    public void theAppReportsToTheServerAndSignsOutThere() throws Exception {
        inject();
        graph.memberAppRepository.refresh();
        graph.registerNotificationToken("push-1");
        graph.updateMemberSetting(57);
        // Waits until the server's record shows the app info, one push token and a battery value;
        // record() is null until the member exists there.
        StandIns.waitFor(() -> record() != null && record().get("app").isJsonObject()
                && record().getAsJsonArray("push_tokens").size() == 1 && !record().get("battery").isJsonNull());
        assertEquals(57, record().get("battery").getAsInt());
        assertEquals("3.0.3 21dcfa4", record().getAsJsonObject("app").get("app_version").getAsString());
        // clear() must mark signed_out_at on the server, sign the client out and remove the push
        // token.
        graph.memberAppRepository.clear();
        StandIns.waitFor(() -> !record().get("signed_out_at").isJsonNull() && !App.getInstance().awsClient.isSignedIn());
        assertEquals(0, record().getAsJsonArray("push_tokens").size());
    }

    private TheDatabase inject() {
        App.getAppComponent().inject(graph);
        return graph.roomDatabase;
    }

    private void observeMemberAndStatus() {
        graph.memberRepository.observeMember();
        graph.memberStatusRepository.getMemberStatusLiveData();
    }

    private JsonObject record() {
        try {
            // The server throws IllegalArgumentException for an email it doesn't yet know; that
            // case is returned as null.
            return server.memberRecord(email);
        } catch (IllegalArgumentException notYet) {
            return null;
        }
    }

    /** Room is read off the main thread, on an executor of the graph. */
    private <T> T read(Callable<T> read) {
        try {
            // Blocks until the task finishes; any failure becomes an AssertionError, so the test
            // fails instead of hanging.
            return graph.executor.submit(read).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Gives the work the last call started (queued tasks, requests) half a second to show. */
    private void settle() {
        // A round trip through the executor, then 500 ms of main-looper running through
        // StandIns.waitFor, ending with another round trip.
        read(() -> true);
        long end = System.currentTimeMillis() + 500;
        StandIns.waitFor(() -> System.currentTimeMillis() > end && read(() -> true));
    }
}
