/*
 * Maps the single support case selected by a prepared Room query, or returns null when the query
 * yields no row. The DAO supplies the database, and its converters turn stored strings into the
 * type, the status, and the operator's gender and status. call() resolves every column by name,
 * reads the first row into local values, and optionally builds an embedded OperatorSupport from
 * the op_ columns. It then assembles the SupportCase. The bound statement belongs to this object
 * and is released only when the object is finalized.
 */
package com.garvebex.member.android.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.OperatorSupport;
import com.garvebex.member.android.net.model.SupportStatus;
import com.garvebex.member.android.net.model.SupportType;

import java.util.concurrent.Callable;

/**
 * A deferred single-row read: nothing touches the database until call() runs, and each run uses a
 * fresh cursor.
 */
class SingleSupportCaseQuery implements Callable<SupportCase> {

    /**
     * The bound query reused on every call. Releasing it while this callable is still reachable
     * would leave later calls with an unusable statement.
     */
    final RoomSQLiteQuery statement;
    /**
     * Provides __db for executing the query, plus the converters for type, status, gender and
     * operator status.
     */
    final SupportCaseDaoImpl dao;

    SingleSupportCaseQuery(SupportCaseDaoImpl supportCaseDaoImpl, RoomSQLiteQuery query) {
        this.dao = supportCaseDaoImpl;
        this.statement = query;
    }

    @Override
    protected void finalize() {
        // Releasing here ties the statement's lifetime to this callable's, rather than to any
        // single call.
        this.statement.release();
    }

    @Override
    public SupportCase call() throws Exception {
        OperatorSupport operatorSupport = null;
        Boolean alarm = null;
        // Opened before the try, so only a cursor that was actually created reaches the close in
        // the finally block.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // getColumnIndexOrThrow throws if any of these thirty-two names is missing from the
            // result. A query with a narrower projection therefore fails here, before moveToFirst.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int loIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loId");
            int managerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "managerId");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int modifiedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
            int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int latColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int rootSourceTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rootSourceType");
            int rootSourceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rootSourceId");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int acknowledgedByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acknowledgedBy");
            int acknowledgedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acknowledgedAt");
            int alarmColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alarm");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int operatorTotalUnreadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "operatorTotalUnreadNumber");
            int operatorMyUnreadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "operatorMyUnreadNumber");
            int chatPublishedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chatPublished");
            int lastRefreshColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastRefresh");
            int opIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_id");
            int opEmailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_email");
            int opFirstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_firstName");
            int opLastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_lastName");
            int opGenderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_gender");
            int opPhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_phone");
            int opAvatarColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_avatar");
            int opStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_status");
            int opFeaturesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_features");
            int opFullNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_fullName");
            int opFullWithSurnameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "op_fullWithSurname");
            // The null result is kept when the result set is empty.
            SupportCase supportCase = null;
            // moveToFirst is false on an empty result; otherwise only that first row is read and
            // later rows are skipped.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                // Each nullable numeric column is checked with isNull before reading, so SQL NULL
                // maps to null instead of a default number.
                Long loId = cursor.isNull(loIdColumn) ? null : Long.valueOf(cursor.getLong(loIdColumn));
                Long managerId = cursor.isNull(managerIdColumn) ? null : Long.valueOf(cursor.getLong(managerIdColumn));
                String createdAt = cursor.getString(createdAtColumn);
                String modifiedAt = cursor.getString(modifiedAtColumn);
                Long category = cursor.isNull(categoryColumn) ? null : Long.valueOf(cursor.getLong(categoryColumn));
                String description = cursor.getString(descriptionColumn);
                Double lat = cursor.isNull(latColumn) ? null : Double.valueOf(cursor.getDouble(latColumn));
                Double lng = cursor.isNull(lngColumn) ? null : Double.valueOf(cursor.getDouble(lngColumn));
                String address = cursor.getString(addressColumn);
                String rootSourceType = cursor.getString(rootSourceTypeColumn);
                Long rootSourceId = cursor.isNull(rootSourceIdColumn) ? null : Long.valueOf(cursor.getLong(rootSourceIdColumn));
                // The raw type text goes to the converter unchanged, NULL included; the same holds
                // for status below.
                SupportType type = this.dao.typeConverter.toSupportType(cursor.getString(typeColumn));
                Long acknowledgedBy = cursor.isNull(acknowledgedByColumn) ? null : cursor.getLong(acknowledgedByColumn);
                String acknowledgedAt = cursor.getString(acknowledgedAtColumn);
                // Converts the stored integer to a Boolean, for example 0 to false and 3 to true.
                // When the column is NULL, alarm keeps the null it was declared with.
                Integer alarmValue = cursor.isNull(alarmColumn) ? null : cursor.getInt(alarmColumn);
                if (alarmValue != null) {
                    alarm = alarmValue.intValue() != 0;
                }
                SupportStatus status = this.dao.statusConverter.toSupportStatus(cursor.getString(statusColumn));
                Long operatorTotalUnread = cursor.isNull(operatorTotalUnreadColumn) ? null : Long.valueOf(cursor.getLong(operatorTotalUnreadColumn));
                Long operatorMyUnread = cursor.isNull(operatorMyUnreadColumn) ? null : Long.valueOf(cursor.getLong(operatorMyUnreadColumn));
                Integer chatPublishedValue = cursor.isNull(chatPublishedColumn) ? null : cursor.getInt(chatPublishedColumn);
                // NULL yields null; otherwise any nonzero value means true.
                Boolean chatPublished = chatPublishedValue == null ? null : chatPublishedValue.intValue() != 0;
                // lastRefresh, like id, is a primitive long and gets no isNull check.
                long lastRefresh = cursor.getLong(lastRefreshColumn);
                // The embedded operator is absent only when all of its columns are null
                if (!(cursor.isNull(opIdColumn) && cursor.isNull(opEmailColumn) && cursor.isNull(opFirstNameColumn) && cursor.isNull(opLastNameColumn) && cursor.isNull(opGenderColumn) && cursor.isNull(opPhoneColumn) && cursor.isNull(opAvatarColumn) && cursor.isNull(opStatusColumn) && cursor.isNull(opFeaturesColumn) && cursor.isNull(opFullNameColumn) && cursor.isNull(opFullWithSurnameColumn))) {
                    // Built as soon as any op_ column is non-null. Columns that are NULL within
                    // that row are passed on as read, and op_features is nullable through its own
                    // isNull check.
                    operatorSupport = new OperatorSupport(cursor.getLong(opIdColumn), cursor.getString(opEmailColumn), cursor.getString(opFirstNameColumn), cursor.getString(opLastNameColumn), this.dao.genderConverter.toGender(cursor.getString(opGenderColumn)), cursor.getString(opPhoneColumn), cursor.getString(opAvatarColumn), this.dao.operatorStatusConverter.toOperatorStatus(cursor.getString(opStatusColumn)), cursor.isNull(opFeaturesColumn) ? null : Long.valueOf(cursor.getLong(opFeaturesColumn)), cursor.getString(opFullNameColumn), cursor.getString(opFullWithSurnameColumn));
                }
                // Without a non-null op_ column, operatorSupport is still null and the case
                // carries no operator.
                supportCase = new SupportCase(id, loId, managerId, createdAt, modifiedAt, category, description, lat, lng, address, rootSourceType, rootSourceId, type, acknowledgedBy, acknowledgedAt, alarm, status, operatorSupport, operatorTotalUnread, operatorMyUnread, chatPublished, lastRefresh);
            }
            return supportCase;
        } finally {
            // Runs on both success and exception, so the cursor never outlives a call.
            cursor.close();
        }
    }
}
