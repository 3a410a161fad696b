package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.net.model.Member;

/**
 * Writes a Member as one Member row. With INSERT OR REPLACE, a row clashing on a unique key
 * replaces the old one instead of failing.
 */
class MemberInsertAdapter extends androidx.room.c_2<Member> {
    final MemberDaoImpl dao;

    MemberInsertAdapter(final MemberDaoImpl dao, final androidx.room.t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // The column order sets the placeholder numbers used in a(). For example, alternatePhone
        // is 1, gender 7, id 8, tags 14 and lastRefresh 15.
        return "INSERT OR REPLACE INTO `Member` (`alternatePhone`,`avatar`,`createdAt`,`email`,`firstName`,`fullName`,`gender`,`id`,`lastName`,`modifiedAt`,`phone`,`preferredName`,`studentId`,`tags`,`lastRefresh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the member's columns in the order of the insert query.
    @Override
    public void a(final b.r.a.f_2 statement, final Member entity) {
        // Each nullable field takes the c(index) branch when null, so a(index, value) never gets a
        // null value.
        if (entity.getAlternatePhone() == null) {
            statement.c(1);
        } else {
            statement.a(1, entity.getAlternatePhone());
        }
        if (entity.getAvatar() == null) {
            statement.c(2);
        } else {
            statement.a(2, entity.getAvatar());
        }
        if (entity.getCreatedAt() == null) {
            statement.c(3);
        } else {
            statement.a(3, entity.getCreatedAt());
        }
        if (entity.getEmail() == null) {
            statement.c(4);
        } else {
            statement.a(4, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
            statement.c(5);
        } else {
            statement.a(5, entity.getFirstName());
        }
        if (entity.getFullName() == null) {
            statement.c(6);
        } else {
            statement.a(6, entity.getFullName());
        }
        final String _tmp;
        // Gender and tags are stored as the converters' strings. A null result from either
        // converter also takes the c(index) branch.
        _tmp = dao.genderConverter.fromGender(entity.getGender());
        if (_tmp == null) {
            statement.c(7);
        } else {
            statement.a(7, _tmp);
        }
        // id is bound with no null check, and so is lastRefresh at 15.
        statement.a(8, entity.getId());
        if (entity.getLastName() == null) {
            statement.c(9);
        } else {
            statement.a(9, entity.getLastName());
        }
        if (entity.getModifiedAt() == null) {
            statement.c(10);
        } else {
            statement.a(10, entity.getModifiedAt());
        }
        if (entity.getPhone() == null) {
            statement.c(11);
        } else {
            statement.a(11, entity.getPhone());
        }
        if (entity.getPreferredName() == null) {
            statement.c(12);
        } else {
            statement.a(12, entity.getPreferredName());
        }
        if (entity.getStudentId() == null) {
            statement.c(13);
        } else {
            statement.a(13, entity.getStudentId());
        }
        final String _tmp_1;
        _tmp_1 = dao.tagsConverter.tagsToJson(entity.getTags());
        if (_tmp_1 == null) {
            statement.c(14);
        } else {
            statement.a(14, _tmp_1);
        }
        statement.a(15, entity.getLastRefresh());
    }
}
