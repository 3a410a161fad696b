/*
 * Reads and writes support cases in the support_case table. Writes go through helpers built once
 * in the constructor: an insertion adapter and two shared DELETE statements, each run inside a
 * transaction that is ended in a finally block. Reads come in three forms: LiveData that re-runs a
 * query when support_case changes, a paging factory, and blocking lookups. The blocking lookups
 * map one cursor row into a SupportCase, including an operator stored in op_-prefixed columns. The
 * four converter fields decode stored text into type, status, gender and operator status values
 * for those lookups.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.paging.DataSource.Factory;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.converter.GenderConverter;
import com.garvebex.member.android.database.converter.OperatorStatusConverter;
import com.garvebex.member.android.database.converter.SupportStatusConverter;
import com.garvebex.member.android.database.converter.SupportTypeConverter;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.Gender;
import com.garvebex.member.android.net.model.OperatorStatus;
import com.garvebex.member.android.net.model.OperatorSupport;
import com.garvebex.member.android.net.model.SupportStatus;
import com.garvebex.member.android.net.model.SupportType;

import java.util.List;

public final class SupportCaseDaoImpl implements SupportCaseDao {
  /**
   * Package-private, so classes in this package that are handed this DAO can use the database;
   * every method below works through it.
   */
  final RoomDatabase __db;

  /**
   * Built once and reused by both insert and insertAll; it binds and executes the INSERT defined
   * by SupportCaseInsertAdapter.
   */
  private final androidx.room.EntityInsertionAdapter<SupportCase> __insertionAdapterOfSupportCase;

  /**
   * Holds one compiled DELETE by id; each deleteById call checks it out with acquire() and returns
   * it with release().
   */
  private final SharedSQLiteStatement __deleteByIdStatement;

  /**
   * Same acquire/release pattern for the unconditional DELETE used by deleteAll.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  /**
   * Each helper receives this DAO and the same database. The converter fields are already set when
   * this body runs, because field initialisers execute before the constructor body.
   */
  public SupportCaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupportCase = new SupportCaseInsertAdapter(this, __db);
    this.__deleteByIdStatement = new SupportCaseDeleteByIdQuery(this, __db);
    this.__deleteAllStatement = new SupportCaseDeleteAllQuery(this, __db);
  }

  /**
   * Stores one case. setTransactionSuccessful() is reached only if the adapter's insert() returns
   * normally, and endTransaction() runs on every path, including when the write throws.
   */
  @Override
  public void insert(final SupportCase newSupportCase) {
    // Checks that no suspending transaction is in progress for this blocking call, before the
    // transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert() throws, setTransactionSuccessful() is skipped, so endTransaction() rolls the
      // write back.
      __insertionAdapterOfSupportCase.insert(newSupportCase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id. The statement comes from acquire() before beginTransaction() and goes back
   * through release(_stmt) in the finally block, so it is handed back even when executing it
   * throws.
   */
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByIdStatement.acquire();
    int _argIndex = 1;
    // The SQL has one parameter, so only position 1 is bound. For example, deleteById(42) deletes
    // the row with id 42, and an id with no row changes nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed back for reuse while
      // this transaction is still open.
      __deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<SupportCase> observeById(final long id) {
    final String _sql = "SELECT * FROM support_case WHERE id = :id";
    // One slot for :id. Nothing runs yet: the LiveData executes SingleSupportCaseQuery with this
    // statement when observed, and again after support_case changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The array lists the tables whose changes trigger a re-run, and false means the callable runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"support_case"}, false, new SingleSupportCaseQuery(this, _statement));
  }

  /**
   * Same pattern as insert, but the whole list goes through one insert() call inside a single
   * begin/end pair, not one pair per element.
   */
  @Override
  public void insertAll(final List<SupportCase> supportCase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List overload of insert(). If any element fails, the shared transaction is not marked
      // successful, so none of the list is kept.
      __insertionAdapterOfSupportCase.insert(supportCase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Factory<Integer, SupportCase> getPagedList() {
    // Highest id first.
    final String _sql = "SELECT * FROM support_case ORDER BY id DESC";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is not run here; it goes to SupportCaseDataSourceFactory together with this
    // DAO.
    return new SupportCaseDataSourceFactory(this, _statement);
  }

  /**
   * Removes every support_case row. _stmt is returned through release(_stmt) on every path, as in
   * deleteById.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No bind step, since the statement has no parameters.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      // All rows go in one statement inside the transaction, so either every row is removed or, if
      // it throws, none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SupportCase>> observeListByIds(final String[] supportTypes) {
    // The IN list length depends on the array, so the SQL is assembled on each call instead of
    // being a fixed string.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM support_case WHERE type IN (");
    final int _inputSize = supportTypes.length;
    // Writes one ? per type, separated by commas; for example, two types give type IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only OPEN cases match, ordered from the lowest id up.
    _stringBuilder.append(") AND status = 'OPEN' ORDER BY id ASC");
    final String _sql = _stringBuilder.toString();
    // _argCount equals the number of types, the same _inputSize passed to appendPlaceholders. For example,
    // three types give three arguments, bound at positions 1 to 3 below.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : supportTypes) {
      // A null element goes through bindNull() instead of bindString(). _argIndex still advances, so later
      // elements keep their positions.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // SupportCaseListQuery runs the statement while the LiveData is active, and again whenever
    // support_case changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"support_case"}, false, new SupportCaseListQuery(this, _statement));
  }

  /**
   * Blocking single-row read that returns null when no case has this id. The cursor is closed and
   * _statement.release() is called on every path, including when a converter throws.
   */
  @Override
  public SupportCase getById(final long id) {
    // LIMIT 1 keeps the cursor to at most one row, and only the first row is mapped anyway.
    final String _sql = "SELECT * FROM support_case WHERE id = :id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Unlike observeById, this reads on the calling thread, so the suspending-transaction check
    // comes before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // Positions are resolved by name, so the SELECT * column order does not matter; a missing
      // column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoId = CursorUtil.getColumnIndexOrThrow(_cursor, "loId");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRootSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSourceType");
      final int _cursorIndexOfRootSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSourceId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAcknowledgedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgedBy");
      final int _cursorIndexOfAcknowledgedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgedAt");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOperatorTotalUnreadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorTotalUnreadNumber");
      final int _cursorIndexOfOperatorMyUnreadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorMyUnreadNumber");
      final int _cursorIndexOfChatPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPublished");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      // The embedded operator's columns carry the op_ prefix while the OperatorSupport arguments
      // do not; for example, op_id feeds the operator id.
      final int _cursorIndexOfOperatorOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfOperatorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "op_email");
      final int _cursorIndexOfOperatorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "op_firstName");
      final int _cursorIndexOfOperatorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "op_lastName");
      final int _cursorIndexOfOperatorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "op_gender");
      final int _cursorIndexOfOperatorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "op_phone");
      final int _cursorIndexOfOperatorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "op_avatar");
      final int _cursorIndexOfOperatorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "op_status");
      final int _cursorIndexOfOperatorFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "op_features");
      final int _cursorIndexOfOperatorFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "op_fullName");
      final int _cursorIndexOfOperatorFullWithSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "op_fullWithSurname");
      final SupportCase _result;
      // moveToFirst() is false on an empty result, which is how an unknown id becomes a null
      // return.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // id and lastRefresh are primitive longs read without an isNull check, unlike the boxed
        // Long columns.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpLoId;
        if (_cursor.isNull(_cursorIndexOfLoId)) {
          _tmpLoId = null;
        } else {
          _tmpLoId = _cursor.getLong(_cursorIndexOfLoId);
        }
        final Long _tmpManagerId;
        if (_cursor.isNull(_cursorIndexOfManagerId)) {
          _tmpManagerId = null;
        } else {
          _tmpManagerId = _cursor.getLong(_cursorIndexOfManagerId);
        }
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
        final Long _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          // Coordinates are boxed Doubles, so a NULL stays null instead of becoming 0.0.
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpRootSourceType;
        _tmpRootSourceType = _cursor.getString(_cursorIndexOfRootSourceType);
        final Long _tmpRootSourceId;
        if (_cursor.isNull(_cursorIndexOfRootSourceId)) {
          _tmpRootSourceId = null;
        } else {
          _tmpRootSourceId = _cursor.getLong(_cursorIndexOfRootSourceId);
        }
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        final SupportType _tmpType;
        // The type text is decoded by typeConverter; what a null or unknown string turns into is
        // up to that converter.
        _tmpType = typeConverter.toSupportType(_tmp);
        final Long _tmpAcknowledgedBy;
        if (_cursor.isNull(_cursorIndexOfAcknowledgedBy)) {
          _tmpAcknowledgedBy = null;
        } else {
          _tmpAcknowledgedBy = _cursor.getLong(_cursorIndexOfAcknowledgedBy);
        }
        final String _tmpAcknowledgedAt;
        _tmpAcknowledgedAt = _cursor.getString(_cursorIndexOfAcknowledgedAt);
        final Boolean _tmpAlarm;
        final Integer _tmp_1;
        // alarm has three states: NULL gives null, and any other value is true when non-zero. For
        // example, 0 gives false and 2 gives true.
        if (_cursor.isNull(_cursorIndexOfAlarm)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAlarm);
        }
        if (_tmp_1 == null) {
          _tmpAlarm = null;
        } else {
          _tmpAlarm = _tmp_1 != 0;
        }
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
        final SupportStatus _tmpStatus;
        // The status column is decoded here; the filtered queries compare the same column with the
        // literal 'OPEN'.
        _tmpStatus = statusConverter.toSupportStatus(_tmp_2);
        final Long _tmpOperatorTotalUnreadNumber;
        if (_cursor.isNull(_cursorIndexOfOperatorTotalUnreadNumber)) {
          _tmpOperatorTotalUnreadNumber = null;
        } else {
          _tmpOperatorTotalUnreadNumber = _cursor.getLong(_cursorIndexOfOperatorTotalUnreadNumber);
        }
        final Long _tmpOperatorMyUnreadNumber;
        if (_cursor.isNull(_cursorIndexOfOperatorMyUnreadNumber)) {
          _tmpOperatorMyUnreadNumber = null;
        } else {
          _tmpOperatorMyUnreadNumber = _cursor.getLong(_cursorIndexOfOperatorMyUnreadNumber);
        }
        final Boolean _tmpChatPublished;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChatPublished)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfChatPublished);
        }
        // chatPublished follows the same three-state rule as alarm.
        if (_tmp_3 == null) {
          _tmpChatPublished = null;
        } else {
          _tmpChatPublished = _tmp_3 != 0;
        }
        final long _tmpLastRefresh;
        _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
        final OperatorSupport _tmpOperator;
        // The embedded operator is absent only when all of its columns are null
        if (_cursor.isNull(_cursorIndexOfOperatorOperatorId) && _cursor.isNull(_cursorIndexOfOperatorEmail) && _cursor.isNull(_cursorIndexOfOperatorFirstName) && _cursor.isNull(_cursorIndexOfOperatorLastName) && _cursor.isNull(_cursorIndexOfOperatorGender) && _cursor.isNull(_cursorIndexOfOperatorPhone) && _cursor.isNull(_cursorIndexOfOperatorAvatar) && _cursor.isNull(_cursorIndexOfOperatorStatus) && _cursor.isNull(_cursorIndexOfOperatorFeatures) && _cursor.isNull(_cursorIndexOfOperatorFullName) && _cursor.isNull(_cursorIndexOfOperatorFullWithSurname)) {
          _tmpOperator = null;
        } else {
          final long _tmpOperatorId;
          // Reached when at least one op_ column is set; op_id is then read as a primitive long
          // with no isNull check.
          _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorOperatorId);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfOperatorEmail);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfOperatorFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfOperatorLastName);
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfOperatorGender);
          final Gender _tmpGender;
          // op_gender and op_status have their own converters, separate from the case-level
          // status.
          _tmpGender = genderConverter.toGender(_tmp_4);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfOperatorPhone);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfOperatorAvatar);
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfOperatorStatus);
          final OperatorStatus _tmpStatus_1;
          _tmpStatus_1 = operatorStatusConverter.toOperatorStatus(_tmp_5);
          final Long _tmpFeatures;
          if (_cursor.isNull(_cursorIndexOfOperatorFeatures)) {
            _tmpFeatures = null;
          } else {
            _tmpFeatures = _cursor.getLong(_cursorIndexOfOperatorFeatures);
          }
          final String _tmpFullName;
          _tmpFullName = _cursor.getString(_cursorIndexOfOperatorFullName);
          final String _tmpFullWithSurname;
          _tmpFullWithSurname = _cursor.getString(_cursorIndexOfOperatorFullWithSurname);
          _tmpOperator = new OperatorSupport(_tmpOperatorId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpGender,_tmpPhone,_tmpAvatar,_tmpStatus_1,_tmpFeatures,_tmpFullName,_tmpFullWithSurname);
        }
        // Argument order differs from column order: the operator comes right after status and
        // before the two unread counts, and lastRefresh is last.
        _result = new SupportCase(_tmpId,_tmpLoId,_tmpManagerId,_tmpCreatedAt,_tmpModifiedAt,_tmpCategory,_tmpDescription,_tmpLat,_tmpLng,_tmpAddress,_tmpRootSourceType,_tmpRootSourceId,_tmpType,_tmpAcknowledgedBy,_tmpAcknowledgedAt,_tmpAlarm,_tmpStatus,_tmpOperator,_tmpOperatorTotalUnreadNumber,_tmpOperatorMyUnreadNumber,_tmpChatPublished,_tmpLastRefresh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then release() returns the query object for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SupportCase> observeByIds(final String[] supportTypes) {
    // Same SQL as observeListByIds with LIMIT 1 added, so the LiveData carries only the lowest-id
    // OPEN case whose type is in the array.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM support_case WHERE type IN (");
    final int _inputSize = supportTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status = 'OPEN' ORDER BY id ASC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // One argument per array element, matching the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : supportTypes) {
      // Null elements bind NULL and still take a position, as in observeListByIds.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // SingleSupportCaseLookup holds the statement and is re-run on each support_case change while
    // the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"support_case"}, false, new SingleSupportCaseLookup(this, _statement));
  }

  @Override
  public SupportCase getByKey(final String supportTypes) {
    // The whole string is bound to one placeholder, so type must equal it exactly; a value such as
    // "A,B" matches neither A nor B. There is no ORDER BY, so when several OPEN rows match, this
    // SQL does not fix which one is returned.
    final String _sql = "SELECT * FROM support_case WHERE type IN (:type) AND status = 'OPEN' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and type IN (NULL) is never true, so the method then returns
    // null.
    if (supportTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supportTypes);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking read on the caller's thread, after the same suspending-transaction check as
    // getById.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // From here the row mapping matches getById column for column, so a change to support_case
      // columns has to be made in both places.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoId = CursorUtil.getColumnIndexOrThrow(_cursor, "loId");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRootSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSourceType");
      final int _cursorIndexOfRootSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSourceId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAcknowledgedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgedBy");
      final int _cursorIndexOfAcknowledgedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgedAt");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOperatorTotalUnreadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorTotalUnreadNumber");
      final int _cursorIndexOfOperatorMyUnreadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorMyUnreadNumber");
      final int _cursorIndexOfChatPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPublished");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final int _cursorIndexOfOperatorOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "op_id");
      final int _cursorIndexOfOperatorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "op_email");
      final int _cursorIndexOfOperatorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "op_firstName");
      final int _cursorIndexOfOperatorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "op_lastName");
      final int _cursorIndexOfOperatorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "op_gender");
      final int _cursorIndexOfOperatorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "op_phone");
      final int _cursorIndexOfOperatorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "op_avatar");
      final int _cursorIndexOfOperatorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "op_status");
      final int _cursorIndexOfOperatorFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "op_features");
      final int _cursorIndexOfOperatorFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "op_fullName");
      final int _cursorIndexOfOperatorFullWithSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "op_fullWithSurname");
      final SupportCase _result;
      // An empty result, meaning no OPEN case of that type, gives null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpLoId;
        if (_cursor.isNull(_cursorIndexOfLoId)) {
          _tmpLoId = null;
        } else {
          _tmpLoId = _cursor.getLong(_cursorIndexOfLoId);
        }
        final Long _tmpManagerId;
        if (_cursor.isNull(_cursorIndexOfManagerId)) {
          _tmpManagerId = null;
        } else {
          _tmpManagerId = _cursor.getLong(_cursorIndexOfManagerId);
        }
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
        final Long _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpRootSourceType;
        _tmpRootSourceType = _cursor.getString(_cursorIndexOfRootSourceType);
        final Long _tmpRootSourceId;
        if (_cursor.isNull(_cursorIndexOfRootSourceId)) {
          _tmpRootSourceId = null;
        } else {
          _tmpRootSourceId = _cursor.getLong(_cursorIndexOfRootSourceId);
        }
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        final SupportType _tmpType;
        // Decoded with the same typeConverter as in getById.
        _tmpType = typeConverter.toSupportType(_tmp);
        final Long _tmpAcknowledgedBy;
        if (_cursor.isNull(_cursorIndexOfAcknowledgedBy)) {
          _tmpAcknowledgedBy = null;
        } else {
          _tmpAcknowledgedBy = _cursor.getLong(_cursorIndexOfAcknowledgedBy);
        }
        final String _tmpAcknowledgedAt;
        _tmpAcknowledgedAt = _cursor.getString(_cursorIndexOfAcknowledgedAt);
        final Boolean _tmpAlarm;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAlarm)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAlarm);
        }
        // Same three-state mapping as alarm: NULL gives null, and non-zero gives true.
        if (_tmp_1 == null) {
          _tmpAlarm = null;
        } else {
          _tmpAlarm = _tmp_1 != 0;
        }
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
        final SupportStatus _tmpStatus;
        _tmpStatus = statusConverter.toSupportStatus(_tmp_2);
        final Long _tmpOperatorTotalUnreadNumber;
        if (_cursor.isNull(_cursorIndexOfOperatorTotalUnreadNumber)) {
          _tmpOperatorTotalUnreadNumber = null;
        } else {
          _tmpOperatorTotalUnreadNumber = _cursor.getLong(_cursorIndexOfOperatorTotalUnreadNumber);
        }
        final Long _tmpOperatorMyUnreadNumber;
        if (_cursor.isNull(_cursorIndexOfOperatorMyUnreadNumber)) {
          _tmpOperatorMyUnreadNumber = null;
        } else {
          _tmpOperatorMyUnreadNumber = _cursor.getLong(_cursorIndexOfOperatorMyUnreadNumber);
        }
        final Boolean _tmpChatPublished;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChatPublished)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfChatPublished);
        }
        if (_tmp_3 == null) {
          _tmpChatPublished = null;
        } else {
          _tmpChatPublished = _tmp_3 != 0;
        }
        final long _tmpLastRefresh;
        _tmpLastRefresh = _cursor.getLong(_cursorIndexOfLastRefresh);
        final OperatorSupport _tmpOperator;
        // The embedded operator is absent only when all of its columns are null
        if (_cursor.isNull(_cursorIndexOfOperatorOperatorId) && _cursor.isNull(_cursorIndexOfOperatorEmail) && _cursor.isNull(_cursorIndexOfOperatorFirstName) && _cursor.isNull(_cursorIndexOfOperatorLastName) && _cursor.isNull(_cursorIndexOfOperatorGender) && _cursor.isNull(_cursorIndexOfOperatorPhone) && _cursor.isNull(_cursorIndexOfOperatorAvatar) && _cursor.isNull(_cursorIndexOfOperatorStatus) && _cursor.isNull(_cursorIndexOfOperatorFeatures) && _cursor.isNull(_cursorIndexOfOperatorFullName) && _cursor.isNull(_cursorIndexOfOperatorFullWithSurname)) {
          _tmpOperator = null;
        } else {
          final long _tmpOperatorId;
          // As in getById, op_id is read as a primitive long whenever any op_ column is set.
          _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorOperatorId);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfOperatorEmail);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfOperatorFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfOperatorLastName);
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfOperatorGender);
          final Gender _tmpGender;
          _tmpGender = genderConverter.toGender(_tmp_4);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfOperatorPhone);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfOperatorAvatar);
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfOperatorStatus);
          final OperatorStatus _tmpStatus_1;
          _tmpStatus_1 = operatorStatusConverter.toOperatorStatus(_tmp_5);
          final Long _tmpFeatures;
          if (_cursor.isNull(_cursorIndexOfOperatorFeatures)) {
            _tmpFeatures = null;
          } else {
            _tmpFeatures = _cursor.getLong(_cursorIndexOfOperatorFeatures);
          }
          final String _tmpFullName;
          _tmpFullName = _cursor.getString(_cursorIndexOfOperatorFullName);
          final String _tmpFullWithSurname;
          _tmpFullWithSurname = _cursor.getString(_cursorIndexOfOperatorFullWithSurname);
          _tmpOperator = new OperatorSupport(_tmpOperatorId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpGender,_tmpPhone,_tmpAvatar,_tmpStatus_1,_tmpFeatures,_tmpFullName,_tmpFullWithSurname);
        }
        // Same constructor argument order as in getById, with the operator placed between status
        // and the unread counts.
        _result = new SupportCase(_tmpId,_tmpLoId,_tmpManagerId,_tmpCreatedAt,_tmpModifiedAt,_tmpCategory,_tmpDescription,_tmpLat,_tmpLng,_tmpAddress,_tmpRootSourceType,_tmpRootSourceId,_tmpType,_tmpAcknowledgedBy,_tmpAcknowledgedAt,_tmpAlarm,_tmpStatus,_tmpOperator,_tmpOperatorTotalUnreadNumber,_tmpOperatorMyUnreadNumber,_tmpChatPublished,_tmpLastRefresh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a converter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Initialised before the constructor body runs; decodes the type column in both blocking
   * lookups.
   */
  final SupportTypeConverter typeConverter = new SupportTypeConverter();

  /**
   * Decodes the status column in both blocking lookups.
   */
  final SupportStatusConverter statusConverter = new SupportStatusConverter();

  /**
   * Used here only for op_gender of the embedded operator.
   */
  final GenderConverter genderConverter = new GenderConverter();

  /**
   * Used here only for op_status, kept apart from the case-level statusConverter.
   */
  final OperatorStatusConverter operatorStatusConverter = new OperatorStatusConverter();
}
