/*
 * Binds a RecentPlace to an INSERT OR REPLACE statement, so inserting a place that conflicts on a
 * key replaces the stored row. A null id, name or sub is bound as SQL NULL. timestamp is bound
 * with bindLong without a null check.
 */
package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.database.entity.RecentPlace;

class RecentPlaceInsertAdapter extends androidx.room.EntityInsertionAdapter<RecentPlace> {
  final RecentPlaceDaoImpl dao;

  RecentPlaceInsertAdapter(RecentPlaceDaoImpl dao, androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The four placeholders are filled by bind() in this column order: id at 1, name at 2, sub at
    // 3 and timestamp at 4.
    return "INSERT OR REPLACE INTO `RecentPlace` (`id`,`name`,`sub`,`timestamp`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, RecentPlace value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getSub() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getSub());
    }
    stmt.bindLong(4, value.getTimestamp());
  }
}
