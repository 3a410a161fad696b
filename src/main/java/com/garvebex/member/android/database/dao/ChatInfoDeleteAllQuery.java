package com.garvebex.member.android.database.dao;

import androidx.room.D;
import androidx.room.t;

class ChatInfoDeleteAllQuery extends D {
  final ChatInfoDaoImpl dao;

  ChatInfoDeleteAllQuery(ChatInfoDaoImpl dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // There is no WHERE clause, so every chat_info row is removed.
    final String _query = "DELETE FROM chat_info";
    return _query;
  }
}
