/*
 * Reusable statement with no parameters that empties chat_info; callers take it with acquire() and
 * hand it back with release().
 */
package com.garvebex.member.android.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class ChatInfoDeleteAllQuery extends SharedSQLiteStatement {
  final ChatInfoDaoImpl dao;

  ChatInfoDeleteAllQuery(ChatInfoDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM chat_info";
    return _query;
  }
}
