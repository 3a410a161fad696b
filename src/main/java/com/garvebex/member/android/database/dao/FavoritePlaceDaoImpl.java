/*
 * Reads and writes FavoritePlace rows. insert and delete pass the entity to
 * FavoritePlaceInsertAdapter or FavoritePlaceDeleteAdapter, and getAll maps every row into an
 * array ordered newest first by timestamp.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garvebex.member.android.database.entity.FavoritePlace;

/**
 * DAO for FavoritePlace. Each write runs its adapter call between beginTransaction() and
 * setTransactionSuccessful(), with endTransaction() in a finally.
 */
public final class FavoritePlaceDaoImpl implements FavoritePlaceDao {
  /**
   * Shared with both adapters, which the constructor builds from the same instance.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FavoritePlace> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<FavoritePlace> deletionAdapter;

  public FavoritePlaceDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new FavoritePlaceInsertAdapter(this,__db);
    this.deletionAdapter = new FavoritePlaceDeleteAdapter(this,__db);
  }

  @Override
  public void insert(FavoritePlace favoritePlace) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The insert adapter uses OR REPLACE, so saving a place that clashes with an existing row on
      // a uniqueness constraint overwrites that row instead of failing.
      this.insertionAdapter.insert(favoritePlace);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(FavoritePlace favoritePlace) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Deletes by id only; the other fields of favoritePlace play no part in choosing the row.
      this.deletionAdapter.handle(favoritePlace);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public FavoritePlace[] getAll() {
    // Rows come back with the highest timestamp first, so the most recently stamped place becomes
    // element 0.
    final String _sql = "SELECT * FROM favoritePlace ORDER BY timestamp DESC";
    // The SQL has no placeholders, so there is nothing to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "sub");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The array is sized to the row count before any row is read, so an empty table yields an
      // empty array, never null.
      final FavoritePlace[] _result = new FavoritePlace[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSub;
        _tmpSub = _cursor.getString(_cursorIndexOfSub);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Each row goes into the next slot in cursor order, which keeps the descending timestamp
        // order in the array.
        _result[_index] = new FavoritePlace(_tmpId,_tmpName,_tmpSub,_tmpTimestamp);
        _index ++;
      }
      return _result;
    } finally {
      // Runs even if mapping throws. The query is used only once, so release() follows the close.
      _cursor.close();
      _statement.release();
    }
  }
}
