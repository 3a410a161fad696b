package com.garvebex.member.android.database.dao;

import androidx.room.D;
import androidx.room.t;

class ChatInfoDeleteByIdQuery extends D {
  final ChatInfoDaoImpl dao;

  ChatInfoDeleteByIdQuery(ChatInfoDaoImpl dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // The single :id parameter is this statement's only argument.
    final String _query = "DELETE FROM chat_info WHERE id = :id";
    return _query;
  }
}
