/*
 * Turns each page of support case rows fetched by Room's LimitOffsetDataSource into SupportCase
 * objects. Column indexes are looked up by name once per page, then every row is read field by
 * field. Nullable numeric columns become null boxed values, integer flags become Booleans, and
 * enum columns become enums. The enums pass through converters reached as
 * factory.dao.typeConverter, statusConverter, genderConverter and operatorStatusConverter. The op_
 * columns are assembled into an embedded OperatorSupport, or left as a null operator when all of
 * them are NULL.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.Gender;
import com.garvebex.member.android.net.model.OperatorStatus;
import com.garvebex.member.android.net.model.OperatorSupport;
import com.garvebex.member.android.net.model.SupportStatus;
import com.garvebex.member.android.net.model.SupportType;

import java.util.ArrayList;
import java.util.List;

class SupportCaseDataSource extends androidx.room.paging.LimitOffsetDataSource<SupportCase> {
  /**
   * This back reference is used only to reach the DAO's four converters while rows are converted.
   */
  final SupportCaseDataSourceFactory factory;

  /**
   * The base class uses tableNames to watch those tables, so this source is invalidated when they
   * change. inTransaction is passed through unchanged.
   */
  SupportCaseDataSource(SupportCaseDataSourceFactory factory, androidx.room.RoomDatabase db, androidx.room.RoomSQLiteQuery query,
      boolean inTransaction, String... tableNames) {
    super(db, query, inTransaction, tableNames);
    this.factory = factory;
  }

  @Override
  protected List<SupportCase> convertRows(Cursor cursor) {
    // getColumnIndexOrThrow throws if a name is missing from the result, so every name here must
    // match a column of the query that the factory supplies.
    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfLoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "loId");
    final int _cursorIndexOfManagerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "managerId");
    final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfModifiedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
    final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lat");
    final int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lng");
    final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfRootSourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rootSourceType");
    final int _cursorIndexOfRootSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rootSourceId");
    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfAcknowledgedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "acknowledgedBy");
    final int _cursorIndexOfAcknowledgedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "acknowledgedAt");
    final int _cursorIndexOfAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "alarm");
    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfOperatorTotalUnreadNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "operatorTotalUnreadNumber");
    final int _cursorIndexOfOperatorMyUnreadNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "operatorMyUnreadNumber");
    final int _cursorIndexOfChatPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chatPublished");
    final int _cursorIndexOfLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastRefresh");
    // The eleven op_ columns hold the operator's fields. They are turned into an OperatorSupport
    // only when at least one of them is non-null.
    final int _cursorIndexOfOperatorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_id");
    final int _cursorIndexOfOperatorEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_email");
    final int _cursorIndexOfOperatorFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_firstName");
    final int _cursorIndexOfOperatorLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_lastName");
    final int _cursorIndexOfOperatorGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_gender");
    final int _cursorIndexOfOperatorPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_phone");
    final int _cursorIndexOfOperatorAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_avatar");
    final int _cursorIndexOfOperatorStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_status");
    final int _cursorIndexOfOperatorFeatures = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_features");
    final int _cursorIndexOfOperatorFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_fullName");
    final int _cursorIndexOfOperatorFullWithSurname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "op_fullWithSurname");
    // The list is presized to the row count. The loop reads every row after the cursor's current
    // position, so a page with no rows gives an empty list.
    final List<SupportCase> _result = new ArrayList<SupportCase>(cursor.getCount());
    while(cursor.moveToNext()) {
      final SupportCase _item;
      final long _tmpId;
      // id is read with getLong and no isNull check, unlike the nullable Long columns below.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      final Long _tmpLoId;
      // Each nullable integer or real column is tested with isNull before it is read. A NULL loId
      // therefore stays null instead of becoming whatever getLong returns for NULL, and the same
      // pattern covers managerId, category, lat, lng and the other boxed fields.
      if (cursor.isNull(_cursorIndexOfLoId)) {
        _tmpLoId = null;
      } else {
        _tmpLoId = cursor.getLong(_cursorIndexOfLoId);
      }
      final Long _tmpManagerId;
      if (cursor.isNull(_cursorIndexOfManagerId)) {
        _tmpManagerId = null;
      } else {
        _tmpManagerId = cursor.getLong(_cursorIndexOfManagerId);
      }
      final String _tmpCreatedAt;
      // String columns are taken straight from getString, with no isNull test.
      _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      final String _tmpModifiedAt;
      _tmpModifiedAt = cursor.getString(_cursorIndexOfModifiedAt);
      final Long _tmpCategory;
      if (cursor.isNull(_cursorIndexOfCategory)) {
        _tmpCategory = null;
      } else {
        _tmpCategory = cursor.getLong(_cursorIndexOfCategory);
      }
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      final Double _tmpLat;
      if (cursor.isNull(_cursorIndexOfLat)) {
        _tmpLat = null;
      } else {
        _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      }
      final Double _tmpLng;
      if (cursor.isNull(_cursorIndexOfLng)) {
        _tmpLng = null;
      } else {
        _tmpLng = cursor.getDouble(_cursorIndexOfLng);
      }
      final String _tmpAddress;
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
      final String _tmpRootSourceType;
      _tmpRootSourceType = cursor.getString(_cursorIndexOfRootSourceType);
      final Long _tmpRootSourceId;
      if (cursor.isNull(_cursorIndexOfRootSourceId)) {
        _tmpRootSourceId = null;
      } else {
        _tmpRootSourceId = cursor.getLong(_cursorIndexOfRootSourceId);
      }
      final SupportType _tmpType;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfType);
      // The stored type string is turned into a SupportType by the DAO's typeConverter. The result
      // for a NULL or unknown string depends entirely on that converter.
      _tmpType = factory.dao.typeConverter.toSupportType(_tmp);
      final Long _tmpAcknowledgedBy;
      if (cursor.isNull(_cursorIndexOfAcknowledgedBy)) {
        _tmpAcknowledgedBy = null;
      } else {
        _tmpAcknowledgedBy = cursor.getLong(_cursorIndexOfAcknowledgedBy);
      }
      final String _tmpAcknowledgedAt;
      _tmpAcknowledgedAt = cursor.getString(_cursorIndexOfAcknowledgedAt);
      final Boolean _tmpAlarm;
      final Integer _tmp_1;
      // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other value
      // becomes true, so a stored 2 reads back as true.
      if (cursor.isNull(_cursorIndexOfAlarm)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfAlarm);
      }
      if (_tmp_1 == null) {
        _tmpAlarm = null;
      } else {
        _tmpAlarm = _tmp_1 != 0;
      }
      final SupportStatus _tmpStatus;
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfStatus);
      // The status string goes through statusConverter, the counterpart of fromSupportStatus,
      // which SupportCaseInsertAdapter uses at bind index 17.
      _tmpStatus = factory.dao.statusConverter.toSupportStatus(_tmp_2);
      final Long _tmpOperatorTotalUnreadNumber;
      if (cursor.isNull(_cursorIndexOfOperatorTotalUnreadNumber)) {
        _tmpOperatorTotalUnreadNumber = null;
      } else {
        _tmpOperatorTotalUnreadNumber = cursor.getLong(_cursorIndexOfOperatorTotalUnreadNumber);
      }
      final Long _tmpOperatorMyUnreadNumber;
      if (cursor.isNull(_cursorIndexOfOperatorMyUnreadNumber)) {
        _tmpOperatorMyUnreadNumber = null;
      } else {
        _tmpOperatorMyUnreadNumber = cursor.getLong(_cursorIndexOfOperatorMyUnreadNumber);
      }
      final Boolean _tmpChatPublished;
      final Integer _tmp_3;
      // chatPublished uses the same NULL, 0 or non-zero mapping as alarm.
      if (cursor.isNull(_cursorIndexOfChatPublished)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfChatPublished);
      }
      if (_tmp_3 == null) {
        _tmpChatPublished = null;
      } else {
        _tmpChatPublished = _tmp_3 != 0;
      }
      final long _tmpLastRefresh;
      // lastRefresh is read with getLong and no isNull check, like id.
      _tmpLastRefresh = cursor.getLong(_cursorIndexOfLastRefresh);
      final OperatorSupport _tmpOperator;
      // The embedded operator is null only when every one of its columns is null
      if (! (cursor.isNull(_cursorIndexOfOperatorId) && cursor.isNull(_cursorIndexOfOperatorEmail) && cursor.isNull(_cursorIndexOfOperatorFirstName) && cursor.isNull(_cursorIndexOfOperatorLastName) && cursor.isNull(_cursorIndexOfOperatorGender) && cursor.isNull(_cursorIndexOfOperatorPhone) && cursor.isNull(_cursorIndexOfOperatorAvatar) && cursor.isNull(_cursorIndexOfOperatorStatus) && cursor.isNull(_cursorIndexOfOperatorFeatures) && cursor.isNull(_cursorIndexOfOperatorFullName) && cursor.isNull(_cursorIndexOfOperatorFullWithSurname))) {
        // Once any op_ column is non-null, every operator field is read, including op_id, which
        // goes through getLong without an isNull check.
        final long _tmpId_1;
        _tmpId_1 = cursor.getLong(_cursorIndexOfOperatorId);
        final String _tmpEmail;
        _tmpEmail = cursor.getString(_cursorIndexOfOperatorEmail);
        final String _tmpFirstName;
        _tmpFirstName = cursor.getString(_cursorIndexOfOperatorFirstName);
        final String _tmpLastName;
        _tmpLastName = cursor.getString(_cursorIndexOfOperatorLastName);
        final Gender _tmpGender;
        final String _tmp_4;
        _tmp_4 = cursor.getString(_cursorIndexOfOperatorGender);
        // Gender and operator status are converted by the DAO's genderConverter and
        // operatorStatusConverter. These mirror fromGender and fromOperatorStatus in
        // SupportCaseInsertAdapter.
        _tmpGender = factory.dao.genderConverter.toGender(_tmp_4);
        final String _tmpPhone;
        _tmpPhone = cursor.getString(_cursorIndexOfOperatorPhone);
        final String _tmpAvatar;
        _tmpAvatar = cursor.getString(_cursorIndexOfOperatorAvatar);
        final OperatorStatus _tmpStatus_1;
        final String _tmp_5;
        _tmp_5 = cursor.getString(_cursorIndexOfOperatorStatus);
        _tmpStatus_1 = factory.dao.operatorStatusConverter.toOperatorStatus(_tmp_5);
        final Long _tmpFeatures;
        // features is the only operator field read as a nullable Long.
        if (cursor.isNull(_cursorIndexOfOperatorFeatures)) {
          _tmpFeatures = null;
        } else {
          _tmpFeatures = cursor.getLong(_cursorIndexOfOperatorFeatures);
        }
        final String _tmpFullName;
        _tmpFullName = cursor.getString(_cursorIndexOfOperatorFullName);
        final String _tmpFullWithSurname;
        _tmpFullWithSurname = cursor.getString(_cursorIndexOfOperatorFullWithSurname);
        _tmpOperator = new OperatorSupport(_tmpId_1,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpGender,_tmpPhone,_tmpAvatar,_tmpStatus_1,_tmpFeatures,_tmpFullName,_tmpFullWithSurname);
      }  else  {
        _tmpOperator = null;
      }
      // Constructor order differs from column order. The operator comes after status and before
      // the two unread counts, so any change to the SupportCase constructor must be matched here.
      _item = new SupportCase(_tmpId,_tmpLoId,_tmpManagerId,_tmpCreatedAt,_tmpModifiedAt,_tmpCategory,_tmpDescription,_tmpLat,_tmpLng,_tmpAddress,_tmpRootSourceType,_tmpRootSourceId,_tmpType,_tmpAcknowledgedBy,_tmpAcknowledgedAt,_tmpAlarm,_tmpStatus,_tmpOperator,_tmpOperatorTotalUnreadNumber,_tmpOperatorMyUnreadNumber,_tmpChatPublished,_tmpLastRefresh);
      _result.add(_item);
    }
    return _result;
  }
}
