/*
 * Implements member storage on a Room database for a table that the queries treat as holding one
 * member. Writes go through MemberInsertAdapter and MemberDeleteStatement, and each runs inside a
 * transaction. getMember reads synchronously, while observeMember hands a MemberQuery to the
 * invalidation tracker so a LiveData reloads whenever the member table changes. The gender and tag
 * converters are package-visible fields shared with the adapter and the query, so every write and
 * read of those columns goes through the same pair of converters.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.database.converter.GenderConverter;
import com.garvebex.member.android.database.converter.TagConverter;
import com.garvebex.member.android.net.model.Gender;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.net.model.Tag;

public final class MemberDaoImpl implements MemberDao {
    /**
     * Package-visible because MemberQuery runs its query through dao.database.
     */
    final androidx.room.RoomDatabase database;

    final GenderConverter genderConverter = new GenderConverter();

    final TagConverter tagsConverter = new TagConverter();

    private final androidx.room.EntityInsertionAdapter<Member> insertionAdapter;

    /**
     * Room reuses one compiled statement here, so each acquire() must be matched by a release(),
     * as clear() does.
     */
    private final androidx.room.SharedSQLiteStatement deleteStatement;

    public MemberDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        // Both helpers keep a reference to this DAO so they can reach the converter fields, which
        // the field initializers have already set before this constructor body runs.
        this.insertionAdapter = new MemberInsertAdapter(this, database);
        this.deleteStatement = new MemberDeleteStatement(this, database);
    }

    // Inserts inside a transaction.
    @Override
    public void insert(final Member member) {
        // The transaction check comes before beginTransaction(). setTransactionSuccessful() is
        // reached only when the insert completes, and endTransaction() runs
        // even when it throws.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(member);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Member getMember() {
        final String _sql = "SELECT * FROM member LIMIT 1";
        // Acquires a pooled query with zero bind arguments, and it must be released, which the
        // finally block below does after the cursor is closed.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // Runs the query on the calling thread, and the false argument leaves the cursor uncopied,
        // so the cursor must be closed here.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // Column positions are found by name, so the column order of SELECT * does not matter,
            // and a missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfAlternatePhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePhone");
            final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfModifiedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
            final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPreferredName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
            final int _cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
            final Member _result;
            // An empty table leaves moveToFirst() false and the method returns null, so callers
            // must handle a missing member.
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
                // Gender is stored as text and turned back into a Gender by the same converter
                // class that MemberInsertAdapter uses to write it.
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
                // Tags are stored as one string and parsed into an array, and whatever
                // tagsFromJson returns for a NULL column is passed on unchanged.
                _tmpTags = tagsConverter.tagsFromJson(_tmp_1);
                final long _tmpLastRefresh;
                _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
                // Arguments follow the Member constructor's parameter order, which matches the
                // column order of the insert query: gender is seventh, id eighth and lastRefresh
                // fifteenth.
                _result = new Member(_tmpAlternatePhone,_tmpAvatar,_tmpCreatedAt,_tmpEmail,_tmpFirstName,_tmpFullName,_tmpGender,_tmpId,_tmpLastName,_tmpModifiedAt,_tmpPhone,_tmpPreferredName,_tmpStudentId,_tmpTags,_tmpLastRefresh);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query both run even when a column lookup
            // or a conversion throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Member> observeMember() {
        final String _sql = "SELECT * FROM member LIMIT 1";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // The query object passes to MemberQuery, which releases it in finalize() rather than
        // here, because the LiveData may rerun it each time the member table is invalidated. The
        // false argument means the query runs outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"member"}, false, new MemberQuery(this, _statement));
    }

    // Runs the shared delete statement inside a transaction and hands it back afterwards.
    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens, so the finally block
        // always has a statement to release.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // Deletes every row of the member table, and the returned row count is not used.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Handed back after endTransaction() inside finally, so the statement is returned even when the
            // delete throws.
            deleteStatement.release(_stmt);
        }
    }
}
