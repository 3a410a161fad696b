/*
 * Runnable that decides whether member status must be fetched: with no stored row it fetches at
 * once, otherwise it gives the stored status a RetryStatusAction through isRefreshRequired.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.entity.MemberStatus;

final class MemberStatusCheckTask implements Runnable {
  final SafetyNoticeRepository repository;

  MemberStatusCheckTask(SafetyNoticeRepository repository) {
    this.repository = repository;
  }

  @Override
  public final void run() {
    MemberStatus status = SafetyNoticeRepository.getMemberStatusDao(repository).get();
    if (status != null) {
      status.isRefreshRequired(new RetryStatusAction(this));
    } else {
      // fetch with the default completion callback
      SafetyNoticeRepository.fetchMemberStatus$default(repository, null, 1, null);
    }
  }
}
