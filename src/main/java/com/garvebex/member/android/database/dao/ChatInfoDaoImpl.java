package com.garvebex.member.android.database.dao;

import androidx.paging.DataSource.Factory;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.garvebex.member.android.database.converter.AuthorTypeConverter;
import com.garvebex.member.android.database.entity.ChatInfo;

import java.util.List;

/**
 * Chat entries in chat_info. Each write runs its adapter call inside a try whose finally calls
 * f(), so f() runs whether or not the write throws.
 */
public final class ChatInfoDaoImpl implements ChatInfoDao {
  final AuthorTypeConverter converter = new AuthorTypeConverter();

  final RoomDatabase database;

  private final EntityInsertionAdapter<ChatInfo> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<ChatInfo> deletionAdapter;

  private final SharedSQLiteStatement deleteByIdStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public ChatInfoDaoImpl(RoomDatabase database_1) {
    this.database = database_1;
    this.insertionAdapter = new ChatInfoInsertAdapter(this,database_1);
    this.deletionAdapter = new ChatInfoDeleteAdapter(this,database_1);
    this.deleteByIdStatement = new ChatInfoDeleteByIdQuery(this,database_1);
    this.deleteAllStatement = new ChatInfoDeleteAllQuery(this,database_1);
  }

  @Override
  public void insertAll(List<ChatInfo> logs) {
    // b() and c() run before the try. If either throws, the finally is never entered and f() is
    // not reached.
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.a(logs);
      this.database.n();
    } finally {
      this.database.f();
    }
  }

  @Override
  public long insertAndReturnId(ChatInfo o) {
    this.database.b();
    this.database.c();
    try {
      // The id is captured inside the try and returned only after n() has run. If the insert
      // throws, n() is skipped and f() still runs.
      long _result = this.insertionAdapter.b(o);
      this.database.n();
      return _result;
    } finally {
      this.database.f();
    }
  }

  @Override
  public void delete(ChatInfo o) {
    this.database.b();
    this.database.c();
    try {
      this.deletionAdapter.a(o);
      this.database.n();;
    } finally {
      this.database.f();
    }
  }

  @Override
  public Factory<Integer, ChatInfo> getPagedBySupportCaseId(long caseId) {
    // Newest createdAt first. The single parameter is bound by position 1, not by the
    // :supportCaseId name.
    final String _sql = "SELECT * FROM chat_info WHERE supportCaseId = :supportCaseId ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 1);
    _statement.a(1, caseId);
    return new ChatInfoDataSourceFactory(this,_statement);
  }
}
