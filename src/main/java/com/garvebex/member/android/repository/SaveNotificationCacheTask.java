/*
 * Inserts one notification cache entry, captured at construction. saveNotificationCache queues
 * this task on the executor, so the database write leaves the caller's thread.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.entity.NotificationCache;

final class SaveNotificationCacheTask implements Runnable {
   final SupportCaseRepository repository;
   final NotificationCache $notificationCache;

   SaveNotificationCacheTask(SupportCaseRepository repository, NotificationCache notificationCache) {
      this.repository = repository;
      this.$notificationCache = notificationCache;
   }

   @Override
   public final void run() {
      SupportCaseRepository.getNotificationCacheDao(this.repository).insert(this.$notificationCache);
   }
}
