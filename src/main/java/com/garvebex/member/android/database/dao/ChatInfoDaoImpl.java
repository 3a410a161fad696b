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
 * endTransaction(), so the transaction ends whether or not the write throws.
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
  public void insert(ChatInfo o) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(o);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ChatInfo> logs) {
    // The transaction check and begin run before the try. If either throws, the finally is never
    // entered and endTransaction() is not reached.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(logs);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(ChatInfo o) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The id is captured inside the try and returned only after setTransactionSuccessful() has
      // run. If the insert throws, that is skipped and endTransaction() still runs.
      long _result = this.insertionAdapter.insertAndReturnId(o);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(ChatInfo o) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deletionAdapter.handle(o);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Factory<Integer, ChatInfo> getPagedBySupportCaseId(long caseId) {
    // Newest createdAt first. The single parameter is bound by position 1, not by the
    // :supportCaseId name.
    final String _sql = "SELECT * FROM chat_info WHERE supportCaseId = :supportCaseId ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, caseId);
    return new ChatInfoDataSourceFactory(this,_statement);
  }
}
