/*
 * Zero-argument function that StaticInfoCheckTask passes to a stored row's isRefreshRequired;
 * invoking it enqueues a new static info API request through the check task's repository, answered
 * by a StaticInfoCallback.
 */
package com.garvebex.member.android.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StaticInfoRefreshAction extends Lambda implements Function0 {
  final StaticInfoCheckTask parent;

  public final void refresh() {
    StaticInfoRepository.refreshStaticInfo(parent.repository);
  }

  StaticInfoRefreshAction(StaticInfoCheckTask staticInfoCheckTask) {
    super(0);
    this.parent = staticInfoCheckTask;
  }

  @Override
  public Object invoke() {
    refresh();
    return Unit.INSTANCE;
  }
}
