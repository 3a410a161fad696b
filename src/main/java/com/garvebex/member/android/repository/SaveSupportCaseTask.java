/*
 * Runs updateSupportCase on the executor for a case passed to saveSupportCase, so the modifiedAt
 * comparison and insert happen off the caller's thread.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.entity.SupportCase;

final class SaveSupportCaseTask implements Runnable {
   final SupportCaseRepository repository;
   final SupportCase $supportCase;

   SaveSupportCaseTask(SupportCaseRepository repository, SupportCase supportCase) {
      this.repository = repository;
      this.$supportCase = supportCase;
   }

   @Override
   public final void run() {
      this.repository.updateSupportCase(this.$supportCase);
   }
}
