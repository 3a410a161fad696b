/*
 * Supplies the query body that the LiveData from MemberStatusDaoImpl.observe runs each time the
 * memberstatus table is invalidated. It keeps one RoomSQLiteQuery for its whole life and runs it
 * again on every call. It uses the DAO's database and JSON converter to rebuild a MemberStatus
 * from the first row, or returns null when there is no row.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garvebex.member.android.database.entity.MemberStatus;
import com.garvebex.member.android.net.model.ActiveSupportCase;
import com.garvebex.member.android.net.model.Confirmation;

import java.util.concurrent.Callable;

class MemberStatusQuery implements Callable<MemberStatus> {
  final MemberStatusDaoImpl dao;
  final RoomSQLiteQuery query;

  MemberStatusQuery(MemberStatusDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  protected void finalize() {
    // The query is released only when this object is finalized, because the LiveData may call
    // call() any number of times before it is discarded.
    query.release();
  }

  @Override
  public MemberStatus call() throws Exception {
    // Each run reopens a cursor on the same held query, so a rerun after an insert or deleteAll
    // sees the table's current contents.
    final Cursor _cursor = DBUtil.query(dao.database, this.query, false);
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
      // Column indexes are looked up on every call, so each run works from the cursor it just
      // opened.
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final MemberStatus _result;
      // Each emission is a fresh MemberStatus, or null for an empty table. Observers therefore
      // receive null after deleteAll empties the table.
      if(_cursor.moveToFirst()) {
        final Long _tmpActiveCom;
        // activeCom, activeTmj and battery are nullable, so each is checked with isNull before a
        // primitive getter could turn NULL into a number.
        if (_cursor.isNull(_cursorIndexOfActiveCom)) {
          _tmpActiveCom = null;
        } else {
          _tmpActiveCom = _cursor.getLong(_cursorIndexOfActiveCom);
        }
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfActiveConfirmation);
        final Confirmation[] _tmpActiveConfirmation;
        // A NULL activeConfirmation or activeSupportCase reaches the converter's non-null check,
        // and the call throws instead of producing a MemberStatus.
        _tmpActiveConfirmation = dao.converter.confirmationsFromJson(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfActiveSupportCase);
        final ActiveSupportCase[] _tmpActiveSupportCase;
        _tmpActiveSupportCase = dao.converter.supportCasesFromJson(_tmp_1);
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
        // The NOT NULL columns id, lat, lng and lastRefresh are read without an isNull test.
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
      // Only the cursor is closed here. The held query stays usable for the next rerun, unlike in
      // MemberStatusDaoImpl.get, which releases its statement.
      _cursor.close();
    }
  }
}
