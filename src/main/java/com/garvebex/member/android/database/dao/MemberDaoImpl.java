package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.database.converter.GenderConverter;
import com.garvebex.member.android.database.converter.TagConverter;
import com.garvebex.member.android.net.model.Gender;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.net.model.Tag;

/**
 * Member table access. The converters are package-visible so MemberInsertAdapter and MemberQuery
 * share these instances.
 */
public final class MemberDaoImpl implements MemberDao {
    final androidx.room.t database;

    final GenderConverter genderConverter = new GenderConverter();

    final TagConverter tagsConverter = new TagConverter();

    private final androidx.room.c_2<Member> insertionAdapter;

    /**
     * Built once and reused by clear(), which borrows its statement and hands it back.
     */
    private final androidx.room.D deleteStatement;

    public MemberDaoImpl(final androidx.room.t database) {
        this.database = database;
        this.insertionAdapter = new MemberInsertAdapter(this, database);
        this.deleteStatement = new MemberDeleteStatement(this, database);
    }

    // Inserts inside a transaction.
    @Override
    public void insert(final Member member) {
        // b() is called before c(). n() is reached only when the insert completes, and f() runs
        // even when it throws.
        database.b();
        database.c();
        try {
            insertionAdapter.a(member);
            database.n();
        } finally {
            database.f();
        }
    }

    @Override
    public Member getMember() {
        // LIMIT 1 returns only the first stored member, and an empty table yields null.
        final String _sql = "SELECT * FROM member LIMIT 1";
        final androidx.room.w _statement = androidx.room.w.a(_sql, 0);
        database.b();
        final Cursor _cursor = androidx.room.c.c_2.a(database, _statement, false);
        try {
            final int _cursorIndexOfAlternatePhone = androidx.room.c.b_2.a(_cursor, "alternatePhone");
            final int _cursorIndexOfAvatar = androidx.room.c.b_2.a(_cursor, "avatar");
            final int _cursorIndexOfCreatedAt = androidx.room.c.b_2.a(_cursor, "createdAt");
            final int _cursorIndexOfEmail = androidx.room.c.b_2.a(_cursor, "email");
            final int _cursorIndexOfFirstName = androidx.room.c.b_2.a(_cursor, "firstName");
            final int _cursorIndexOfFullName = androidx.room.c.b_2.a(_cursor, "fullName");
            final int _cursorIndexOfGender = androidx.room.c.b_2.a(_cursor, "gender");
            final int _cursorIndexOfId = androidx.room.c.b_2.a(_cursor, "id");
            final int _cursorIndexOfLastName = androidx.room.c.b_2.a(_cursor, "lastName");
            final int _cursorIndexOfModifiedAt = androidx.room.c.b_2.a(_cursor, "modifiedAt");
            final int _cursorIndexOfPhone = androidx.room.c.b_2.a(_cursor, "phone");
            final int _cursorIndexOfPreferredName = androidx.room.c.b_2.a(_cursor, "preferredName");
            final int _cursorIndexOfStudentId = androidx.room.c.b_2.a(_cursor, "studentId");
            final int _cursorIndexOfTags = androidx.room.c.b_2.a(_cursor, "tags");
            final int _cursorIndexOfLastRefresh = androidx.room.c.b_2.a(_cursor, "lastRefresh");
            final Member _result;
            if (_cursor.moveToFirst()) {
                final String _tmpAlternatePhone;
                _tmpAlternatePhone = _cursor.getString(_cursorIndexOfAlternatePhone);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final Gender _tmpGender;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfGender);
                _tmpGender = genderConverter.toGender(_tmp);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpModifiedAt;
                _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                final String _tmpPreferredName;
                _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
                final String _tmpStudentId;
                _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                final Tag[] _tmpTags;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                _tmpTags = tagsConverter.tagsFromJson(_tmp_1);
                final long _tmpLastRefresh;
                _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
                _result = new Member(_tmpAlternatePhone,_tmpAvatar,_tmpCreatedAt,_tmpEmail,_tmpFirstName,_tmpFullName,_tmpGender,_tmpId,_tmpLastName,_tmpModifiedAt,_tmpPhone,_tmpPreferredName,_tmpStudentId,_tmpTags,_tmpLastRefresh);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released here because this statement serves a single query. observeMember's
            // statement stays with MemberQuery instead.
            _statement.d();
        }
    }

    @Override
    public LiveData<Member> observeMember() {
        // Each call builds a fresh statement and MemberQuery, so every returned LiveData owns its
        // own statement.
        final String _sql = "SELECT * FROM member LIMIT 1";
        final androidx.room.w _statement = androidx.room.w.a(_sql, 0);
        return database.h().a(new String[] {"member"}, false, new MemberQuery(this, _statement));
    }

    // Runs the shared delete statement inside a transaction and hands it back afterwards.
    @Override
    public void clear() {
        database.b();
        final b.r.a.f_2 _stmt = deleteStatement.a();
        database.c();
        try {
            // Runs DELETE FROM member, which removes every member row.
            _stmt.c();
            database.n();
        } finally {
            database.f();
            // Handed back after f() inside finally, so the statement is returned even when the
            // delete throws.
            deleteStatement.a(_stmt);
        }
    }
}
