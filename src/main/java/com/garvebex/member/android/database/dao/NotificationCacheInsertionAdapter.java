/*
 * Binds all five NotificationCache fields into an INSERT OR REPLACE on notification_cache, with
 * each field binding NULL when absent.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.entity.NotificationCache;

class NotificationCacheInsertionAdapter extends EntityInsertionAdapter<NotificationCache> {
  final NotificationCacheDaoImpl dao;

  NotificationCacheInsertionAdapter(NotificationCacheDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Placeholders follow the column list: localId first, then id, action, resourceType and
    // messageBody.
    return "INSERT OR REPLACE INTO `notification_cache` (`localId`,`id`,`action`,`resourceType`,`messageBody`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, NotificationCache entity) {
    // With a null localId, AUTOINCREMENT gives the row a key above any used before. An existing
    // localId replaces that row instead. For example, inserting two entities with localId null
    // yields two rows, while inserting localId 5 twice leaves one.
    if (entity.getLocalId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getLocalId());
    }
    if (entity.getId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, entity.getId());
    }
    if (entity.getAction() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getAction());
    }
    if (entity.getResourceType() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.getResourceType());
    }
    if (entity.getMessageBody() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getMessageBody());
    }
  }
}
