/*
 * Declares the Room database as an abstract class with nine abstract DAO getters, covering
 * members, member status, static info, notifications, support cases, chat, recent and favorite
 * places, and check-on-me data. TheDatabase_Impl extends it, defines the ten tables, and builds
 * each DAO lazily on first request.
 */
package com.garvebex.member.android.database;

import androidx.room.RoomDatabase;

import com.garvebex.member.android.database.dao.ChatInfoDao;
import com.garvebex.member.android.database.dao.CheckOnMeDao;
import com.garvebex.member.android.database.dao.FavoritePlaceDao;
import com.garvebex.member.android.database.dao.LocalStaticInfoDao;
import com.garvebex.member.android.database.dao.MemberDao;
import com.garvebex.member.android.database.dao.MemberStatusDao;
import com.garvebex.member.android.database.dao.NotificationCacheDao;
import com.garvebex.member.android.database.dao.RecentPlaceDao;
import com.garvebex.member.android.database.dao.SupportCaseDao;

public abstract class TheDatabase extends RoomDatabase {
    public abstract MemberDao getMemberDao();
    public abstract MemberStatusDao getMemberStatusDao();
    public abstract LocalStaticInfoDao getLocalStaticInfoDao();
    public abstract NotificationCacheDao getNotificationCacheDao();
    public abstract SupportCaseDao getSupportCaseDao();
    public abstract ChatInfoDao getChatInfoDao();
    public abstract RecentPlaceDao getRecentPlaceDao();
    public abstract CheckOnMeDao getCheckOnMeDao();
    public abstract FavoritePlaceDao getFavoritePlaceDao();

}
