/*
 * Runs a prepared Room query against the support-case DAO's database and turns at most the first
 * result row into a SupportCase. It returns null when the result has no rows. The DAO supplies the
 * database handle and the converters that map stored text to SupportType, SupportStatus and the
 * operator's gender and status. Column indices are resolved by name before any row is read. An
 * embedded operator is then built from the op_-prefixed columns. The query object is kept for the
 * callable's whole lifetime and is released only in finalize, so call() may run more than once.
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
 * Implements Callable so the lookup runs only when a caller invokes call(). Each invocation opens
 * and closes its own cursor over the same statement.
 */
class SingleSupportCaseLookup implements Callable<SupportCase> {

    /**
     * The prepared query, with any arguments already bound. Every call() reuses it, so it must
     * stay unreleased while this object can still be called.
     */
    final RoomSQLiteQuery statement;
    /**
     * Source of the database handle (__db) and of the four converters that map stored strings into
     * typed values.
     */
    final SupportCaseDaoImpl dao;

    SingleSupportCaseLookup(SupportCaseDaoImpl supportCaseDaoImpl, RoomSQLiteQuery query) {
        this.dao = supportCaseDaoImpl;
        this.statement = query;
    }

    @Override
    protected void finalize() {
        // The query is freed only when the garbage collector finalizes this callable, so the
        // statement stays usable for repeated calls until then.
        this.statement.release();
    }

    @Override
    public SupportCase call() throws Exception {
        OperatorSupport operatorSupport = null;
        Boolean alarm = null;
        // The cursor is opened outside the try block, so a failure here leaves nothing to close.
        // Every later failure passes through the finally clause.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // All thirty-two indices are resolved up front. getColumnIndexOrThrow throws when a
            // named column is absent, so a projection missing any of them fails before a single
            // row is read.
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
            // Stays null when the cursor is empty, which is how a caller learns that no case
            // matched.
            SupportCase supportCase = null;
            // Only the first row is mapped; any further rows the query produces are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                // Nullable integer columns are tested with isNull first, so SQL NULL becomes a
                // Java null rather than a number.
                Long loId = cursor.isNull(loIdColumn) ? null : cursor.getLong(loIdColumn);
                Long managerId = cursor.isNull(managerIdColumn) ? null : cursor.getLong(managerIdColumn);
                String createdAt = cursor.getString(createdAtColumn);
                String modifiedAt = cursor.getString(modifiedAtColumn);
                Long category = cursor.isNull(categoryColumn) ? null : cursor.getLong(categoryColumn);
                String description = cursor.getString(descriptionColumn);
                Double lat = cursor.isNull(latColumn) ? null : Double.valueOf(cursor.getDouble(latColumn));
                Double lng = cursor.isNull(lngColumn) ? null : Double.valueOf(cursor.getDouble(lngColumn));
                String address = cursor.getString(addressColumn);
                String rootSourceType = cursor.getString(rootSourceTypeColumn);
                Long rootSourceId = cursor.isNull(rootSourceIdColumn) ? null : cursor.getLong(rootSourceIdColumn);
                String typeName = cursor.getString(typeColumn);
                // The type string is passed to the DAO's converter exactly as read, including when
                // the column is NULL.
                SupportType type = this.dao.typeConverter.toSupportType(typeName);
                Long acknowledgedBy = cursor.isNull(acknowledgedByColumn) ? null : cursor.getLong(acknowledgedByColumn);
                String acknowledgedAt = cursor.getString(acknowledgedAtColumn);
                // The stored alarm integer becomes a Boolean. 0 gives false, any other value (for
                // example 1 or 2) gives true, and NULL leaves alarm at its initial null.
                Integer alarmValue = cursor.isNull(alarmColumn) ? null : cursor.getInt(alarmColumn);
                if (alarmValue != null) {
                    alarm = alarmValue.intValue() != 0;
                }
                String statusName = cursor.getString(statusColumn);
                SupportStatus status = this.dao.statusConverter.toSupportStatus(statusName);
                Long operatorTotalUnread = cursor.isNull(operatorTotalUnreadColumn) ? null : cursor.getLong(operatorTotalUnreadColumn);
                Long operatorMyUnread = cursor.isNull(operatorMyUnreadColumn) ? null : cursor.getLong(operatorMyUnreadColumn);
                Integer chatPublishedValue = cursor.isNull(chatPublishedColumn) ? null : cursor.getInt(chatPublishedColumn);
                // Follows the same rule as alarm: nonzero is true, zero is false, NULL stays null.
                Boolean chatPublished = chatPublishedValue == null ? null : chatPublishedValue.intValue() != 0;
                // id and lastRefresh are read as primitive longs, with no null check on either.
                long lastRefresh = cursor.getLong(lastRefreshColumn);
                // The embedded operator is absent only when all of its columns are null
                if (!(cursor.isNull(opIdColumn) && cursor.isNull(opEmailColumn) && cursor.isNull(opFirstNameColumn) && cursor.isNull(opLastNameColumn) && cursor.isNull(opGenderColumn) && cursor.isNull(opPhoneColumn) && cursor.isNull(opAvatarColumn) && cursor.isNull(opStatusColumn) && cursor.isNull(opFeaturesColumn) && cursor.isNull(opFullNameColumn) && cursor.isNull(opFullWithSurnameColumn))) {
                    // A single non-null op_ column, for example only op_email, is enough to build
                    // an operator. The other op_ columns are then read as they are, and
                    // op_features is kept as null when NULL.
                    OperatorSupport operator = new OperatorSupport(cursor.getLong(opIdColumn), cursor.getString(opEmailColumn), cursor.getString(opFirstNameColumn), cursor.getString(opLastNameColumn), this.dao.genderConverter.toGender(cursor.getString(opGenderColumn)), cursor.getString(opPhoneColumn), cursor.getString(opAvatarColumn), this.dao.operatorStatusConverter.toOperatorStatus(cursor.getString(opStatusColumn)), cursor.isNull(opFeaturesColumn) ? null : cursor.getLong(opFeaturesColumn), cursor.getString(opFullNameColumn), cursor.getString(opFullWithSurnameColumn));
                    operatorSupport = operator;
                }
                // operatorSupport is still null here when every op_ column was NULL, so the case
                // is built with no operator.
                supportCase = new SupportCase(id, loId, managerId, createdAt, modifiedAt, category, description, lat, lng, address, rootSourceType, rootSourceId, type, acknowledgedBy, acknowledgedAt, alarm, status, operatorSupport, operatorTotalUnread, operatorMyUnread, chatPublished, lastRefresh);
            }
            return supportCase;
        } finally {
            // Closes the cursor whether mapping finished or threw, including exceptions raised
            // inside the converters.
            cursor.close();
        }
    }
}
