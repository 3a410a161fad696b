package com.garvebex.member.android.database.dao;

import androidx.room.b_2;
import androidx.room.t;

import b.r.a.f_2;

import com.garvebex.member.android.database.entity.ChatInfo;

class ChatInfoDeleteAdapter extends b_2<ChatInfo> {
  final ChatInfoDaoImpl dao;

  ChatInfoDeleteAdapter(ChatInfoDaoImpl dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "DELETE FROM `chat_info` WHERE `id` = ?";
  }

  /**
   * Only the id is bound, and every other field of value is ignored when deleting.
   */
  @Override
  public void a(f_2 stmt, ChatInfo value) {
    if (value.getId() == null) {
      stmt.c(1);
    } else {
      stmt.a(1, value.getId());
    }
  }
}
