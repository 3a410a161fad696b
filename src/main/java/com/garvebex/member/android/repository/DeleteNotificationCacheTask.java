/*
 * Removes one cached notification entry by id. The id is captured at construction so the task can
 * run later on the repository's executor.
 */
package com.garvebex.member.android.repository;

final class DeleteNotificationCacheTask implements Runnable {
   final SupportCaseRepository repository;
   final long $notificationId;

   DeleteNotificationCacheTask(SupportCaseRepository repository, long notificationId) {
      this.repository = repository;
      this.$notificationId = notificationId;
   }

   @Override
   public final void run() {
      SupportCaseRepository.getNotificationCacheDao(this.repository).deleteById(this.$notificationId);
   }
}
