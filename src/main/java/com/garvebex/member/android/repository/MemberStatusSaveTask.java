/*
 * Runnable scheduled by MemberStatusCallback that stamps a received member status with the current
 * time and inserts it through the repository's member status DAO.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.dao.MemberStatusDao;
import com.garvebex.member.android.database.entity.MemberStatus;

final class MemberStatusSaveTask implements Runnable {
    final MemberStatus status;
    final MemberStatusCallback callback;

    @Override
    public final void run() {
        MemberStatusDao memberStatusDao = SafetyNoticeRepository.getMemberStatusDao(callback.repository);
        // The stamp is in epoch milliseconds and is set before the insert, so the stored row
        // carries it.
        status.setLastRefresh(System.currentTimeMillis());
        memberStatusDao.insert(status);
    }

    MemberStatusSaveTask(final MemberStatus status, final MemberStatusCallback callback) {
        this.status = status;
        this.callback = callback;
    }
}
