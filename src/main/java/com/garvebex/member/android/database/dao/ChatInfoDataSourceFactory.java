package com.garvebex.member.android.database.dao;

import androidx.room.b.b_2;
import androidx.room.w;

import b.p.j_2.a_2;

import com.garvebex.member.android.database.entity.ChatInfo;

class ChatInfoDataSourceFactory extends a_2<Integer, ChatInfo> {
  final ChatInfoDaoImpl dao;

  final w query;

  ChatInfoDataSourceFactory(ChatInfoDaoImpl dao, w query) {
    super();
    this.dao = dao;
    this.query = query;
  }

  @Override
  public b_2<ChatInfo> a() {
    // Each call builds a fresh paging source that shares this query and names the chat_info table.
    return new ChatInfoPagingSource(this, dao.__db, query, false, "chat_info");
  }
}
