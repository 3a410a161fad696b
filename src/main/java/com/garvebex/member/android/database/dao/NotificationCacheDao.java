/*
 * Lists cached notifications as LiveData, deletes them by their id column, and inserts one,
 * returning a long.
 */
package com.garvebex.member.android.database.dao;

import androidx.lifecycle.LiveData;

import com.garvebex.member.android.database.entity.NotificationCache;

import java.util.List;

public interface NotificationCacheDao {
    LiveData<List<NotificationCache>> getAll();

    void deleteById(long id);

    long insert(NotificationCache notificationCache);
}
