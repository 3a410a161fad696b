/*
 * Deletes every cached support case, then calls refresh on the boundary callback of the
 * support-case paged list; that second step throws if getPagedSupportCases has never been called.
 */
package com.garvebex.member.android.repository;

final class ClearSupportCacheTask implements Runnable {
   final SupportCaseRepository repository;

   ClearSupportCacheTask(SupportCaseRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void run() {
      SupportCaseRepository.getSupportCaseDao(this.repository).deleteAll();
      SupportCaseRepository.getBoundaryCallback(this.repository).refresh();
   }
}
