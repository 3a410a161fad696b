/*
 * Deletes a NotificationCache by its localId primary key, binding that single value into the WHERE
 * clause.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.entity.NotificationCache;

class NotificationCacheDeletionAdapter extends EntityDeletionOrUpdateAdapter<NotificationCache> {
  final NotificationCacheDaoImpl dao;

  NotificationCacheDeletionAdapter(NotificationCacheDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `notification_cache` WHERE `localId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, NotificationCache entity) {
    // A null localId binds NULL, and localId = NULL is never true in SQL, so an entity that was
    // never stored deletes nothing.
    if (entity.getLocalId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getLocalId());
    }
  }
}
