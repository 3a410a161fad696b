/*
 * Binds a MemberStatus to an INSERT OR REPLACE on the MemberStatus table, with one placeholder per
 * column. MemberStatusDaoImpl.insert calls it inside a transaction and supplies, through the dao
 * field, the converter used for the two JSON array columns.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.entity.MemberStatus;

class MemberStatusInsertionAdapter extends EntityInsertionAdapter<MemberStatus> {
  final MemberStatusDaoImpl dao;

  MemberStatusInsertionAdapter(MemberStatusDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Placeholder n takes the nth column in this list. The thirteen bind indexes below must move
    // with any reordering of the columns.
    return "INSERT OR REPLACE INTO `MemberStatus` (`activeCom`,`activeConfirmation`,`activeSupportCase`,`activeTmj`,`battery`,`batteryModifiedAt`,`caseStatus`,`id`,`lat`,`lng`,`locationModifiedAt`,`realtimeAddress`,`lastRefresh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, MemberStatus entity) {
    // Boxed nullable fields bind NULL when absent. id, lat, lng and lastRefresh are primitives and
    // are always bound as values.
    if (entity.getActiveCom() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getActiveCom());
    }
    final String _tmp;
    // Both arrays are stored as JSON text. confirmationsToJson and supportCasesToJson reject a
    // null array, so both arrays must be set before an insert.
    _tmp = dao.converter.confirmationsToJson(entity.getActiveConfirmation());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    final String _tmp_1;
    _tmp_1 = dao.converter.supportCasesToJson(entity.getActiveSupportCase());
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp_1);
    }
    if (entity.getActiveTmj() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, entity.getActiveTmj());
    }
    if (entity.getBattery() == null) {
      stmt.bindNull(5);
    } else {
      // battery is an Integer, widened to long because SQLite binding takes a long.
      stmt.bindLong(5, entity.getBattery());
    }
    if (entity.getBatteryModifiedAt() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.getBatteryModifiedAt());
    }
    if (entity.getCaseStatus() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, entity.getCaseStatus());
    }
    stmt.bindLong(8, entity.getId());
    stmt.bindDouble(9, entity.getLat());
    stmt.bindDouble(10, entity.getLng());
    if (entity.getLocationModifiedAt() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, entity.getLocationModifiedAt());
    }
    if (entity.getRealtimeAddress() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, entity.getRealtimeAddress());
    }
    stmt.bindLong(13, entity.getLastRefresh());
  }
}
