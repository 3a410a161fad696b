package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.net.model.Member;

/**
 * Writes a Member as one Member row. With INSERT OR REPLACE, a row clashing on a unique key
 * replaces the old one instead of failing.
 */
class MemberInsertAdapter extends androidx.room.EntityInsertionAdapter<Member> {
    final MemberDaoImpl dao;

    MemberInsertAdapter(final MemberDaoImpl dao, final androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The column order sets the placeholder numbers used in bind(). For example, alternatePhone
        // is 1, gender 7, id 8, tags 14 and lastRefresh 15.
        return "INSERT OR REPLACE INTO `Member` (`alternatePhone`,`avatar`,`createdAt`,`email`,`firstName`,`fullName`,`gender`,`id`,`lastName`,`modifiedAt`,`phone`,`preferredName`,`studentId`,`tags`,`lastRefresh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the member's columns in the order of the insert query.
    @Override
    public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Member entity) {
        // Each nullable field takes the bindNull(index) branch when null, so no bind call ever gets a
        // null value.
        if (entity.getAlternatePhone() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getAlternatePhone());
        }
        if (entity.getAvatar() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getAvatar());
        }
        if (entity.getCreatedAt() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getEmail() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getFirstName());
        }
        if (entity.getFullName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getFullName());
        }
        final String _tmp;
        // Gender and tags are stored as the converters' strings. A null result from either
        // converter also takes the bindNull(index) branch.
        _tmp = dao.genderConverter.fromGender(entity.getGender());
        if (_tmp == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmp);
        }
        // id is bound with no null check, and so is lastRefresh at 15.
        statement.bindLong(8, entity.getId());
        if (entity.getLastName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getLastName());
        }
        if (entity.getModifiedAt() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getModifiedAt());
        }
        if (entity.getPhone() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getPhone());
        }
        if (entity.getPreferredName() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getPreferredName());
        }
        if (entity.getStudentId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getStudentId());
        }
        final String _tmp_1;
        _tmp_1 = dao.tagsConverter.tagsToJson(entity.getTags());
        if (_tmp_1 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, _tmp_1);
        }
        statement.bindLong(15, entity.getLastRefresh());
    }
}
