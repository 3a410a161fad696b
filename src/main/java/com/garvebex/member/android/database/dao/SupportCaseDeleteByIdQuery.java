/*
 * Supplies a reusable shared statement that deletes the support_case row with a matching id. The
 * caller binds that id at parameter 1.
 */
package com.garvebex.member.android.database.dao;

class SupportCaseDeleteByIdQuery extends androidx.room.SharedSQLiteStatement {
  final SupportCaseDaoImpl dao;

  SupportCaseDeleteByIdQuery(SupportCaseDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM support_case WHERE id = :id";
  }
}
