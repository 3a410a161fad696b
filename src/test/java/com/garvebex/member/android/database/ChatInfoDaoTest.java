/*
 * Writes twelve case-7 chats, m0 to m11, and one case-8 chat, observes case 7 through a
 * LivePagedListBuilder with page size 10, and waits until the list holds exactly the twelve case-7
 * rows, newest first; deleting m11 must then leave eleven rows headed by m10.
 */
package com.garvebex.member.android.database;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.garvebex.member.android.App;
import com.garvebex.member.android.database.dao.ChatInfoDao;
import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.net.model.AuthorType;
import com.garvebex.member.android.testing.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The chat DAO on the app's Room database (SQLite): a case's messages, newest first, paged by 10 as the chat is. */
@RunWith(RobolectricTestRunner.class)
public class ChatInfoDaoTest {
    @Test
    public void aCasesChatsPageNewestFirstAndADeletedOneLeaves() throws Exception {
        ChatInfoDao dao = App.getInstance().getRoomDatabase().getChatInfoDao();
        ChatInfo last = chat(7, 11);
        // Writes run on the app executor with get() waiting for them, as Room rejects queries on
        // the main thread by default.
        App.getInstance().executor.submit(() -> {
            for (int i = 0; i < 11; i++) {
                dao.insert(chat(7, i));
            }
            dao.insert(chat(8, 20));
            // The returned row id is stored on last so the delete below can match its primary key.
            last.setId(dao.insertAndReturnId(last));
        }).get();
        AtomicReference<PagedList<ChatInfo>> page = new AtomicReference<>();
        new LivePagedListBuilder<>(dao.getPagedBySupportCaseId(7), 10).build().observeForever(page::set);
        // Newest first gives m11, m10, down to m0, so index 0 is m11 and index 9 is m2.
        StandIns.waitFor(() -> page.get() != null && page.get().size() == 12
                && page.get().get(0).getMessage().equals("m11") && page.get().get(9).getMessage().equals("m2"));
        App.getInstance().executor.submit(() -> dao.delete(last)).get();
        StandIns.waitFor(() -> page.get().size() == 11 && page.get().get(0).getMessage().equals("m10"));
    }

    private static ChatInfo chat(long caseId, int n) {
        return new ChatInfo(null, String.format("2024-05-01 10:00:%02d", n), null, 1L, AuthorType.MEMBER, caseId,
                "m" + n, null, null, null, false, false);
    }
}
