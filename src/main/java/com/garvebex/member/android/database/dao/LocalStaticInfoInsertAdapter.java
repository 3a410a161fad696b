package com.garvebex.member.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.entity.LocalStaticInfo;

class LocalStaticInfoInsertAdapter extends EntityInsertionAdapter<LocalStaticInfo> {
  final LocalStaticInfoDaoImpl daoImpl;

  LocalStaticInfoInsertAdapter(LocalStaticInfoDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  /**
   * staticInfo and lastRefresh are stored in converted form. The converter's result, which may be
   * null, picks the branch.
   */
  @Override
  public void a(SupportSQLiteStatement stmt, LocalStaticInfo value) {
    // id is bound as it stands, with no null check.
    stmt.a(1, value.getId());
    final String _tmp;
    _tmp = daoImpl.staticInfoConverter.fromStaticInfo(value.getStaticInfo());
    if (_tmp == null) {
      stmt.c(2);
    } else {
      stmt.a(2, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = daoImpl.dateConverter.fromDate(value.getLastRefresh());
    if (_tmp_1 == null) {
      stmt.c(3);
    } else {
      stmt.a(3, _tmp_1);
    }
    if (value.getLastErrorMessage() == null) {
      stmt.c(4);
    } else {
      stmt.a(4, value.getLastErrorMessage());
    }
  }

  @Override
  public String c() {
    // INSERT OR REPLACE: saving again with the same key replaces the existing row instead of
    // failing.
    return "INSERT OR REPLACE INTO `LocalStaticInfo` (`id`,`staticInfo`,`lastRefresh`,`lastErrorMessage`) VALUES (?,?,?,?)";
  }
}
