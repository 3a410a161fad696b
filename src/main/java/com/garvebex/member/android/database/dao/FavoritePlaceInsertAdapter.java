/*
 * Supplies the SQL and the bindings that FavoritePlaceDaoImpl.insert() uses to write one
 * FavoritePlace.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.entity.FavoritePlace;

/**
 * Binds a FavoritePlace to the four placeholders of createQuery(), in column order id, name, sub, timestamp.
 */
class FavoritePlaceInsertAdapter extends EntityInsertionAdapter<FavoritePlace> {
  final FavoritePlaceDaoImpl daoImpl;

  FavoritePlaceInsertAdapter(FavoritePlaceDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FavoritePlace value) {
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
    // timestamp is a primitive long and is always bound; getAll() sorts by this value, newest
    // first.
    stmt.bindLong(4, value.getTimestamp());
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes an insert that breaks a uniqueness constraint replace the clashing row
    // instead of failing. The column list must keep the order used in bind().
    return "INSERT OR REPLACE INTO `FavoritePlace` (`id`,`name`,`sub`,`timestamp`) VALUES (?,?,?,?)";
  }
}
