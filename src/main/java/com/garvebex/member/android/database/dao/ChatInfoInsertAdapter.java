package com.garvebex.member.android.database.dao;

import androidx.room.c_2;
import androidx.room.t;

import b.r.a.f_2;

import com.garvebex.member.android.database.entity.ChatInfo;

/**
 * Binds one ChatInfo to the INSERT in c(). Positions 1 to 12 follow that column list, so adding or
 * reordering a column means changing both.
 */
class ChatInfoInsertAdapter extends c_2<ChatInfo> {
  final ChatInfoDaoImpl dao;

  ChatInfoInsertAdapter(ChatInfoDaoImpl dao, t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // With OR REPLACE, a row that clashes with an existing key is overwritten instead of failing
    // the insert.
    return "INSERT OR REPLACE INTO `chat_info` (`id`,`createdAt`,`modifiedAt`,`authorId`,`authorType`,`supportCaseId`,`message`,`relationId`,`relationResource`,`url`,`sentStatusFailed`,`uploadInProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void a(f_2 stmt, ChatInfo value) {
    if (value.getId() == null) {
      stmt.c(1);
    } else {
      stmt.a(1, value.getId());
    }
    if (value.getCreatedAt() == null) {
      stmt.c(2);
    } else {
      stmt.a(2, value.getCreatedAt());
    }
    if (value.getModifiedAt() == null) {
      stmt.c(3);
    } else {
      stmt.a(3, value.getModifiedAt());
    }
    if (value.getAuthorId() == null) {
      stmt.c(4);
    } else {
      stmt.a(4, value.getAuthorId());
    }
    final String _tmp;
    _tmp = dao.converter.fromAuthorType(value.getAuthorType());
    if (_tmp == null) {
      stmt.c(5);
    } else {
      stmt.a(5, _tmp);
    }
    if (value.getSupportCaseId() == null) {
      stmt.c(6);
    } else {
      stmt.a(6, value.getSupportCaseId());
    }
    if (value.getMessage() == null) {
      stmt.c(7);
    } else {
      stmt.a(7, value.getMessage());
    }
    if (value.getRelationId() == null) {
      stmt.c(8);
    } else {
      stmt.a(8, value.getRelationId());
    }
    if (value.getRelationResource() == null) {
      stmt.c(9);
    } else {
      stmt.a(9, value.getRelationResource());
    }
    if (value.getUrl() == null) {
      stmt.c(10);
    } else {
      stmt.a(10, value.getUrl());
    }
    // Both flags are primitive booleans and are always stored as 1 or 0, never as NULL.
    final int _tmp_1;
    _tmp_1 = value.getSentStatusFailed() ? 1 : 0;
    stmt.a(11, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.getUploadInProgress() ? 1 : 0;
    stmt.a(12, _tmp_2);
  }
}
