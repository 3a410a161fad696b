/*
 * Binds a FavoritePlace's id to a DELETE on FavoritePlace, so that delete() removes the row with
 * that id.
 */
package com.garvebex.member.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvebex.member.android.database.entity.FavoritePlace;

class FavoritePlaceDeleteAdapter extends EntityDeletionOrUpdateAdapter<FavoritePlace> {
  final FavoritePlaceDaoImpl daoImpl;

  FavoritePlaceDeleteAdapter(FavoritePlaceDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FavoritePlace value) {
    // A null id binds NULL, and in SQL `id` = NULL matches no row, so nothing is deleted.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `FavoritePlace` WHERE `id` = ?";
  }
}
