/*
 * Contract for adding, removing and listing saved FavoritePlace entries.
 */
package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.database.entity.FavoritePlace;

public interface FavoritePlaceDao {

    void insert(FavoritePlace favoritePlace);

    void delete(FavoritePlace favoritePlace);

    FavoritePlace[] getAll();
}
