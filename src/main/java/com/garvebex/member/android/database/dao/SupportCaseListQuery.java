/*
 * Runs a prepared Room query and maps every result row into a SupportCase, returning them in
 * cursor order. The DAO supplies the database handle and the converters for type, status, gender
 * and operator status. Column positions are resolved once by name, then each row is read field by
 * field. An OperatorSupport is built for a row only when at least one op_ column is non-null. An
 * empty result gives an empty list rather than null. The bound query stays held by this object
 * until it is finalized, so call() can be repeated.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A deferred list read. Each call() re-executes the same statement with a new cursor and builds a
 * new list.
 */
class SupportCaseListQuery implements Callable<List<SupportCase>> {

    /**
     * Supplies __db and the four converters used while mapping each row.
     */
    final SupportCaseDaoImpl dao;
    /**
     * The prepared, already-bound query shared by every call of this object.
     */
    final RoomSQLiteQuery statement;

    SupportCaseListQuery(SupportCaseDaoImpl supportCaseDaoImpl, RoomSQLiteQuery query) {
        this.dao = supportCaseDaoImpl;
        this.statement = query;
    }

    @Override
    protected void finalize() {
        // The query is released only when the garbage collector finalizes this callable. Until
        // then repeated calls keep working.
        this.statement.release();
    }

    @Override
    public List<SupportCase> call() throws Exception {
        // Declared outside the loop, so every row must assign it on both branches below; the null
        // branch exists for that reason.
        OperatorSupport operatorSupport;
        // Created before the try, so the finally block only ever closes a cursor that exists.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Resolving all thirty-two indices before the loop means one lookup per column instead
            // of one per row. A missing column throws before any row is mapped.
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
            // Presized from getCount so the list never has to grow while rows are added.
            List<SupportCase> supportCases = new ArrayList<>(cursor.getCount());
            // The new cursor starts before the first row, so moveToNext visits every row in order.
            // When there are none, the loop body never runs and an empty list is returned.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // isNull is checked first so that SQL NULL in a nullable integer column maps to
                // null rather than a number.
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
                // The type text is passed to the converter exactly as read, including when the
                // column is NULL.
                SupportType type = this.dao.typeConverter.toSupportType(cursor.getString(typeColumn));
                Long acknowledgedBy = cursor.isNull(acknowledgedByColumn) ? null : Long.valueOf(cursor.getLong(acknowledgedByColumn));
                String acknowledgedAt = cursor.getString(acknowledgedAtColumn);
                Integer alarmValue = cursor.isNull(alarmColumn) ? null : cursor.getInt(alarmColumn);
                // Starts true and turns false only when chatPublished holds 0. It is only used
                // when the column is not NULL.
                boolean published = true;
                // alarm is fresh for each row, with 0 mapping to false, any nonzero value to true
                // and NULL to null, so no value carries over between rows.
                Boolean alarm = alarmValue == null ? null : Boolean.valueOf(alarmValue.intValue() != 0);
                SupportStatus status = this.dao.statusConverter.toSupportStatus(cursor.getString(statusColumn));
                Long operatorTotalUnread = cursor.isNull(operatorTotalUnreadColumn) ? null : Long.valueOf(cursor.getLong(operatorTotalUnreadColumn));
                Long operatorMyUnread = cursor.isNull(operatorMyUnreadColumn) ? null : Long.valueOf(cursor.getLong(operatorMyUnreadColumn));
                Integer chatPublishedValue = cursor.isNull(chatPublishedColumn) ? null : cursor.getInt(chatPublishedColumn);
                // Worked cases: 0 gives published false, 5 leaves it true, and NULL skips the test
                // so chatPublished below becomes null.
                if (chatPublishedValue != null) {
                    if (chatPublishedValue.intValue() == 0) {
                        published = false;
                    }
                }
                Boolean chatPublished = chatPublishedValue == null ? null : Boolean.valueOf(published);
                // id and lastRefresh are read as primitive longs and are not checked for NULL.
                long lastRefresh = cursor.getLong(lastRefreshColumn);
                // The embedded operator is absent only when all of its columns are null
                if (cursor.isNull(opIdColumn) && cursor.isNull(opEmailColumn) && cursor.isNull(opFirstNameColumn) && cursor.isNull(opLastNameColumn) && cursor.isNull(opGenderColumn) && cursor.isNull(opPhoneColumn) && cursor.isNull(opAvatarColumn) && cursor.isNull(opStatusColumn) && cursor.isNull(opFeaturesColumn) && cursor.isNull(opFullNameColumn) && cursor.isNull(opFullWithSurnameColumn)) {
                    // Resetting to null on every all-NULL row keeps an operator built for an
                    // earlier row from attaching to this one.
                    operatorSupport = null;
                } else {
                    // Any single non-null op_ column, for example op_phone alone, is enough to
                    // reach this branch. The remaining op_ columns are then read as they are, and
                    // op_features gets its own isNull check.
                    operatorSupport = new OperatorSupport(
                            cursor.getLong(opIdColumn),
                            cursor.getString(opEmailColumn),
                            cursor.getString(opFirstNameColumn),
                            cursor.getString(opLastNameColumn),
                            this.dao.genderConverter.toGender(cursor.getString(opGenderColumn)),
                            cursor.getString(opPhoneColumn),
                            cursor.getString(opAvatarColumn),
                            this.dao.operatorStatusConverter.toOperatorStatus(cursor.getString(opStatusColumn)),
                            cursor.isNull(opFeaturesColumn) ? null : Long.valueOf(cursor.getLong(opFeaturesColumn)),
                            cursor.getString(opFullNameColumn),
                            cursor.getString(opFullWithSurnameColumn));
                }
                SupportCase supportCase = new SupportCase(id, loId, managerId, createdAt, modifiedAt, category, description, lat, lng, address, rootSourceType, rootSourceId, type, acknowledgedBy, acknowledgedAt, alarm, status, operatorSupport, operatorTotalUnread, operatorMyUnread, chatPublished, lastRefresh);
                // Rows are appended in cursor order, so the list keeps whatever ordering the query
                // imposes.
                supportCases.add(supportCase);
            }
            return supportCases;
        } finally {
            // The cursor is closed on success and on any exception thrown while mapping rows.
            cursor.close();
        }
    }
}
