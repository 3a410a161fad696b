package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.OperatorSupport;

/**
 * Binds a SupportCase to the 32-placeholder insert. Each bind index must equal that column's
 * position in the column list of c().
 */
class SupportCaseInsertAdapter extends androidx.room.c_2<SupportCase> {
  final SupportCaseDaoImpl dao;

  SupportCaseInsertAdapter(SupportCaseDaoImpl dao, androidx.room.t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // OR REPLACE replaces the whole row on a key conflict, including the op_ columns. Columns and
    // placeholders both number 32 and must stay in step with a().
    return "INSERT OR REPLACE INTO `support_case` (`id`,`loId`,`managerId`,`createdAt`,`modifiedAt`,`category`,`description`,`lat`,`lng`,`address`,`rootSourceType`,`rootSourceId`,`type`,`acknowledgedBy`,`acknowledgedAt`,`alarm`,`status`,`operatorTotalUnreadNumber`,`operatorMyUnreadNumber`,`chatPublished`,`lastRefresh`,`op_id`,`op_email`,`op_firstName`,`op_lastName`,`op_gender`,`op_phone`,`op_avatar`,`op_status`,`op_features`,`op_fullName`,`op_fullWithSurname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void a(b.r.a.f_2 stmt, SupportCase value) {
    // The id is primitive and always bound. Nullable values below are bound as NULL when absent.
    stmt.a(1, value.getId());
    if (value.getLoId() == null) {
      stmt.c(2);
    } else {
      stmt.a(2, value.getLoId());
    }
    if (value.getManagerId() == null) {
      stmt.c(3);
    } else {
      stmt.a(3, value.getManagerId());
    }
    if (value.getCreatedAt() == null) {
      stmt.c(4);
    } else {
      stmt.a(4, value.getCreatedAt());
    }
    if (value.getModifiedAt() == null) {
      stmt.c(5);
    } else {
      stmt.a(5, value.getModifiedAt());
    }
    if (value.getCategory() == null) {
      stmt.c(6);
    } else {
      stmt.a(6, value.getCategory());
    }
    if (value.getDescription() == null) {
      stmt.c(7);
    } else {
      stmt.a(7, value.getDescription());
    }
    if (value.getLat() == null) {
      stmt.c(8);
    } else {
      stmt.a(8, value.getLat());
    }
    if (value.getLng() == null) {
      stmt.c(9);
    } else {
      stmt.a(9, value.getLng());
    }
    if (value.getAddress() == null) {
      stmt.c(10);
    } else {
      stmt.a(10, value.getAddress());
    }
    if (value.getRootSourceType() == null) {
      stmt.c(11);
    } else {
      stmt.a(11, value.getRootSourceType());
    }
    if (value.getRootSourceId() == null) {
      stmt.c(12);
    } else {
      stmt.a(12, value.getRootSourceId());
    }
    // The type is stored as the string the converter returns. A null result is stored as NULL.
    final String _tmp = dao.typeConverter.fromSupportType(value.getType());
    if (_tmp == null) {
      stmt.c(13);
    } else {
      stmt.a(13, _tmp);
    }
    if (value.getAcknowledgedBy() == null) {
      stmt.c(14);
    } else {
      stmt.a(14, value.getAcknowledgedBy());
    }
    if (value.getAcknowledgedAt() == null) {
      stmt.c(15);
    } else {
      stmt.a(15, value.getAcknowledgedAt());
    }
    // A nullable Boolean is stored as an INTEGER: true becomes 1, false becomes 0, and null stays
    // NULL.
    final Integer _tmp_1;
    if (value.getAlarm() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = value.getAlarm() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.c(16);
    } else {
      stmt.a(16, _tmp_1);
    }
    // The status goes through its converter. A null result is bound as NULL.
    final String _tmp_2 = dao.statusConverter.fromSupportStatus(value.getStatus());
    if (_tmp_2 == null) {
      stmt.c(17);
    } else {
      stmt.a(17, _tmp_2);
    }
    if (value.getOperatorTotalUnreadNumber() == null) {
      stmt.c(18);
    } else {
      stmt.a(18, value.getOperatorTotalUnreadNumber());
    }
    if (value.getOperatorMyUnreadNumber() == null) {
      stmt.c(19);
    } else {
      stmt.a(19, value.getOperatorMyUnreadNumber());
    }
    final Integer _tmp_3;
    if (value.getChatPublished() == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = value.getChatPublished() ? 1 : 0;
    }
    if (_tmp_3 == null) {
      stmt.c(20);
    } else {
      stmt.a(20, _tmp_3);
    }
    // lastRefresh is primitive and is always bound.
    stmt.a(21, value.getLastRefresh());
    // Operator fields are flattened into the op_ columns, indexes 22 through 32.
    final OperatorSupport _tmp_4 = value.getOperator();
    if (_tmp_4 != null) {
      // op_id is bound without a null check whenever an operator is present.
      stmt.a(22, _tmp_4.getId());
      if (_tmp_4.getEmail() == null) {
        stmt.c(23);
      } else {
        stmt.a(23, _tmp_4.getEmail());
      }
      if (_tmp_4.getFirstName() == null) {
        stmt.c(24);
      } else {
        stmt.a(24, _tmp_4.getFirstName());
      }
      if (_tmp_4.getLastName() == null) {
        stmt.c(25);
      } else {
        stmt.a(25, _tmp_4.getLastName());
      }
      // The gender is stored as converter text, with NULL when the converter returns null.
      final String _tmp_5 = dao.genderConverter.fromGender(_tmp_4.getGender());
      if (_tmp_5 == null) {
        stmt.c(26);
      } else {
        stmt.a(26, _tmp_5);
      }
      if (_tmp_4.getPhone() == null) {
        stmt.c(27);
      } else {
        stmt.a(27, _tmp_4.getPhone());
      }
      if (_tmp_4.getAvatar() == null) {
        stmt.c(28);
      } else {
        stmt.a(28, _tmp_4.getAvatar());
      }
      // The operator status is stored as converter text, with NULL when the converter returns
      // null.
      final String _tmp_6 = dao.operatorStatusConverter.fromOperatorStatus(_tmp_4.getStatus());
      if (_tmp_6 == null) {
        stmt.c(29);
      } else {
        stmt.a(29, _tmp_6);
      }
      if (_tmp_4.getFeatures() == null) {
        stmt.c(30);
      } else {
        stmt.a(30, _tmp_4.getFeatures());
      }
      if (_tmp_4.getFullName() == null) {
        stmt.c(31);
      } else {
        stmt.a(31, _tmp_4.getFullName());
      }
      if (_tmp_4.getFullWithSurname() == null) {
        stmt.c(32);
      } else {
        stmt.a(32, _tmp_4.getFullWithSurname());
      }
    } else {
      // No operator: all embedded operator columns are stored as NULL
      stmt.c(22);
      stmt.c(23);
      stmt.c(24);
      stmt.c(25);
      stmt.c(26);
      stmt.c(27);
      stmt.c(28);
      stmt.c(29);
      stmt.c(30);
      stmt.c(31);
      stmt.c(32);
    }
  }
}
