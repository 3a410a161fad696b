/*
 * Runnable that stores an incoming support case only when its modifiedAt differs from the stored
 * copy with the same id, compared null-safely.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.entity.SupportCase;

import kotlin.jvm.internal.Intrinsics;

final class SupportCaseSyncTask implements Runnable {
  final SafetyNoticeRepository repository;
  final SupportCase supportCase;

  SupportCaseSyncTask(SafetyNoticeRepository repository, SupportCase supportCase) {
    this.repository = repository;
    this.supportCase = supportCase;
  }

  @Override
  public final void run() {
    SupportCase localCase = SafetyNoticeRepository.getSupportCaseDao(repository).getById(supportCase.getId());
    Object modified1 = null;
    if (localCase != null) {
      modified1 = localCase.getModifiedAt();
    }
    Object modified2 = supportCase.getModifiedAt();
    // Example: stored time T1 and incoming T2 insert; equal times skip; no stored row with a
    // non-null incoming time inserts, but both null skip.
    if (!Intrinsics.areEqual(modified1, modified2)) {
      SafetyNoticeRepository.getSupportCaseDao(repository).insert(supportCase);
    }
  }
}
