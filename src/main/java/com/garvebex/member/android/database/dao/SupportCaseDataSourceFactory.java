package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.database.entity.SupportCase;

class SupportCaseDataSourceFactory extends b.p.j_2.a_2<Integer, SupportCase> {
  final SupportCaseDaoImpl dao;

  final androidx.room.w statement;

  SupportCaseDataSourceFactory(SupportCaseDaoImpl dao, androidx.room.w statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public androidx.room.b.b_2<SupportCase> a() {
    // Each call builds a new data source over the same statement, tied to the support_case table,
    // with false passed for inTransaction.
    return new SupportCaseDataSource(this,dao.database, statement, false, "support_case");
  }
}
