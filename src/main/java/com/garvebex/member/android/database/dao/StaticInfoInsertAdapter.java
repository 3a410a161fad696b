/*
 * Writes one LocalStaticInfo with INSERT OR REPLACE. Its static info is converted to JSON and its
 * last-refresh date to a long through converters held by StaticInfoDaoImpl.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.entity.LocalStaticInfo;

class StaticInfoInsertAdapter extends EntityInsertionAdapter<LocalStaticInfo> {
  final StaticInfoDaoImpl daoImpl;

  StaticInfoInsertAdapter(StaticInfoDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, LocalStaticInfo value) {
    stmt.bindLong(1, value.getId());
    final String _tmp;
    // When toJson returns null, the column is stored as NULL rather than as text.
    _tmp = daoImpl.staticInfoConverter.toJson(value.getStaticInfo());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    final Long _tmp_1;
    // fromDate yields a boxed Long, so a null result is stored as NULL in lastRefresh instead of a
    // number.
    _tmp_1 = daoImpl.dateConverter.fromDate(value.getLastRefresh());
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp_1);
    }
    if (value.getLastErrorMessage() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getLastErrorMessage());
    }
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `LocalStaticInfo` (`id`,`staticInfo`,`lastRefresh`,`lastErrorMessage`) VALUES (?,?,?,?)";
  }
}
