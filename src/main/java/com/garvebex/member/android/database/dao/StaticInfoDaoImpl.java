/*
 * Stores and reads the local static-info record in a Room database. save() writes through
 * StaticInfoInsertAdapter inside a transaction, and get() reads the first row synchronously.
 * observeLocalStaticInfo() gives a LiveData that reruns StaticInfoQuery whenever the
 * localstaticinfo table changes. The static info is kept as a string through StaticInfoConverter
 * and the refresh time as a nullable number through DateConverter, and both converters are shared
 * with StaticInfoQuery.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.database.converter.DateConverter;
import com.garvebex.member.android.database.converter.StaticInfoConverter;
import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.net.model.StaticInfo;

import java.util.Date;

public final class StaticInfoDaoImpl implements LocalStaticInfoDao {
  /**
   * Package-visible so StaticInfoQuery can run its query through dao.database.
   */
  final androidx.room.RoomDatabase database;

  final StaticInfoConverter staticInfoConverter = new StaticInfoConverter();

  final DateConverter dateConverter = new DateConverter();

  private final androidx.room.EntityInsertionAdapter<LocalStaticInfo> insertionAdapter;



  public StaticInfoDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new StaticInfoInsertAdapter(this, database);
  }

  // Inserts inside a transaction.
  @Override
  public void save(final LocalStaticInfo staticInfo) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only when the insert does not throw; endTransaction()
      // runs either way.
      insertionAdapter.insert(staticInfo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LocalStaticInfo get() {
    // At most one row is read, and an empty table makes get() return null.
    final String _sql = "SELECT * FROM localstaticinfo LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStaticInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticInfo");
      final int _cursorIndexOfLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfLastErrorMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastErrorMessage");
      final LocalStaticInfo _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final StaticInfo _tmpStaticInfo;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStaticInfo);
        // The stored string is parsed back into a StaticInfo by the shared converter.
        _tmpStaticInfo = staticInfoConverter.fromJson(_tmp);
        final Date _tmpLastRefresh;
        final Long _tmp_1;
        // Cursor.getLong cannot report NULL, so the column is checked first and a NULL reaches
        // toDate as a null Long.
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        _tmpLastRefresh = dateConverter.toDate(_tmp_1);
        final String _tmpLastErrorMessage;
        _tmpLastErrorMessage = _cursor.getString(_cursorIndexOfLastErrorMessage);
        _result = new LocalStaticInfo(_tmpId,_tmpStaticInfo,_tmpLastRefresh,_tmpLastErrorMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, on success or on failure.
      _statement.release();
    }
  }

  @Override
  public LiveData<LocalStaticInfo> observeLocalStaticInfo() {
    // This query has no LIMIT, but StaticInfoQuery reads only the first row.
    final String _sql = "SELECT * FROM localstaticinfo";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // StaticInfoQuery takes ownership of the query object and releases it in finalize(), since the
    // LiveData reruns it on each change to localstaticinfo.
    return database.getInvalidationTracker().createLiveData(new String[] {"localstaticinfo"}, false, new StaticInfoQuery(this, _statement));
  }


}
