/*
 * Stores and reads CheckOnMe rows in the check_on_me table, where the embedded Member is kept as
 * member_-prefixed columns. Writes go through CheckOnMeInsertAdapter and
 * CheckOnMeDeleteAllStatement, which the constructor builds once with this instance so they can
 * reach the converters and the database. observeCheckOnMe hands a CheckOnMeLiveQuery to Room's
 * invalidation tracker, which reruns it after check_on_me changes. findById runs its own query
 * once and maps the row inline, using the same column-to-field rules as the live query. insert and
 * deleteAll each wrap their statement in a transaction.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.converter.GenderConverter;
import com.garvebex.member.android.database.converter.TagConverter;
import com.garvebex.member.android.net.model.CheckOnMe;
import com.garvebex.member.android.net.model.Gender;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.net.model.Tag;

public final class CheckOnMeDaoImpl implements CheckOnMeDao {
  /**
   * Converts a Member's gender between its enum and the string stored in member_gender. findById
   * uses it here, and CheckOnMeInsertAdapter and CheckOnMeLiveQuery reach it through daoImpl.
   */
  final GenderConverter genderConverter = new GenderConverter();

  /**
   * Converts a Member's Tag array to and from the JSON text in member_tags, and is shared with the
   * adapter and live query in the same way as genderConverter.
   */
  final TagConverter tagsConverter = new TagConverter();

  /**
   * Package-private so that CheckOnMeLiveQuery can run its query through daoImpl.database.
   */
  final RoomDatabase database;

  private final EntityInsertionAdapter<CheckOnMe> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * The adapter and statement are created once and reused on every call; each receives this so it
   * can use the converter fields.
   */
  public CheckOnMeDaoImpl(RoomDatabase database_1) {
    this.database = database_1;
    this.insertionAdapter = new CheckOnMeInsertAdapter(this,database_1);
    this.deleteAllStatement = new CheckOnMeDeleteAllStatement(this,database_1);
  }

  @Override
  public void insert(CheckOnMe checkOnMe) {
    // The transaction check and begin run before the try. If either throws, endTransaction() is
    // not reached.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(checkOnMe);
      // setTransactionSuccessful() is reached only when the insert returned normally;
      // endTransaction() runs on every path after that.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<CheckOnMe> observeCheckOnMe() {
    // LIMIT 1 caps the result at one row, and the live query reads only the first row in any case.
    final String _sql = "SELECT * FROM check_on_me LIMIT 1";
    // The SQL has no placeholders, so the argument count is 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker to rerun CheckOnMeLiveQuery.call() whenever
    // check_on_me is written, for example after insert() or deleteAll(). false means the
    // recomputation is not wrapped in a transaction. From this point the callable owns the
    // statement.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"check_on_me"}, false, new CheckOnMeLiveQuery(this,_statement));
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction() and handed back to deleteAllStatement in the finally. That
    // happens after endTransaction() on every path, including when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public CheckOnMe findById(long comId) {
    final String _sql = "SELECT * FROM check_on_me WHERE id = :comId";
    // The SQL has one placeholder, which is bound to comId at index 1, since bind indexes start at
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, comId);
    this.database.assertNotSuspendingTransaction();
    // The cursor has to be closed by the finally below on every path.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // Each index is looked up by column name, so getColumnIndexOrThrow fails before any row is
      // read if a column the mapping expects is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAcknowledgedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgedBy");
      final int _cursorIndexOfCountDownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDownTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfEndLng = CursorUtil.getColumnIndexOrThrow(_cursor, "endLng");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSupportCaseID = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCaseID");
      final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfStartLng = CursorUtil.getColumnIndexOrThrow(_cursor, "startLng");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfAlternatePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "member_alternatePhone");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "member_avatar");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "member_createdAt");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "member_email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_firstName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_fullName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "member_gender");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_lastName");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "member_modifiedAt");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "member_phone");
      final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_preferredName");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_studentId");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "member_tags");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "member_lastRefresh");
      // Stays null when no row has the given id.
      final CheckOnMe _result;
      // Only the first matching row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpAcknowledgedBy;
        // acknowledgedBy is a nullable Integer, so a NULL column is kept as null instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfAcknowledgedBy)) {
          _tmpAcknowledgedBy = null;
        } else {
          _tmpAcknowledgedBy = _cursor.getInt(_cursorIndexOfAcknowledgedBy);
        }
        final int _tmpCountDownTime;
        // countDownTime, like endLat, endLng and supportCaseID, is a primitive and is read without
        // a null check.
        _tmpCountDownTime = _cursor.getInt(_cursorIndexOfCountDownTime);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpEndAddress;
        _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
        final double _tmpEndLat;
        _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
        final double _tmpEndLng;
        _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final long _tmpSupportCaseID;
        _tmpSupportCaseID = _cursor.getLong(_cursorIndexOfSupportCaseID);
        final String _tmpStartAddress;
        _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
        // startLat and startLng are boxed Doubles and keep NULL as null, unlike the primitive
        // endLat and endLng above.
        final Double _tmpStartLat;
        if (_cursor.isNull(_cursorIndexOfStartLat)) {
          _tmpStartLat = null;
        } else {
          _tmpStartLat = _cursor.getDouble(_cursorIndexOfStartLat);
        }
        final Double _tmpStartLng;
        if (_cursor.isNull(_cursorIndexOfStartLng)) {
          _tmpStartLng = null;
        } else {
          _tmpStartLng = _cursor.getDouble(_cursorIndexOfStartLng);
        }
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final Member _tmpMember;
        // The embedded member is absent only when all of its columns are null
        if ( ! (_cursor.isNull(_cursorIndexOfAlternatePhone) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfModifiedAt) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfPreferredName) && _cursor.isNull(_cursorIndexOfStudentId) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfLastRefresh))) {
          // Once any single member column is non-null, the whole Member is built. A row with only
          // member_id set therefore gives a Member with that id and null text fields such as email
          // and phone.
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
          // The stored string is turned into a Gender by the same converter that the insert
          // adapter uses to write member_gender.
          _tmpGender = genderConverter.toGender(_tmp);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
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
          // member_tags holds JSON text, which tagsConverter parses into the Tag array.
          _tmpTags = tagsConverter.tagsFromJson(_tmp_1);
          final long _tmpLastRefresh;
          // lastRefresh is a primitive long and is read without a null check, unlike the text
          // fields.
          _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
          _tmpMember = new Member(_tmpAlternatePhone,_tmpAvatar,_tmpCreatedAt,_tmpEmail,_tmpFirstName,_tmpFullName,_tmpGender,_tmpId_1,_tmpLastName,_tmpModifiedAt,_tmpPhone,_tmpPreferredName,_tmpStudentId,_tmpTags,_tmpLastRefresh);
        }  else  {
          _tmpMember = null;
        }
        // The argument order does not follow column order: the Member goes between endTime and
        // supportCaseID. A new field therefore has to be placed according to the CheckOnMe
        // constructor, not according to cursor position.
        _result = new CheckOnMe(_tmpId,_tmpAcknowledgedBy,_tmpCountDownTime,_tmpDescription,_tmpEndAddress,_tmpEndLat,_tmpEndLng,_tmpEndTime,_tmpMember,_tmpSupportCaseID,_tmpStartAddress,_tmpStartLat,_tmpStartLng,_tmpStartTime);
      }  else  {
        // No row had the given id, so the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws. This query is
      // used once, unlike the one held by CheckOnMeLiveQuery.
      _cursor.close();
      _statement.release();
    }
  }
}
