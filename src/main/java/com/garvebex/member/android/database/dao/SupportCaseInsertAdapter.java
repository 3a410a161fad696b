/*
 * Writes a SupportCase into support_case as one flat row, including its optional OperatorSupport.
 * bind() fills the placeholders in column order. It turns null fields into SQL NULL, enums into
 * strings through the DAO's converters, and Booleans into 1, 0 or NULL. The dao field is read only
 * to reach those four converters, so the DAO must hold them whenever bind() runs.
 * SupportCaseDataSource reads these same columns back, so every encoding here must match its
 * decoding.
 */
package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.OperatorSupport;

/**
 * Binds a SupportCase to the 32-placeholder insert. Each bind index must equal that column's
 * position in the column list of createQuery().
 */
class SupportCaseInsertAdapter extends androidx.room.EntityInsertionAdapter<SupportCase> {
  final SupportCaseDaoImpl dao;

  SupportCaseInsertAdapter(SupportCaseDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE replaces the whole row on a key conflict, including the op_ columns. Columns and
    // placeholders both number 32 and must stay in step with bind().
    return "INSERT OR REPLACE INTO `support_case` (`id`,`loId`,`managerId`,`createdAt`,`modifiedAt`,`category`,`description`,`lat`,`lng`,`address`,`rootSourceType`,`rootSourceId`,`type`,`acknowledgedBy`,`acknowledgedAt`,`alarm`,`status`,`operatorTotalUnreadNumber`,`operatorMyUnreadNumber`,`chatPublished`,`lastRefresh`,`op_id`,`op_email`,`op_firstName`,`op_lastName`,`op_gender`,`op_phone`,`op_avatar`,`op_status`,`op_features`,`op_fullName`,`op_fullWithSurname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, SupportCase value) {
    // id at 1 and lastRefresh at 21 are bound unconditionally with bindLong. Their getters are
    // never checked for null here.
    stmt.bindLong(1, value.getId());
    // Each nullable field follows the same pattern. A null getter result binds NULL at that index
    // and anything else binds the value, so an absent loId is stored as NULL rather than 0.
    if (value.getLoId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getLoId());
    }
    if (value.getManagerId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getManagerId());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getCreatedAt());
    }
    if (value.getModifiedAt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getModifiedAt());
    }
    if (value.getCategory() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getCategory());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getDescription());
    }
    if (value.getLat() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindDouble(8, value.getLat());
    }
    if (value.getLng() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindDouble(9, value.getLng());
    }
    if (value.getAddress() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getAddress());
    }
    if (value.getRootSourceType() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getRootSourceType());
    }
    if (value.getRootSourceId() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, value.getRootSourceId());
    }
    // Column 13 holds whatever typeConverter returns for the type. A null converter result is
    // stored as NULL, and on reading it goes back through toSupportType.
    final String _tmp = dao.typeConverter.fromSupportType(value.getType());
    if (_tmp == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, _tmp);
    }
    if (value.getAcknowledgedBy() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.getAcknowledgedBy());
    }
    if (value.getAcknowledgedAt() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getAcknowledgedAt());
    }
    final Integer _tmp_1;
    // true binds 1, false binds 0 and null binds NULL. SupportCaseDataSource reads this back so
    // that any non-zero value is true.
    if (value.getAlarm() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = value.getAlarm() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, _tmp_1);
    }
    // Status is stored as the string from statusConverter at index 17, or as NULL when the
    // converter returns null.
    final String _tmp_2 = dao.statusConverter.fromSupportStatus(value.getStatus());
    if (_tmp_2 == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, _tmp_2);
    }
    if (value.getOperatorTotalUnreadNumber() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindLong(18, value.getOperatorTotalUnreadNumber());
    }
    if (value.getOperatorMyUnreadNumber() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, value.getOperatorMyUnreadNumber());
    }
    final Integer _tmp_3;
    // chatPublished at 20 uses the same 1, 0 or NULL encoding as alarm.
    if (value.getChatPublished() == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = value.getChatPublished() ? 1 : 0;
    }
    if (_tmp_3 == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, _tmp_3);
    }
    stmt.bindLong(21, value.getLastRefresh());
    // Indexes 22 to 32 hold the operator's eleven fields. When there is no operator, all eleven
    // are NULL, which is exactly the case in which SupportCaseDataSource rebuilds the operator as
    // null.
    final OperatorSupport _tmp_4 = value.getOperator();
    if (_tmp_4 != null) {
      // The operator id is bound with bindLong without a null check, like the case id.
      stmt.bindLong(22, _tmp_4.getId());
      if (_tmp_4.getEmail() == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, _tmp_4.getEmail());
      }
      if (_tmp_4.getFirstName() == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindString(24, _tmp_4.getFirstName());
      }
      if (_tmp_4.getLastName() == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindString(25, _tmp_4.getLastName());
      }
      // Gender and operator status at 26 and 29 go through the DAO's genderConverter and
      // operatorStatusConverter. A null converter result binds NULL.
      final String _tmp_5 = dao.genderConverter.fromGender(_tmp_4.getGender());
      if (_tmp_5 == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, _tmp_5);
      }
      if (_tmp_4.getPhone() == null) {
        stmt.bindNull(27);
      } else {
        stmt.bindString(27, _tmp_4.getPhone());
      }
      if (_tmp_4.getAvatar() == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, _tmp_4.getAvatar());
      }
      final String _tmp_6 = dao.operatorStatusConverter.fromOperatorStatus(_tmp_4.getStatus());
      if (_tmp_6 == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, _tmp_6);
      }
      // features at 30 is the only operator number bound conditionally.
      if (_tmp_4.getFeatures() == null) {
        stmt.bindNull(30);
      } else {
        stmt.bindLong(30, _tmp_4.getFeatures());
      }
      if (_tmp_4.getFullName() == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindString(31, _tmp_4.getFullName());
      }
      if (_tmp_4.getFullWithSurname() == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindString(32, _tmp_4.getFullWithSurname());
      }
    } else {
      // No operator: all embedded operator columns are stored as NULL
      stmt.bindNull(22);
      stmt.bindNull(23);
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
      stmt.bindNull(31);
      stmt.bindNull(32);
    }
  }
}
