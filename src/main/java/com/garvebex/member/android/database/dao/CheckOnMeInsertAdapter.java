package com.garvebex.member.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.net.model.CheckOnMe;
import com.garvebex.member.android.net.model.Member;

/**
 * Binds a CheckOnMe and its embedded Member to the 28 placeholders of the INSERT in c(). The
 * member is flattened into member_-prefixed columns.
 */
class CheckOnMeInsertAdapter extends EntityInsertionAdapter<CheckOnMe> {
  final CheckOnMeDaoImpl daoImpl;

  CheckOnMeInsertAdapter(CheckOnMeDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public void a(SupportSQLiteStatement stmt, CheckOnMe value) {
    // id, countDownTime, endLat, endLng and supportCaseID are bound with no null check.
    stmt.a(1, value.getId());
    if (value.getAcknowledgedBy() == null) {
      stmt.c(2);
    } else {
      stmt.a(2, value.getAcknowledgedBy());
    }
    stmt.a(3, value.getCountDownTime());
    if (value.getDescription() == null) {
      stmt.c(4);
    } else {
      stmt.a(4, value.getDescription());
    }
    if (value.getEndAddress() == null) {
      stmt.c(5);
    } else {
      stmt.a(5, value.getEndAddress());
    }
    stmt.a(6, value.getEndLat());
    stmt.a(7, value.getEndLng());
    if (value.getEndTime() == null) {
      stmt.c(8);
    } else {
      stmt.a(8, value.getEndTime());
    }
    stmt.a(9, value.getSupportCaseID());
    if (value.getStartAddress() == null) {
      stmt.c(10);
    } else {
      stmt.a(10, value.getStartAddress());
    }
    if (value.getStartLat() == null) {
      stmt.c(11);
    } else {
      stmt.a(11, value.getStartLat());
    }
    if (value.getStartLng() == null) {
      stmt.c(12);
    } else {
      stmt.a(12, value.getStartLng());
    }
    if (value.getStartTime() == null) {
      stmt.c(13);
    } else {
      stmt.a(13, value.getStartTime());
    }
    Member _member = value.getMember();
    if (_member != null) {
      if (_member.getAlternatePhone() == null) {
        stmt.c(14);
      } else {
        stmt.a(14, _member.getAlternatePhone());
      }
      if (_member.getAvatar() == null) {
        stmt.c(15);
      } else {
        stmt.a(15, _member.getAvatar());
      }
      if (_member.getCreatedAt() == null) {
        stmt.c(16);
      } else {
        stmt.a(16, _member.getCreatedAt());
      }
      if (_member.getEmail() == null) {
        stmt.c(17);
      } else {
        stmt.a(17, _member.getEmail());
      }
      if (_member.getFirstName() == null) {
        stmt.c(18);
      } else {
        stmt.a(18, _member.getFirstName());
      }
      if (_member.getFullName() == null) {
        stmt.c(19);
      } else {
        stmt.a(19, _member.getFullName());
      }
      // Gender and tags go through the converters first. The converted result, not the raw field,
      // decides which branch runs.
      final String _tmp = daoImpl.genderConverter.fromGender(_member.getGender());
      if (_tmp == null) {
        stmt.c(20);
      } else {
        stmt.a(20, _tmp);
      }
      // Once a member exists, member_id and member_lastRefresh are bound without a null check.
      stmt.a(21, _member.getId());
      if (_member.getLastName() == null) {
        stmt.c(22);
      } else {
        stmt.a(22, _member.getLastName());
      }
      if (_member.getModifiedAt() == null) {
        stmt.c(23);
      } else {
        stmt.a(23, _member.getModifiedAt());
      }
      if (_member.getPhone() == null) {
        stmt.c(24);
      } else {
        stmt.a(24, _member.getPhone());
      }
      if (_member.getPreferredName() == null) {
        stmt.c(25);
      } else {
        stmt.a(25, _member.getPreferredName());
      }
      if (_member.getStudentId() == null) {
        stmt.c(26);
      } else {
        stmt.a(26, _member.getStudentId());
      }
      final String _tmp_1 = daoImpl.tagsConverter.tagsToJson(_member.getTags());
      if (_tmp_1 == null) {
        stmt.c(27);
      } else {
        stmt.a(27, _tmp_1);
      }
      stmt.a(28, _member.getLastRefresh());
    } else {
      // With no member, all 15 member slots from 14 to 28 take c(), the same as each null field
      // above. The readers treat a row whose member columns are all null as having no member.
      stmt.c(14);
      stmt.c(15);
      stmt.c(16);
      stmt.c(17);
      stmt.c(18);
      stmt.c(19);
      stmt.c(20);
      stmt.c(21);
      stmt.c(22);
      stmt.c(23);
      stmt.c(24);
      stmt.c(25);
      stmt.c(26);
      stmt.c(27);
      stmt.c(28);
    }
  }

  @Override
  public String c() {
    // OR REPLACE: when a row conflicts on a unique key in check_on_me, SQLite removes the old row
    // before inserting this one.
    return "INSERT OR REPLACE INTO `check_on_me` (`id`,`acknowledgedBy`,`countDownTime`,`description`,`endAddress`,`endLat`,`endLng`,`endTime`,`supportCaseID`,`startAddress`,`startLat`,`startLng`,`startTime`,`member_alternatePhone`,`member_avatar`,`member_createdAt`,`member_email`,`member_firstName`,`member_fullName`,`member_gender`,`member_id`,`member_lastName`,`member_modifiedAt`,`member_phone`,`member_preferredName`,`member_studentId`,`member_tags`,`member_lastRefresh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
