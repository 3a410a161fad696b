/*
 * Writes ChatInfo entities into chat_info. Because of INSERT OR REPLACE, a row whose id already
 * exists is replaced instead of raising a conflict error. The base adapter binds and executes the
 * statement once per entity.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.entity.ChatInfo;

/**
 * Binds one ChatInfo to the INSERT in createQuery(). Positions 1 to 12 follow that column list, so adding or
 * reordering a column means changing both.
 */
class ChatInfoInsertAdapter extends EntityInsertionAdapter<ChatInfo> {
  /**
   * Lets bind() reach the owning DAO's converter for author types.
   */
  final ChatInfoDaoImpl dao;

  ChatInfoInsertAdapter(ChatInfoDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `chat_info` (`id`,`createdAt`,`modifiedAt`,`authorId`,`authorType`,`supportCaseId`,`message`,`relationId`,`relationResource`,`url`,`sentStatusFailed`,`uploadInProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ChatInfo value) {
    // Every slot is bound on each call, NULL included, so nothing depends on what the statement
    // held for the previous entity.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCreatedAt());
    }
    if (value.getModifiedAt() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getModifiedAt());
    }
    if (value.getAuthorId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getAuthorId());
    }
    final String _tmp;
    // authorType is stored as the converter's text form, and a null result from the converter
    // binds NULL at position 5.
    _tmp = dao.converter.fromAuthorType(value.getAuthorType());
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp);
    }
    if (value.getSupportCaseId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getSupportCaseId());
    }
    if (value.getMessage() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getMessage());
    }
    if (value.getRelationId() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.getRelationId());
    }
    if (value.getRelationResource() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getRelationResource());
    }
    if (value.getUrl() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getUrl());
    }
    final int _tmp_1;
    // Booleans are stored as 1 for true and 0 for false, with no null branch; ChatInfoPagingSource
    // reads any non-zero value back as true.
    _tmp_1 = value.getSentStatusFailed() ? 1 : 0;
    stmt.bindLong(11, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.getUploadInProgress() ? 1 : 0;
    stmt.bindLong(12, _tmp_2);
  }
}
