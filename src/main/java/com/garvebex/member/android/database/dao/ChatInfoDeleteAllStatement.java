/*
 * A shared, reusable DELETE that removes every row from chat_info. The owner passed in and kept in
 * dao is a NotificationCacheDaoImpl.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChatInfoDeleteAllStatement extends SharedSQLiteStatement {
  final NotificationCacheDaoImpl dao;

  ChatInfoDeleteAllStatement(NotificationCacheDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM chat_info";
    return _query;
  }
}
