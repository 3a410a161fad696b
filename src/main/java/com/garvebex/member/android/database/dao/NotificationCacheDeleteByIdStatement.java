/*
 * Shared DELETE on notification_cache that matches the id column, not the localId key, so a single
 * call can remove every cached row carrying the same id.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationCacheDeleteByIdStatement extends SharedSQLiteStatement {
  final NotificationCacheDaoImpl dao;

  NotificationCacheDeleteByIdStatement(NotificationCacheDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM notification_cache WHERE id = :id";
    return _query;
  }
}
