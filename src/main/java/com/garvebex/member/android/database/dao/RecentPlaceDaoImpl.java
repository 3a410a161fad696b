/*
 * Stores and reads RecentPlace rows through Room. insert passes the entity to
 * RecentPlaceInsertAdapter inside a transaction, which is marked successful only if the adapter
 * does not throw. endTransaction() runs in finally on both paths. getRecent runs one fixed query
 * and builds the result array by hand from a cursor. It closes the cursor and releases the query
 * in finally, even when reading fails.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import com.garvebex.member.android.database.entity.RecentPlace;

public final class RecentPlaceDaoImpl implements RecentPlaceDao {
  private final androidx.room.RoomDatabase db;

  private final androidx.room.EntityInsertionAdapter<RecentPlace> insertAdapter;

  public RecentPlaceDaoImpl(final androidx.room.RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new RecentPlaceInsertAdapter(this, db);
  }

  @Override
  public void insert(final RecentPlace place) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(place);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public RecentPlace[] getRecent() {
    // Returns at most five rows, newest timestamp first. An empty table gives an empty array, not
    // null.
    final String _sql = "SELECT * FROM recentPlace ORDER BY timestamp DESC LIMIT 5";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSub = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sub");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The array is sized from the cursor's row count, so the loop fills exactly as many slots as
      // rows read. That is never more than five because of the LIMIT.
      final RecentPlace[] _result = new RecentPlace[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item_id;
        _item_id = _cursor.getString(_cursorIndexOfId);
        final String _item_name;
        _item_name = _cursor.getString(_cursorIndexOfName);
        final String _item_sub;
        _item_sub = _cursor.getString(_cursorIndexOfSub);
        final long _item_timestamp;
        _item_timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result[_index] = new RecentPlace(_item_id,_item_name,_item_sub,_item_timestamp);
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query in finally frees both even if a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
