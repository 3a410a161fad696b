package com.garvebex.member.android.database.dao;

class SupportCaseDeleteAllQuery extends androidx.room.D {
  final SupportCaseDaoImpl dao;

  SupportCaseDeleteAllQuery(SupportCaseDaoImpl dao, androidx.room.t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "DELETE FROM support_case";
  }
}
