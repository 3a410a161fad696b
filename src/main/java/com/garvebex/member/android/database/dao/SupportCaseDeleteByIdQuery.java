package com.garvebex.member.android.database.dao;

class SupportCaseDeleteByIdQuery extends androidx.room.D {
  final SupportCaseDaoImpl dao;

  SupportCaseDeleteByIdQuery(SupportCaseDaoImpl dao, androidx.room.t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "DELETE FROM support_case WHERE id = :id";
  }
}
