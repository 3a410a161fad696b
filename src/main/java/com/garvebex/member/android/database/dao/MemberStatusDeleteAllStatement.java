/*
 * Holds the DELETE that empties memberstatus. SharedSQLiteStatement compiles it once, and
 * MemberStatusDaoImpl.deleteAll borrows it through acquire and release.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MemberStatusDeleteAllStatement extends SharedSQLiteStatement {
  final MemberStatusDaoImpl dao;

  MemberStatusDeleteAllStatement(MemberStatusDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE  FROM memberstatus";
    return _query;
  }
}
