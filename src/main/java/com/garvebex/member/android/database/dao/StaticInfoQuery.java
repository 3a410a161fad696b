/*
 * Loads the first localstaticinfo row into a LocalStaticInfo each time the LiveData from
 * observeLocalStaticInfo runs it, and returns null when the table is empty. It reuses the owning
 * DAO's database and converters with the same column mapping as get(). It keeps its query object
 * for every run until finalize() releases it.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.net.model.StaticInfo;

import java.util.Date;
import java.util.concurrent.Callable;

class StaticInfoQuery implements Callable<LocalStaticInfo> {
    final StaticInfoDaoImpl dao;

    /**
     * Not released after call(), because the same query runs again on each invalidation.
     */
    final androidx.room.RoomSQLiteQuery statement;

    StaticInfoQuery(final StaticInfoDaoImpl dao, final androidx.room.RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
    }

    // The query statement is released only once this callable is collected.
    @Override
    protected void finalize() {
      statement.release();
    }

    @Override
    public LocalStaticInfo call() throws Exception {
      final Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
      try {
        final int cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int cursorIndexOfStaticInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "staticInfo");
        final int cursorIndexOfLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastRefresh");
        final int cursorIndexOfLastErrorMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastErrorMessage");
        final LocalStaticInfo _result;
        if (cursor.moveToFirst()) {
          final int _tmpId;
          _tmpId = cursor.getInt(cursorIndexOfId);
          final StaticInfo _tmpStaticInfo;
          final String _tmp;
          _tmp = cursor.getString(cursorIndexOfStaticInfo);
          _tmpStaticInfo = dao.staticInfoConverter.fromJson(_tmp);
          final Date _tmpLastRefresh;
          final Long _tmp_1;
          // A NULL lastRefresh becomes a null Long rather than the value getLong would return.
          if (cursor.isNull(cursorIndexOfLastRefresh)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getLong(cursorIndexOfLastRefresh);
          }
          _tmpLastRefresh = dao.dateConverter.toDate(_tmp_1);
          final String _tmpLastErrorMessage;
          _tmpLastErrorMessage = cursor.getString(cursorIndexOfLastErrorMessage);
          _result = new LocalStaticInfo(_tmpId,_tmpStaticInfo,_tmpLastRefresh,_tmpLastErrorMessage);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Only the cursor is closed, and the query object stays for the next run.
        cursor.close();
      }
    }
  }
