package com.garvebex.member.android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garvebex.member.android.database.dao.ChatInfoDao;
import com.garvebex.member.android.database.dao.ChatInfoDaoImpl;
import com.garvebex.member.android.database.dao.CheckOnMeDao;
import com.garvebex.member.android.database.dao.CheckOnMeDaoImpl;
import com.garvebex.member.android.database.dao.FavoritePlaceDao;
import com.garvebex.member.android.database.dao.FavoritePlaceDaoImpl;
import com.garvebex.member.android.database.dao.LocalStaticInfoDao;
import com.garvebex.member.android.database.dao.MemberDao;
import com.garvebex.member.android.database.dao.MemberDaoImpl;
import com.garvebex.member.android.database.dao.MemberStatusDao;
import com.garvebex.member.android.database.dao.MemberStatusDaoImpl;
import com.garvebex.member.android.database.dao.NotificationCacheDao;
import com.garvebex.member.android.database.dao.NotificationCacheDaoImpl;
import com.garvebex.member.android.database.dao.RecentPlaceDao;
import com.garvebex.member.android.database.dao.RecentPlaceDaoImpl;
import com.garvebex.member.android.database.dao.StaticInfoDaoImpl;
import com.garvebex.member.android.database.dao.SupportCaseDao;
import com.garvebex.member.android.database.dao.SupportCaseDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database. It owns the table SQL and the check that an existing file matches it. It also
 * lists the tables watched for changes and keeps one cached instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TheDatabase_Impl extends TheDatabase {
  // Each DAO field is volatile so that a getter's unlocked null check sees a fully built instance
  // published by another thread.
  private volatile MemberDao _memberDao;

  private volatile MemberStatusDao _memberStatusDao;

  private volatile LocalStaticInfoDao _localStaticInfoDao;

  private volatile NotificationCacheDao _notificationCacheDao;

  private volatile SupportCaseDao _supportCaseDao;

  private volatile ChatInfoDao _chatInfoDao;

  private volatile RecentPlaceDao _recentPlaceDao;

  private volatile CheckOnMeDao _checkOnMeDao;

  private volatile FavoritePlaceDao _favoritePlaceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 13 for the SQLite open helper. The two hashes passed at
    // the end are what RoomOpenHelper compares with the identity stored in the file before it
    // accepts the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Runs when the file has no schema yet. Column types, NOT NULL flags and primary keys here
      // must agree with the expectations in onValidateSchema, or validation fails when the file is
      // opened.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `age` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalStaticInfo` (`localId` INTEGER, `lat` REAL, `lng` REAL, `h3Index` TEXT, `welcomeMessage` TEXT, `aptId` TEXT, `faviconUrl` TEXT, `logoUrl` TEXT, `title` TEXT, PRIMARY KEY(`localId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`avatarThumbnailUrl` TEXT, `avatarUrl` TEXT, `dob` TEXT, `email` TEXT, `externalAvatarThumbnail` TEXT, `externalAvatarUrl` TEXT, `gender` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `phoneNumber` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MemberStatus` (`activeCom` INTEGER, `activeConfirmation` TEXT, `activeSupportCase` TEXT, `activeTmj` INTEGER, `battery` INTEGER, `batteryModifiedAt` TEXT, `caseStatus` TEXT, `id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `locationModifiedAt` TEXT, `realtimeAddress` TEXT, `lastRefresh` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `support_case` (`supportId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `createdOn` INTEGER NOT NULL, `id` INTEGER NOT NULL, `aptId` TEXT, PRIMARY KEY(`supportId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_info` (`channelId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `createdOn` TEXT NOT NULL, `lastMessage` TEXT, `updatedOn` TEXT NOT NULL, `localId` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
        // RecentPlace and FavoritePlace declare the same column layout keyed by placeId. A change
        // to one layout is not carried over to the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentPlace` (`id` INTEGER, `address` TEXT, `address2` TEXT, `city` TEXT, `companyName` TEXT, `country` TEXT, `createdby` INTEGER, `destinationId` TEXT, `latitude` REAL, `longtitude` TEXT, `placeId` TEXT, `state` TEXT, `type` TEXT, `zip` INTEGER, `name` TEXT, PRIMARY KEY(`placeId`))");
        // With AUTOINCREMENT, a row inserted with a null localId gets a new key, and SQLite never
        // reuses keys of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_cache` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `action` TEXT, `resourceType` TEXT, `messageBody` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_on_me` (`id` INTEGER NOT NULL, `elevatorId` INTEGER, `gateTurnstile` TEXT, `interval` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoritePlace` (`id` INTEGER, `address` TEXT, `address2` TEXT, `city` TEXT, `companyName` TEXT, `country` TEXT, `createdby` INTEGER, `destinationId` TEXT, `latitude` REAL, `longtitude` TEXT, `placeId` TEXT, `state` TEXT, `type` TEXT, `zip` INTEGER, `name` TEXT, PRIMARY KEY(`placeId`))");
        // room_master_table holds the identity hash written below. It must equal the hash given to
        // RoomOpenHelper, or Room will not open the file as this schema. INSERT OR REPLACE keeps
        // it to a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfd6dd1cb7974dad9df93b031ba55849')");
      }

      // Used for destructive migration. Every entity table listed in createAllTables is dropped,
      // then registered callbacks are told. A table added to createAllTables but left out here
      // would survive the drop with stale data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Sample`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalStaticInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Member`");
        _db.execSQL("DROP TABLE IF EXISTS `MemberStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `support_case`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_info`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentPlace`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `check_on_me`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoritePlace`");
        // mCallbacks is null when the builder registered none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Tables already exist at this point, so this only forwards the event to registered
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker and callbacks run, so that anything they do
        // through this database uses the opened connection.
        mDatabase = _db;
        // Sets up change tracking on this connection. LiveData queries such as
        // MemberStatusDao.observe refresh only through it.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any Room FTS sync triggers before migration steps alter tables they could fire
        // on.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to be restored after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table as read from the file against its expected definition, in the order of
      // createAllTables. It stops at the first mismatch and reports the table, its entity class
      // and both definitions. It returns valid only after all ten tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL expected, primary-key position (1 for the
        // key column, 0 otherwise), default value and origin. Map capacities are the column
        // counts.
        final HashMap<String, TableInfo.Column> _columnsSample = new HashMap<String, TableInfo.Column>(3);
        _columnsSample.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSample.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSample.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSample = new TableInfo("Sample", _columnsSample, _foreignKeysSample, _indicesSample);
        // TableInfo.read inspects the live table. A missing table reads back with no columns and
        // fails the comparison.
        final TableInfo _existingSample = TableInfo.read(_db, "Sample");
        if (! _infoSample.equals(_existingSample)) {
          return new RoomOpenHelper.ValidationResult(false, "Sample(com.garvebex.member.android.entity.sample.Sample).\n"
                  + " Expected:\n" + _infoSample + "\n"
                  + " Found:\n" + _existingSample);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalStaticInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsLocalStaticInfo.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStaticInfo.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStaticInfo.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStaticInfo.put("h3Index", new TableInfo.Column("h3Index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStaticInfo.put("welcomeMessage", new TableInfo.Column("welcomeMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStaticInfo.put("aptId", new TableInfo.Column("aptId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStaticInfo.put("faviconUrl", new TableInfo.Column("faviconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStaticInfo.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStaticInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalStaticInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalStaticInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalStaticInfo = new TableInfo("LocalStaticInfo", _columnsLocalStaticInfo, _foreignKeysLocalStaticInfo, _indicesLocalStaticInfo);
        final TableInfo _existingLocalStaticInfo = TableInfo.read(_db, "LocalStaticInfo");
        if (! _infoLocalStaticInfo.equals(_existingLocalStaticInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalStaticInfo(com.garvebex.member.android.database.entity.LocalStaticInfo).\n"
                  + " Expected:\n" + _infoLocalStaticInfo + "\n"
                  + " Found:\n" + _existingLocalStaticInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(10);
        _columnsMember.put("avatarThumbnailUrl", new TableInfo.Column("avatarThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("externalAvatarThumbnail", new TableInfo.Column("externalAvatarThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("externalAvatarUrl", new TableInfo.Column("externalAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMember = new TableInfo("Member", _columnsMember, _foreignKeysMember, _indicesMember);
        final TableInfo _existingMember = TableInfo.read(_db, "Member");
        if (! _infoMember.equals(_existingMember)) {
          return new RoomOpenHelper.ValidationResult(false, "Member(com.garvebex.member.android.entity.memberEntity.MemberEntity).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }
        // lat, lng, id and lastRefresh are expected NOT NULL; the MemberStatus reader loads them
        // as primitives without null checks.
        final HashMap<String, TableInfo.Column> _columnsMemberStatus = new HashMap<String, TableInfo.Column>(13);
        _columnsMemberStatus.put("activeCom", new TableInfo.Column("activeCom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("activeConfirmation", new TableInfo.Column("activeConfirmation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("activeSupportCase", new TableInfo.Column("activeSupportCase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("activeTmj", new TableInfo.Column("activeTmj", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("battery", new TableInfo.Column("battery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("batteryModifiedAt", new TableInfo.Column("batteryModifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("caseStatus", new TableInfo.Column("caseStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("locationModifiedAt", new TableInfo.Column("locationModifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("realtimeAddress", new TableInfo.Column("realtimeAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberStatus.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberStatus = new TableInfo("MemberStatus", _columnsMemberStatus, _foreignKeysMemberStatus, _indicesMemberStatus);
        final TableInfo _existingMemberStatus = TableInfo.read(_db, "MemberStatus");
        if (! _infoMemberStatus.equals(_existingMemberStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "MemberStatus(com.garvebex.member.android.database.entity.MemberStatus).\n"
                  + " Expected:\n" + _infoMemberStatus + "\n"
                  + " Found:\n" + _existingMemberStatus);
        }
        // support_case is keyed by the text supportId. Its integer id is a separate required
        // column, not the key.
        final HashMap<String, TableInfo.Column> _columnsSupportCase = new HashMap<String, TableInfo.Column>(6);
        _columnsSupportCase.put("supportId", new TableInfo.Column("supportId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportCase.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportCase.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportCase.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportCase.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportCase.put("aptId", new TableInfo.Column("aptId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportCase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportCase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportCase = new TableInfo("support_case", _columnsSupportCase, _foreignKeysSupportCase, _indicesSupportCase);
        final TableInfo _existingSupportCase = TableInfo.read(_db, "support_case");
        if (! _infoSupportCase.equals(_existingSupportCase)) {
          return new RoomOpenHelper.ValidationResult(false, "support_case(com.garvebex.member.android.database.entity.SupportCase).\n"
                  + " Expected:\n" + _infoSupportCase + "\n"
                  + " Found:\n" + _existingSupportCase);
        }
        // chat_info stores createdOn and updatedOn as TEXT, whereas support_case stores createdOn
        // as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsChatInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsChatInfo.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("updatedOn", new TableInfo.Column("updatedOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("localId", new TableInfo.Column("localId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatInfo = new TableInfo("chat_info", _columnsChatInfo, _foreignKeysChatInfo, _indicesChatInfo);
        final TableInfo _existingChatInfo = TableInfo.read(_db, "chat_info");
        if (! _infoChatInfo.equals(_existingChatInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_info(com.garvebex.member.android.database.entity.ChatInfo).\n"
                  + " Expected:\n" + _infoChatInfo + "\n"
                  + " Found:\n" + _existingChatInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentPlace = new HashMap<String, TableInfo.Column>(15);
        _columnsRecentPlace.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("createdby", new TableInfo.Column("createdby", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("destinationId", new TableInfo.Column("destinationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("longtitude", new TableInfo.Column("longtitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("placeId", new TableInfo.Column("placeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("zip", new TableInfo.Column("zip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentPlace.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentPlace = new TableInfo("RecentPlace", _columnsRecentPlace, _foreignKeysRecentPlace, _indicesRecentPlace);
        final TableInfo _existingRecentPlace = TableInfo.read(_db, "RecentPlace");
        if (! _infoRecentPlace.equals(_existingRecentPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentPlace(com.garvebex.member.android.entity.RecentPlace.RecentPlace).\n"
                  + " Expected:\n" + _infoRecentPlace + "\n"
                  + " Found:\n" + _existingRecentPlace);
        }
        // notification_cache is keyed by localId. Its id column is separate and nullable, and the
        // delete-by-id statement matches on it.
        final HashMap<String, TableInfo.Column> _columnsNotificationCache = new HashMap<String, TableInfo.Column>(5);
        _columnsNotificationCache.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCache.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCache.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCache.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCache.put("messageBody", new TableInfo.Column("messageBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationCache = new TableInfo("notification_cache", _columnsNotificationCache, _foreignKeysNotificationCache, _indicesNotificationCache);
        final TableInfo _existingNotificationCache = TableInfo.read(_db, "notification_cache");
        if (! _infoNotificationCache.equals(_existingNotificationCache)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_cache(com.garvebex.member.android.database.entity.NotificationCache).\n"
                  + " Expected:\n" + _infoNotificationCache + "\n"
                  + " Found:\n" + _existingNotificationCache);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckOnMe = new HashMap<String, TableInfo.Column>(4);
        _columnsCheckOnMe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckOnMe.put("elevatorId", new TableInfo.Column("elevatorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckOnMe.put("gateTurnstile", new TableInfo.Column("gateTurnstile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckOnMe.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckOnMe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckOnMe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckOnMe = new TableInfo("check_on_me", _columnsCheckOnMe, _foreignKeysCheckOnMe, _indicesCheckOnMe);
        final TableInfo _existingCheckOnMe = TableInfo.read(_db, "check_on_me");
        if (! _infoCheckOnMe.equals(_existingCheckOnMe)) {
          return new RoomOpenHelper.ValidationResult(false, "check_on_me(com.garvebex.member.android.database.entity.CheckOnMe).\n"
                  + " Expected:\n" + _infoCheckOnMe + "\n"
                  + " Found:\n" + _existingCheckOnMe);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoritePlace = new HashMap<String, TableInfo.Column>(15);
        _columnsFavoritePlace.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("createdby", new TableInfo.Column("createdby", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("destinationId", new TableInfo.Column("destinationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("longtitude", new TableInfo.Column("longtitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("placeId", new TableInfo.Column("placeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("zip", new TableInfo.Column("zip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritePlace.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritePlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoritePlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoritePlace = new TableInfo("FavoritePlace", _columnsFavoritePlace, _foreignKeysFavoritePlace, _indicesFavoritePlace);
        final TableInfo _existingFavoritePlace = TableInfo.read(_db, "FavoritePlace");
        if (! _infoFavoritePlace.equals(_existingFavoritePlace)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoritePlace(com.garvebex.member.android.entity.FavoritePlace.FavoritePlace).\n"
                  + " Expected:\n" + _infoFavoritePlace + "\n"
                  + " Found:\n" + _existingFavoritePlace);
        }
        // Reached only when every table above compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cfd6dd1cb7974dad9df93b031ba55849", "a3932b71e922453e671a288deddf958d");
    // The file name comes from the builder configuration; Room passes a null name for an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the configuration, so another SQLite implementation can be
    // plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No FTS shadow tables and no views, so both maps are empty. Only the named tables notify
  // observers of writes, so a table left out of this list would never refresh LiveData queries on
  // it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Sample","LocalStaticInfo","Member","MemberStatus","support_case","chat_info","RecentPlace","notification_cache","check_on_me","FavoritePlace");
  }

  // Empties every table but keeps the schema and identity row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since this runs ten deletes, a checkpoint and VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: either every table is emptied or, if one delete throws,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Sample`");
      _db.execSQL("DELETE FROM `LocalStaticInfo`");
      _db.execSQL("DELETE FROM `Member`");
      _db.execSQL("DELETE FROM `MemberStatus`");
      _db.execSQL("DELETE FROM `support_case`");
      _db.execSQL("DELETE FROM `chat_info`");
      _db.execSQL("DELETE FROM `RecentPlace`");
      _db.execSQL("DELETE FROM `notification_cache`");
      _db.execSQL("DELETE FROM `check_on_me`");
      _db.execSQL("DELETE FROM `FavoritePlace`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // so that VACUUM can reclaim their space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When a caller still holds an outer one, it is
      // skipped: the rows are gone but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking. The fast path reads the volatile field without the lock, and the
  // second check under the lock stops two threads from each building a DAO. Every getter below
  // repeats this pattern.
  @Override
  public MemberDao getMemberDao(

  ) {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDaoImpl(this);
        }
        return _memberDao;
      }
    }
  }

  @Override
  public MemberStatusDao getMemberStatusDao(

  ) {
    if (_memberStatusDao != null) {
      return _memberStatusDao;
    } else {
      synchronized(this) {
        if(_memberStatusDao == null) {
          _memberStatusDao = new MemberStatusDaoImpl(this);
        }
        return _memberStatusDao;
      }
    }
  }

  @Override
  public LocalStaticInfoDao getLocalStaticInfoDao(

  ) {
    if (_localStaticInfoDao != null) {
      return _localStaticInfoDao;
    } else {
      synchronized(this) {
        if(_localStaticInfoDao == null) {
          // LocalStaticInfoDao is served by StaticInfoDaoImpl.
          _localStaticInfoDao = new StaticInfoDaoImpl(this);
        }
        return _localStaticInfoDao;
      }
    }
  }

  @Override
  public NotificationCacheDao getNotificationCacheDao(

  ) {
    if (_notificationCacheDao != null) {
      return _notificationCacheDao;
    } else {
      synchronized(this) {
        if(_notificationCacheDao == null) {
          _notificationCacheDao = new NotificationCacheDaoImpl(this);
        }
        return _notificationCacheDao;
      }
    }
  }

  @Override
  public SupportCaseDao getSupportCaseDao(

  ) {
    if (_supportCaseDao != null) {
      return _supportCaseDao;
    } else {
      synchronized(this) {
        if(_supportCaseDao == null) {
          _supportCaseDao = new SupportCaseDaoImpl(this);
        }
        return _supportCaseDao;
      }
    }
  }

  @Override
  public ChatInfoDao getChatInfoDao(

  ) {
    if (_chatInfoDao != null) {
      return _chatInfoDao;
    } else {
      synchronized(this) {
        if(_chatInfoDao == null) {
          _chatInfoDao = new ChatInfoDaoImpl(this);
        }
        return _chatInfoDao;
      }
    }
  }

  @Override
  public RecentPlaceDao getRecentPlaceDao(

  ) {
    if (_recentPlaceDao != null) {
      return _recentPlaceDao;
    } else {
      synchronized(this) {
        if(_recentPlaceDao == null) {
          _recentPlaceDao = new RecentPlaceDaoImpl(this);
        }
        return _recentPlaceDao;
      }
    }
  }

  @Override
  public CheckOnMeDao getCheckOnMeDao(

  ) {
    if (_checkOnMeDao != null) {
      return _checkOnMeDao;
    } else {
      synchronized(this) {
        if(_checkOnMeDao == null) {
          _checkOnMeDao = new CheckOnMeDaoImpl(this);
        }
        return _checkOnMeDao;
      }
    }
  }

  @Override
  public FavoritePlaceDao getFavoritePlaceDao(

  ) {
    if (_favoritePlaceDao != null) {
      return _favoritePlaceDao;
    } else {
      synchronized(this) {
        if(_favoritePlaceDao == null) {
          _favoritePlaceDao = new FavoritePlaceDaoImpl(this);
        }
        return _favoritePlaceDao;
      }
    }
  }
}
