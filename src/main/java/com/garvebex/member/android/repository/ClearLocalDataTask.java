/*
 * Queued by SafetyNoticeRepository.clearLocalData on its executor; deletes every member status row
 * and then every check-on-me row through the repository's DAOs.
 */
package com.garvebex.member.android.repository;

final class ClearLocalDataTask implements Runnable {
    final SafetyNoticeRepository repository;

    @Override
    public final void run() {
        SafetyNoticeRepository.getMemberStatusDao(this.repository).deleteAll();
        SafetyNoticeRepository.getCheckOnMeDao(this.repository).deleteAll();
    }

    ClearLocalDataTask(SafetyNoticeRepository safetyNoticeRepository) {
        this.repository = safetyNoticeRepository;
    }
}
