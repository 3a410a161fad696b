/*
 * Declares two operations: inserting a single RecentPlace and reading recent places back as an
 * array.
 */
package com.garvebex.member.android.database.dao;

import com.garvebex.member.android.database.entity.RecentPlace;

public interface RecentPlaceDao {

    void insert(RecentPlace place);

    RecentPlace[] getRecent();

}
