/*
 * Deletes ChatInfo rows by primary key: createQuery() gives the statement and bind() fills its
 * single placeholder with the entity's id.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.entity.ChatInfo;

class ChatInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<ChatInfo> {
  final ChatInfoDaoImpl dao;

  ChatInfoDeleteAdapter(ChatInfoDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `chat_info` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ChatInfo value) {
    // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes nothing.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
  }
}
