/*
 * Runnable that deletes every row through the repository's check-on-me DAO, on whichever thread
 * runs it.
 */
package com.garvebex.member.android.repository;

final class MemberCleanupTask implements Runnable {
  final SafetyNoticeRepository repository;

  MemberCleanupTask(SafetyNoticeRepository repository) {
    this.repository = repository;
  }

  @Override
  public final void run() {
    SafetyNoticeRepository.getCheckOnMeDao(repository).deleteAll();
  }
}
