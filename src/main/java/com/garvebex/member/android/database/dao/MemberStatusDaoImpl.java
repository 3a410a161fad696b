/*
 * Reads and writes member status through Room. insert goes through MemberStatusInsertionAdapter,
 * deleteAll through the shared MemberStatusDeleteAllStatement, get runs a one-off query, and
 * observe gives MemberStatusQuery to the invalidation tracker as a LiveData source. The adapter
 * and the query object reach back into this class for database and converter, so the JSON form of
 * the two array columns comes from one converter. Reads use LIMIT 1, so one row is returned even
 * when several ids are stored.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.converter.JsonArrayConverter;
import com.garvebex.member.android.database.entity.MemberStatus;
import com.garvebex.member.android.net.model.ActiveSupportCase;
import com.garvebex.member.android.net.model.Confirmation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberStatusDaoImpl implements MemberStatusDao {
  final RoomDatabase database;
  // Converts activeConfirmation and activeSupportCase to and from JSON text. The insertion adapter
  // and MemberStatusQuery both use this same instance through their dao reference.
  final JsonArrayConverter converter = new JsonArrayConverter();

  private final EntityInsertionAdapter<MemberStatus> __insertionAdapterOfMemberStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MemberStatusDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Both helpers are built once per DAO. Their SQL is compiled on first use and reused by later
    // inserts and deletes.
    this.__insertionAdapterOfMemberStatus = new MemberStatusInsertionAdapter(MemberStatusDaoImpl.this, __db);
    this.__preparedStmtOfDeleteAll = new MemberStatusDeleteAllStatement(MemberStatusDaoImpl.this, __db);
  }

  @Override
  public LiveData<MemberStatus> observe() {
    // There is no ORDER BY, so with more than one stored id the row returned is whichever one
    // SQLite yields first.
    final String _sql = "SELECT * FROM memberstatus LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is not released here. MemberStatusQuery owns it and reruns it whenever the
    // memberstatus table changes while the LiveData is active. false means the query is not run
    // inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"memberstatus"}, false, new MemberStatusQuery(MemberStatusDaoImpl.this, _statement));
  }

  @Override
  public void insert(MemberStatus status) {
    // Because the adapter uses INSERT OR REPLACE keyed on id, a status with an existing id
    // overwrites that row, while a new id adds a row beside the old one.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfMemberStatus.insert(status);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public MemberStatus get() {
    final String _sql = "SELECT * FROM memberstatus LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Column indexes are resolved by name, so the order of SELECT * does not matter. A missing
    // column throws instead of reading the wrong field.
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfActiveCom = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCom");
      final int _cursorIndexOfActiveConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "activeConfirmation");
      final int _cursorIndexOfActiveSupportCase = CursorUtil.getColumnIndexOrThrow(_cursor, "activeSupportCase");
      final int _cursorIndexOfActiveTmj = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTmj");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryModifiedAt");
      final int _cursorIndexOfCaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "caseStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLocationModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locationModifiedAt");
      final int _cursorIndexOfRealtimeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "realtimeAddress");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final MemberStatus _result;
      // An empty table leaves moveToFirst false, and the method returns null.
      if(_cursor.moveToFirst()) {
        final Long _tmpActiveCom;
        // Nullable numeric columns are tested with isNull first, because a primitive getter has no
        // way to report NULL.
        if (_cursor.isNull(_cursorIndexOfActiveCom)) {
          _tmpActiveCom = null;
        } else {
          _tmpActiveCom = _cursor.getLong(_cursorIndexOfActiveCom);
        }
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfActiveConfirmation);
        final Confirmation[] _tmpActiveConfirmation;
        // confirmationsFromJson requires non-null text, so a row whose activeConfirmation is NULL
        // makes this read throw rather than return a null array. The same holds for
        // activeSupportCase just below.
        _tmpActiveConfirmation = converter.confirmationsFromJson(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfActiveSupportCase);
        final ActiveSupportCase[] _tmpActiveSupportCase;
        _tmpActiveSupportCase = converter.supportCasesFromJson(_tmp_1);
        final Long _tmpActiveTmj;
        if (_cursor.isNull(_cursorIndexOfActiveTmj)) {
          _tmpActiveTmj = null;
        } else {
          _tmpActiveTmj = _cursor.getLong(_cursorIndexOfActiveTmj);
        }
        final Integer _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        }
        final String _tmpBatteryModifiedAt;
        _tmpBatteryModifiedAt = _cursor.getString(_cursorIndexOfBatteryModifiedAt);
        final String _tmpCaseStatus;
        _tmpCaseStatus = _cursor.getString(_cursorIndexOfCaseStatus);
        final long _tmpId;
        // id, lat, lng and lastRefresh are NOT NULL in the schema, so they are read straight into
        // primitives.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final String _tmpLocationModifiedAt;
        _tmpLocationModifiedAt = _cursor.getString(_cursorIndexOfLocationModifiedAt);
        final String _tmpRealtimeAddress;
        _tmpRealtimeAddress = _cursor.getString(_cursorIndexOfRealtimeAddress);
        final long _tmpLastRefresh;
        _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
        _result = new MemberStatus(_tmpActiveCom,_tmpActiveConfirmation,_tmpActiveSupportCase,_tmpActiveTmj,_tmpBattery,_tmpBatteryModifiedAt,_tmpCaseStatus,_tmpId,_tmpLat,_tmpLng,_tmpLocationModifiedAt,_tmpRealtimeAddress,_tmpLastRefresh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled RoomSQLiteQuery released on every path, including when
      // a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so the next
    // deleteAll reuses the compiled DELETE even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
