/*
 * Zero-argument function that MemberStatusCheckTask passes to isRefreshRequired on the stored
 * status; invoking it starts a new member status fetch on the check task's repository.
 */
package com.garvebex.member.android.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryStatusAction extends Lambda implements Function0 {
  final MemberStatusCheckTask parent;

  public final void retry() {
    // fetch with the default completion callback
    SafetyNoticeRepository.fetchMemberStatus$default(parent.repository, null, 1, null);
  }

  RetryStatusAction(MemberStatusCheckTask memberStatusCheckTask) {
    super(0);
    this.parent = memberStatusCheckTask;
  }

  @Override
  public Object invoke() {
    retry();
    return Unit.INSTANCE;
  }
}
