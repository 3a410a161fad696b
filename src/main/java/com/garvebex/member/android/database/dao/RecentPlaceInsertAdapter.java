package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.database.entity.RecentPlace;

class RecentPlaceInsertAdapter extends androidx.room.c_2<RecentPlace> {
  final RecentPlaceDaoImpl dao;

  RecentPlaceInsertAdapter(RecentPlaceDaoImpl dao, androidx.room.t database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // OR REPLACE overwrites a row with a conflicting key, so inserting the same place again
    // replaces it instead of failing.
    return "INSERT OR REPLACE INTO `RecentPlace` (`id`,`name`,`sub`,`timestamp`) VALUES (?,?,?,?)";
  }

  @Override
  public void a(b.r.a.f_2 stmt, RecentPlace value) {
    if (value.getId() == null) {
      stmt.c(1);
    } else {
      stmt.a(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.c(2);
    } else {
      stmt.a(2, value.getName());
    }
    if (value.getSub() == null) {
      stmt.c(3);
    } else {
      stmt.a(3, value.getSub());
    }
    // The timestamp is a primitive long and is always bound, never as NULL.
    stmt.a(4, value.getTimestamp());
  }
}
