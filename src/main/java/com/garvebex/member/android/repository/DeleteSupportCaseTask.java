/*
 * Deletes one cached support case by the id captured at construction; deleteSupportCase queues it
 * on the repository's executor, so the database call leaves the caller's thread.
 */
package com.garvebex.member.android.repository;

final class DeleteSupportCaseTask implements Runnable {
   final SupportCaseRepository repository;
   final long $supportCaseId;

   DeleteSupportCaseTask(SupportCaseRepository repository, long supportCaseId) {
      this.repository = repository;
      this.$supportCaseId = supportCaseId;
   }

   @Override
   public final void run() {
      SupportCaseRepository.getSupportCaseDao(this.repository).deleteById(this.$supportCaseId);
   }
}
