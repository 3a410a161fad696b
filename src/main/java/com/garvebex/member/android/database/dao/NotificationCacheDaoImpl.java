package com.garvebex.member.android.database.dao;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.database.entity.NotificationCache;

import java.util.List;

/**
 * Data access for notification_cache rows. Each write runs inside a try/finally, so
 * endTransaction() on db runs even when the statement throws.
 */
public final class NotificationCacheDaoImpl implements NotificationCacheDao {
  final androidx.room.RoomDatabase db;

  private final androidx.room.EntityInsertionAdapter<NotificationCache> insertAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<NotificationCache> updateAdapter;

  private final androidx.room.SharedSQLiteStatement deleteByIdStatement;

  private final androidx.room.SharedSQLiteStatement deleteAllStatement;

  public NotificationCacheDaoImpl(final androidx.room.RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new NotificationCacheInsertionAdapter(this, db);
    this.updateAdapter = new NotificationCacheDeletionAdapter(this, db);
    this.deleteByIdStatement = new NotificationCacheDeleteByIdStatement(this, db);
    this.deleteAllStatement = new ChatInfoDeleteAllStatement(this, db);
  }

  @Override
  public LiveData<List<NotificationCache>> getAll() {
    final String _sql = "SELECT * FROM notification_cache";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[] {"notification_cache"}, false, new NotificationCacheQuery(this, _statement));
  }

  @Override
  public long insert(final NotificationCache cache) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter's return value is passed back to the caller. setTransactionSuccessful() is
      // reached only if the insert does not throw.
      long _result = insertAdapter.insertAndReturnId(cache);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    // Binds id to the first placeholder, because bind indexes start at 1.
    _stmt.bindLong(1, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The statement is handed back in finally, after endTransaction(), on both the success and
      // the failure path.
      deleteByIdStatement.release(_stmt);
    }
  }
}
