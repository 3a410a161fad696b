/*
 * Builds the list behind NotificationCacheDao's LiveData. Each call runs the held query against
 * the owning DAO's db, maps every cursor row to a NotificationCache, and returns the rows in
 * cursor order.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garvebex.member.android.database.entity.NotificationCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class NotificationCacheQuery implements Callable<List<NotificationCache>> {
  final NotificationCacheDaoImpl dao;
  final RoomSQLiteQuery query;

  NotificationCacheQuery(NotificationCacheDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  protected void finalize() {
    // The held query is released at finalization, because the LiveData reruns call() for as long
    // as it is alive.
    query.release();
  }

  @Override
  public List<NotificationCache> call() throws Exception {
    // The cursor is opened fresh on each run, so each emitted list reflects the table after the
    // latest invalidation.
    final Cursor _cursor = DBUtil.query(dao.db, this.query, false);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
      // The list is presized to the row count. An empty result gives an empty list, never null.
      final List<NotificationCache> _result = new ArrayList<NotificationCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationCache _item;
        final Long _tmpLocalId;
        // localId and id are nullable Long values, so each is tested with isNull before getLong.
        // The three text columns come back as null directly from getString.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        final String _tmpResourceType;
        _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
        final String _tmpMessageBody;
        _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
        _item = new NotificationCache(_tmpLocalId,_tmpId,_tmpAction,_tmpResourceType,_tmpMessageBody);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing only the cursor leaves the query ready for the next invalidation.
      _cursor.close();
    }
  }
}
