/*
 * Supplies a reusable shared statement that deletes every row of support_case. It has no
 * parameters to bind.
 */
package com.garvebex.member.android.database.dao;

class SupportCaseDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
  final SupportCaseDaoImpl dao;

  SupportCaseDeleteAllQuery(SupportCaseDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM support_case";
  }
}
