/*
 * Turns one CheckOnMe into the bound values of an INSERT OR REPLACE on check_on_me. Room's
 * EntityInsertionAdapter takes the SQL from createQuery() and calls bind() for each entity;
 * CheckOnMeDaoImpl.insert() reaches it inside its transaction. Gender and tags go through
 * converters held by the DAO, and each nullable field is written as NULL when it is absent.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.net.model.CheckOnMe;
import com.garvebex.member.android.net.model.Member;

/**
 * Binds a CheckOnMe and its embedded Member to the 28 placeholders of the INSERT in createQuery(). The
 * member is flattened into member_-prefixed columns.
 */
class CheckOnMeInsertAdapter extends EntityInsertionAdapter<CheckOnMe> {
  /**
   * Gives bind() access to the DAO's genderConverter and tagsConverter.
   */
  final CheckOnMeDaoImpl daoImpl;

  CheckOnMeInsertAdapter(CheckOnMeDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CheckOnMe value) {
    // Because createQuery() uses OR REPLACE, a row that clashes with an existing one on a
    // uniqueness constraint replaces it instead of making the insert fail.
    stmt.bindLong(1, value.getId());
    if (value.getAcknowledgedBy() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getAcknowledgedBy());
    }
    stmt.bindLong(3, value.getCountDownTime());
    if (value.getDescription() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDescription());
    }
    if (value.getEndAddress() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getEndAddress());
    }
    // endLat and endLng are primitives and are bound unconditionally, so this adapter never writes
    // NULL to their columns. startLat and startLng below may be NULL.
    stmt.bindDouble(6, value.getEndLat());
    stmt.bindDouble(7, value.getEndLng());
    if (value.getEndTime() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getEndTime());
    }
    stmt.bindLong(9, value.getSupportCaseID());
    if (value.getStartAddress() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getStartAddress());
    }
    if (value.getStartLat() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindDouble(11, value.getStartLat());
    }
    if (value.getStartLng() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindDouble(12, value.getStartLng());
    }
    if (value.getStartTime() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getStartTime());
    }
    // The member is read once and tested for null. A present member fills slots 14 to 28 field by
    // field, while an absent one leaves NULL in all of them.
    Member _member = value.getMember();
    if (_member != null) {
      if (_member.getAlternatePhone() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, _member.getAlternatePhone());
      }
      if (_member.getAvatar() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindString(15, _member.getAvatar());
      }
      if (_member.getCreatedAt() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _member.getCreatedAt());
      }
      if (_member.getEmail() == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, _member.getEmail());
      }
      if (_member.getFirstName() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _member.getFirstName());
      }
      if (_member.getFullName() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, _member.getFullName());
      }
      // The null check applies to the converter's result, not to the Gender, so whenever the
      // converter returns null the column is stored as NULL.
      final String _tmp = daoImpl.genderConverter.fromGender(_member.getGender());
      if (_tmp == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindString(20, _tmp);
      }
      // member_id and member_lastRefresh (slot 28) come from primitive longs and are bound
      // unconditionally. A stored Member therefore always leaves member_id non-null, and the
      // readers' all-null test rebuilds it as present.
      stmt.bindLong(21, _member.getId());
      if (_member.getLastName() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, _member.getLastName());
      }
      if (_member.getModifiedAt() == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, _member.getModifiedAt());
      }
      if (_member.getPhone() == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindString(24, _member.getPhone());
      }
      if (_member.getPreferredName() == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindString(25, _member.getPreferredName());
      }
      if (_member.getStudentId() == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, _member.getStudentId());
      }
      // Tags are stored as JSON text, and a null result from tagsToJson becomes NULL.
      final String _tmp_1 = daoImpl.tagsConverter.tagsToJson(_member.getTags());
      if (_tmp_1 == null) {
        stmt.bindNull(27);
      } else {
        stmt.bindString(27, _tmp_1);
      }
      stmt.bindLong(28, _member.getLastRefresh());
    } else {
      // With no member, all 15 member slots from 14 to 28 take bindNull(), the same as each null field
      // above. The readers treat a row whose member columns are all null as having no member.
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
      stmt.bindNull(17);
      stmt.bindNull(18);
      stmt.bindNull(19);
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindNull(22);
      stmt.bindNull(23);
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
    }
  }

  @Override
  public String createQuery() {
    // The 28 columns are listed in bind-index order. Adding or moving a column means shifting
    // every later index in bind().
    return "INSERT OR REPLACE INTO `check_on_me` (`id`,`acknowledgedBy`,`countDownTime`,`description`,`endAddress`,`endLat`,`endLng`,`endTime`,`supportCaseID`,`startAddress`,`startLat`,`startLng`,`startTime`,`member_alternatePhone`,`member_avatar`,`member_createdAt`,`member_email`,`member_firstName`,`member_fullName`,`member_gender`,`member_id`,`member_lastName`,`member_modifiedAt`,`member_phone`,`member_preferredName`,`member_studentId`,`member_tags`,`member_lastRefresh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
