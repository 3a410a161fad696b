/*
 * Runs on the executor when queued by observeSupportCase. It fetches the case from the API only
 * when no row is cached for the id or the cached case reports isRefreshedRequired; otherwise the
 * cached row stays as it is.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.entity.SupportCase;

final class RefreshSupportCaseTask implements Runnable {
   final SupportCaseRepository repository;
   final long $supportCaseId;

   RefreshSupportCaseTask(SupportCaseRepository repository, long supportCaseId) {
      this.repository = repository;
      this.$supportCaseId = supportCaseId;
   }

   @Override
   public final void run() {
      SupportCase supportCase = SupportCaseRepository.getSupportCaseDao(this.repository).getById(this.$supportCaseId);
      if (supportCase == null || supportCase.isRefreshedRequired()) {
         this.repository.refreshSupportCase(this.$supportCaseId);
      }

   }
}
