/*
 * Runnable started by StaticInfoRepository.fetch that reads the stored static info; with no row it
 * enqueues an API call at once, otherwise it hands isRefreshRequired a StaticInfoRefreshAction
 * that enqueues one when invoked.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.entity.LocalStaticInfo;

final class StaticInfoCheckTask implements Runnable {
  final StaticInfoRepository repository;

  StaticInfoCheckTask(StaticInfoRepository staticInfoRepository) {
    this.repository = staticInfoRepository;
  }

  @Override
  public final void run() {
    LocalStaticInfo localInfo = StaticInfoRepository.getStaticInfoDao(this.repository).get();
    if (localInfo != null) {
      localInfo.isRefreshRequired(new StaticInfoRefreshAction(this));
    } else {
      StaticInfoRepository.refreshStaticInfo(repository);
    }
  }
}
