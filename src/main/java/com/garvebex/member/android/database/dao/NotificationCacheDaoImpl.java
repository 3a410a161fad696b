package com.garvebex.member.android.database.dao;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.database.entity.NotificationCache;

import java.util.List;

/**
 * Data access for notification_cache rows. Each write runs inside a try/finally, so f() on db runs
 * even when the statement throws.
 */
public final class NotificationCacheDaoImpl implements NotificationCacheDao {
  final androidx.room.t db;

  private final androidx.room.c_2<NotificationCache> insertAdapter;

  private final androidx.room.b_2<NotificationCache> updateAdapter;

  private final androidx.room.D deleteByIdStatement;

  private final androidx.room.D deleteAllStatement;

  public NotificationCacheDaoImpl(final androidx.room.t db) {
    this.db = db;
    this.insertAdapter = new NotificationCacheInsertionAdapter(this, db);
    this.updateAdapter = new NotificationCacheDeletionAdapter(this, db);
    this.deleteByIdStatement = new NotificationCacheDeleteByIdStatement(this, db);
    this.deleteAllStatement = new ChatInfoDeleteAllStatement(this, db);
  }

  @Override
  public LiveData<List<NotificationCache>> getAll() {
    final String _sql = "SELECT * FROM notification_cache";
    final androidx.room.w _statement = androidx.room.w.a(_sql, 0);
    return db.h().a(new String[] {"notification_cache"}, false, new NotificationCacheQuery(this, _statement));
  }

  @Override
  public long insert(final NotificationCache cache) {
    db.b();
    db.c();
    try {
      // The adapter's return value is passed back to the caller. n() is reached only if the insert
      // does not throw.
      long _result = insertAdapter.b(cache);
      db.n();
      return _result;
    } finally {
      db.f();
    }
  }

  @Override
  public void deleteById(final long id) {
    db.b();
    final b.r.a.f_2 _stmt = deleteByIdStatement.a();
    // Binds id to the first placeholder, because bind indexes start at 1.
    _stmt.a(1, id);
    db.c();
    try {
      _stmt.c();
      db.n();
    } finally {
      db.f();
      // The statement is handed back in finally, after f(), on both the success and the failure
      // path.
      deleteByIdStatement.a(_stmt);
    }
  }
}
