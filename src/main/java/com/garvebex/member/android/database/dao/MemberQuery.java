/*
 * Loads the first row of the member table into a Member for the LiveData built by observeMember,
 * which calls it again whenever the member table changes. It reads through the owning DAO's
 * database and converters and maps each column by name exactly as getMember does. It returns null
 * when the table is empty. The pooled query object it is given is kept for every run and handed
 * back only in finalize().
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import com.garvebex.member.android.net.model.Gender;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.net.model.Tag;

import java.util.concurrent.Callable;

class MemberQuery implements Callable<Member> {
    /**
     * Supplies the database to query and the gender and tag converters.
     */
    final MemberDaoImpl dao;

    /**
     * Owned by this callable once observeMember passes it in. It is not released after call(),
     * because the same query runs again on each invalidation.
     */
    final androidx.room.RoomSQLiteQuery statement;

    MemberQuery(final MemberDaoImpl dao, final androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The query statement is released only once this callable is collected.
    @Override
    protected void finalize() {
        statement.release();
    }

    @Override
    public Member call() throws Exception {
        // Each call opens a fresh cursor on the same query object, and the false argument leaves
        // the cursor uncopied.
        final Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
        try {
            // Indexes are looked up again on every call, and a missing column makes call() throw
            // IllegalArgumentException.
            final int cursorIndexOfAlternatePhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "alternatePhone");
            final int cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            final int cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int cursorIndexOfModifiedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
            final int cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int cursorIndexOfPreferredName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preferredName");
            final int cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "studentId");
            final int cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int cursorIndexOfLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastRefresh");
            final Member _result;
            // With no rows the result is null, so observers of the LiveData can receive null after
            // clear() empties the table.
            if (cursor.moveToFirst()) {
                final String _tmpAlternatePhone;
                _tmpAlternatePhone = cursor.getString(cursorIndexOfAlternatePhone);
                final String _tmpAvatar;
                _tmpAvatar = cursor.getString(cursorIndexOfAvatar);
                final String _tmpCreatedAt;
                _tmpCreatedAt = cursor.getString(cursorIndexOfCreatedAt);
                final String _tmpEmail;
                _tmpEmail = cursor.getString(cursorIndexOfEmail);
                final String _tmpFirstName;
                _tmpFirstName = cursor.getString(cursorIndexOfFirstName);
                final String _tmpFullName;
                _tmpFullName = cursor.getString(cursorIndexOfFullName);
                final Gender _tmpGender;
                final String _tmp;
                _tmp = cursor.getString(cursorIndexOfGender);
                // Uses the same text-to-Gender conversion as getMember, through the DAO's shared
                // converter.
                _tmpGender = dao.genderConverter.toGender(_tmp);
                final long _tmpId;
                _tmpId = cursor.getLong(cursorIndexOfId);
                final String _tmpLastName;
                _tmpLastName = cursor.getString(cursorIndexOfLastName);
                final String _tmpModifiedAt;
                _tmpModifiedAt = cursor.getString(cursorIndexOfModifiedAt);
                final String _tmpPhone;
                _tmpPhone = cursor.getString(cursorIndexOfPhone);
                final String _tmpPreferredName;
                _tmpPreferredName = cursor.getString(cursorIndexOfPreferredName);
                final String _tmpStudentId;
                _tmpStudentId = cursor.getString(cursorIndexOfStudentId);
                final Tag[] _tmpTags;
                final String _tmp_1;
                _tmp_1 = cursor.getString(cursorIndexOfTags);
                // Tags come back from their stored string through the DAO's tag converter.
                _tmpTags = dao.tagsConverter.tagsFromJson(_tmp_1);
                final long _tmpLastRefresh;
                _tmpLastRefresh = cursor.getLong(cursorIndexOfLastRefresh);
                // The argument order must stay in step with the Member constructor and with
                // getMember's identical mapping.
                _result = new Member(_tmpAlternatePhone,_tmpAvatar,_tmpCreatedAt,_tmpEmail,_tmpFirstName,_tmpFullName,_tmpGender,_tmpId,_tmpLastName,_tmpModifiedAt,_tmpPhone,_tmpPreferredName,_tmpStudentId,_tmpTags,_tmpLastRefresh);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed here, and the query object stays alive for the next run.
            cursor.close();
        }
    }
}
