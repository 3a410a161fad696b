/*
 * Gives Room's paging layer a new SupportCaseDataSource on each create() call. Every source shares
 * the one query passed in and watches support_case, so a change to that table invalidates the
 * current source.
 */
package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.database.entity.SupportCase;

class SupportCaseDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, SupportCase> {
  final SupportCaseDaoImpl dao;

  final androidx.room.RoomSQLiteQuery statement;

  SupportCaseDataSourceFactory(SupportCaseDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public androidx.room.paging.LimitOffsetDataSource<SupportCase> create() {
    return new SupportCaseDataSource(this,dao.__db, statement, false, "support_case");
  }
}
