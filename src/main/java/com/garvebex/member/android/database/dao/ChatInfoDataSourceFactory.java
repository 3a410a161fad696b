/*
 * Produces ChatInfoPagingSource instances for one prepared chat_info query, handing each the
 * owning DAO's database.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomSQLiteQuery;

import androidx.paging.DataSource.Factory;

import com.garvebex.member.android.database.entity.ChatInfo;

class ChatInfoDataSourceFactory extends Factory<Integer, ChatInfo> {
  final ChatInfoDaoImpl dao;

  final RoomSQLiteQuery query;

  ChatInfoDataSourceFactory(ChatInfoDaoImpl dao, RoomSQLiteQuery query) {
    super();
    this.dao = dao;
    this.query = query;
  }

  @Override
  public LimitOffsetDataSource<ChatInfo> create() {
    // Paging calls create() again whenever the previous source is invalidated, and passing
    // "chat_info" makes writes to that table trigger this.
    return new ChatInfoPagingSource(this, dao.database, query, false, "chat_info");
  }
}
