/*
 * Reusable statement that removes one chat_info row; the caller binds the id to its only
 * parameter, position 1, before executing it.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class ChatInfoDeleteByIdQuery extends SharedSQLiteStatement {
  final ChatInfoDaoImpl dao;

  ChatInfoDeleteByIdQuery(ChatInfoDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM chat_info WHERE id = :id";
    return _query;
  }
}
