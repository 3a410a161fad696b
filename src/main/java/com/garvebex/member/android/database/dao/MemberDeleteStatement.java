/*
 * Supplies the shared statement that deletes every row of the member table, which
 * MemberDaoImpl.clear acquires, runs and releases.
 */
package com.garvebex.member.android.database.dao;

class MemberDeleteStatement extends androidx.room.SharedSQLiteStatement {
    final MemberDaoImpl dao;

    MemberDeleteStatement(final MemberDaoImpl dao, final androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE  FROM member";
        return _query;
    }
}
