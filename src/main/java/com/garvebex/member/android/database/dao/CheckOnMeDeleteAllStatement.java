/*
 * Supplies the DELETE that empties check_on_me. CheckOnMeDaoImpl.deleteAll() acquires it, executes
 * it inside a transaction and releases it.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CheckOnMeDeleteAllStatement extends SharedSQLiteStatement {
  final CheckOnMeDaoImpl daoImpl;

  CheckOnMeDeleteAllStatement(CheckOnMeDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE  FROM check_on_me";
    return _query;
  }
}
