/*
 * Implements TheDatabase on Room. It creates, drops and validates the ten tables, tracks them for
 * change notification, empties them on request, and hands out one DAO instance per type.
 * createOpenHelper wraps an anonymous RoomOpenHelper.Delegate whose hooks run while the file is
 * opened: createAllTables and onCreate on a new file, onPreMigrate before migrations,
 * dropAllTables for destructive ones, onValidateSchema to compare the file with the expected
 * layout, and onOpen last. onOpen stores the connection and starts the invalidation tracker that
 * createInvalidationTracker configures. Each DAO getter builds its implementation with this
 * database, which the DAO then uses for queries, transactions and LiveData.
 */
package com.garvebex.member.android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TheDatabase_Impl extends TheDatabase {
  // Each DAO field starts null and is set at most once, by its getter under the lock. volatile
  // lets the getter's unlocked first read see a fully constructed instance that another thread
  // published.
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
    // 13 is the schema version handed to RoomOpenHelper. The two strings passed after the delegate
    // are the identity hash and the legacy hash. The identity hash is the same text
    // createAllTables writes into room_master_table. RoomOpenHelper compares the stored value
    // against these when an existing file is opened, to decide whether the file already holds this
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // The anonymous delegate keeps this reference so its hooks can reach the outer instance's
      // mCallbacks list and mDatabase field.
      final TheDatabase_Impl database = TheDatabase_Impl.this;

      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
          // The ten CREATE statements run in this order on a fresh file, and IF NOT EXISTS keeps a
          // rerun harmless. Each column list must match the TableInfo built in onValidateSchema,
          // or the same file fails validation on its next open. Sample is the only table whose
          // lastRefresh may be NULL.
          db.execSQL("CREATE TABLE IF NOT EXISTS `Sample` (`id` TEXT NOT NULL, `login` TEXT, `avatar_url` TEXT, `name` TEXT, `company` TEXT, `blog` TEXT, `lastRefresh` INTEGER, PRIMARY KEY(`id`))");
          // LocalStaticInfo keys on an INTEGER id. Its staticInfo text and lastRefresh are NOT
          // NULL, and only lastErrorMessage may be NULL.
          db.execSQL("CREATE TABLE IF NOT EXISTS `LocalStaticInfo` (`id` INTEGER NOT NULL, `staticInfo` TEXT NOT NULL, `lastRefresh` INTEGER NOT NULL, `lastErrorMessage` TEXT, PRIMARY KEY(`id`))");
          // Member's 15 columns reappear in check_on_me with a member_ prefix and the same types
          // and NOT NULL flags. Only id and lastRefresh are required here.
          db.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`alternatePhone` TEXT, `avatar` TEXT, `createdAt` TEXT, `email` TEXT, `firstName` TEXT, `fullName` TEXT, `gender` TEXT, `id` INTEGER NOT NULL, `lastName` TEXT, `modifiedAt` TEXT, `phone` TEXT, `preferredName` TEXT, `studentId` TEXT, `tags` TEXT, `lastRefresh` INTEGER NOT NULL, PRIMARY KEY(`id`))");
          // MemberStatus requires lat and lng as REAL. activeConfirmation and activeSupportCase
          // are TEXT columns that hold the JSON arrays written through JsonArrayConverter by
          // MemberStatusInsertionAdapter.
          db.execSQL("CREATE TABLE IF NOT EXISTS `MemberStatus` (`activeCom` INTEGER, `activeConfirmation` TEXT, `activeSupportCase` TEXT, `activeTmj` INTEGER, `battery` INTEGER, `batteryModifiedAt` TEXT, `caseStatus` TEXT, `id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `locationModifiedAt` TEXT, `realtimeAddress` TEXT, `lastRefresh` INTEGER NOT NULL, PRIMARY KEY(`id`))");
          // support_case has 21 columns of its own plus 11 op_-prefixed operator columns, 32 in
          // all. Apart from the id key, only lastRefresh is NOT NULL.
          db.execSQL("CREATE TABLE IF NOT EXISTS `support_case` (`id` INTEGER NOT NULL, `loId` INTEGER, `managerId` INTEGER, `createdAt` TEXT, `modifiedAt` TEXT, `category` INTEGER, `description` TEXT, `lat` REAL, `lng` REAL, `address` TEXT, `rootSourceType` TEXT, `rootSourceId` INTEGER, `type` TEXT, `acknowledgedBy` INTEGER, `acknowledgedAt` TEXT, `alarm` INTEGER, `status` TEXT, `operatorTotalUnreadNumber` INTEGER, `operatorMyUnreadNumber` INTEGER, `chatPublished` INTEGER, `lastRefresh` INTEGER NOT NULL, `op_id` INTEGER, `op_email` TEXT, `op_firstName` TEXT, `op_lastName` TEXT, `op_gender` TEXT, `op_phone` TEXT, `op_avatar` TEXT, `op_status` TEXT, `op_features` INTEGER, `op_fullName` TEXT, `op_fullWithSurname` TEXT, PRIMARY KEY(`id`))");
          // chat_info declares id as INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so
          // inserting a NULL id makes SQLite assign a key larger than any used before.
          // sentStatusFailed and uploadInProgress are the only other required columns.
          db.execSQL("CREATE TABLE IF NOT EXISTS `chat_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `createdAt` TEXT, `modifiedAt` TEXT, `authorId` INTEGER, `authorType` TEXT, `supportCaseId` INTEGER, `message` TEXT, `relationId` INTEGER, `relationResource` TEXT, `url` TEXT, `sentStatusFailed` INTEGER NOT NULL, `uploadInProgress` INTEGER NOT NULL)");
          // RecentPlace and FavoritePlace share the same four-column layout, keyed by a text id,
          // with all four columns required.
          db.execSQL("CREATE TABLE IF NOT EXISTS `RecentPlace` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sub` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
          // localId is the autoincrement key, while id is a separate nullable column. This is why
          // NotificationCacheDeletionAdapter and NotificationCacheDeleteByIdStatement match on
          // different columns.
          db.execSQL("CREATE TABLE IF NOT EXISTS `notification_cache` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `action` TEXT, `resourceType` TEXT, `messageBody` TEXT)");
          // check_on_me allows NULL for startLat and startLng, but requires endLat, endLng,
          // startTime, countDownTime and supportCaseID (spelled with a capital ID, which
          // validation repeats exactly).
          db.execSQL("CREATE TABLE IF NOT EXISTS `check_on_me` (`id` INTEGER NOT NULL, `acknowledgedBy` INTEGER, `countDownTime` INTEGER NOT NULL, `description` TEXT, `endAddress` TEXT, `endLat` REAL NOT NULL, `endLng` REAL NOT NULL, `endTime` TEXT, `supportCaseID` INTEGER NOT NULL, `startAddress` TEXT, `startLat` REAL, `startLng` REAL, `startTime` TEXT NOT NULL, `member_alternatePhone` TEXT, `member_avatar` TEXT, `member_createdAt` TEXT, `member_email` TEXT, `member_firstName` TEXT, `member_fullName` TEXT, `member_gender` TEXT, `member_id` INTEGER NOT NULL, `member_lastName` TEXT, `member_modifiedAt` TEXT, `member_phone` TEXT, `member_preferredName` TEXT, `member_studentId` TEXT, `member_tags` TEXT, `member_lastRefresh` INTEGER NOT NULL, PRIMARY KEY(`id`))");
          db.execSQL("CREATE TABLE IF NOT EXISTS `FavoritePlace` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sub` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
          // room_master_table is Room's bookkeeping table. It is created last, is not listed in
          // dropAllTables or clearAllTables, and so survives both.
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          // INSERT OR REPLACE on the fixed key 42 keeps exactly one bookkeeping row. The hash
          // stored here must stay equal to the first string passed to RoomOpenHelper for later
          // opens to accept the file.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfd6dd1cb7974dad9df93b031ba55849')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
          // Tables are dropped in creation order. IF EXISTS lets this run against a file that
          // lacks some of them, and room_master_table is left in place.
          db.execSQL("DROP TABLE IF EXISTS `Sample`");
          db.execSQL("DROP TABLE IF EXISTS `LocalStaticInfo`");
          db.execSQL("DROP TABLE IF EXISTS `Member`");
          db.execSQL("DROP TABLE IF EXISTS `MemberStatus`");
          db.execSQL("DROP TABLE IF EXISTS `support_case`");
          db.execSQL("DROP TABLE IF EXISTS `chat_info`");
          db.execSQL("DROP TABLE IF EXISTS `RecentPlace`");
          db.execSQL("DROP TABLE IF EXISTS `notification_cache`");
          db.execSQL("DROP TABLE IF EXISTS `check_on_me`");
          db.execSQL("DROP TABLE IF EXISTS `FavoritePlace`");
          // Registered callbacks are told after the drop; mCallbacks is null when there are none.
          if (this.database.mCallbacks != null) {
              int size = this.database.mCallbacks.size();
              for (int i = 0; i < size; i++) {
                  ((RoomDatabase.Callback) this.database.mCallbacks.get(i)).onDestructiveMigration(db);
              }
          }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
          // Runs on a brand-new file once the tables exist. Each registered RoomDatabase.Callback
          // gets onCreate in list order.
          if (this.database.mCallbacks != null) {
              int size = this.database.mCallbacks.size();
              for (int i = 0; i < size; i++) {
                  ((RoomDatabase.Callback) this.database.mCallbacks.get(i)).onCreate(db);
              }
          }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
          // mDatabase is assigned before anything else, so the tracker setup and every callback
          // below work against this open connection.
          this.database.mDatabase = db;
          // Installs change tracking on this connection. LiveData built through createLiveData,
          // such as MemberStatusDaoImpl.observe, relies on it to rerun its query after writes to a
          // tracked table.
          this.database.internalInitInvalidationTracker(db);
          // User callbacks run last, after the connection and tracker are ready, so they can
          // already query through the DAOs.
          if (this.database.mCallbacks != null) {
              int size = this.database.mCallbacks.size();
              for (int i = 0; i < size; i++) {
                  ((RoomDatabase.Callback) this.database.mCallbacks.get(i)).onOpen(db);
              }
          }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
          // Removes any full-text-search content-sync triggers Room set up before migration steps
          // run. None of the ten tables here is declared as a full-text table.
          DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
          // Each block builds the expected TableInfo for one table, reads the actual one from the
          // file, and returns at the first mismatch, so later tables go unchecked. Column
          // arguments are: name, SQL type, notNull, position in the primary key (0 means not part
          // of it), default value and origin. The map capacity equals the table's column count,
          // here 7.
          HashMap<String, TableInfo.Column> _columnsSample = new HashMap<>(7);
          _columnsSample.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
          _columnsSample.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, 1));
          _columnsSample.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
          _columnsSample.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
          _columnsSample.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
          _columnsSample.put("blog", new TableInfo.Column("blog", "TEXT", false, 0, null, 1));
          _columnsSample.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", false, 0, null, 1));
          // None of the tables declares foreign keys or indices, so every expected set is created
          // empty with capacity 0.
          HashSet<TableInfo.ForeignKey> _foreignKeysSample = new HashSet<>(0);
          HashSet<TableInfo.Index> _indicesSample = new HashSet<>(0);
          TableInfo _infoSample = new TableInfo("Sample", _columnsSample, _foreignKeysSample, _indicesSample);
          TableInfo _existingSample = TableInfo.read(db, "Sample");
          // The failure message names the table and its entity class and prints the expected and
          // found descriptions. RoomOpenHelper turns a false result into an exception, which stops
          // the open.
          if (!_infoSample.equals(_existingSample)) {
              return new RoomOpenHelper.ValidationResult(false, "Sample(com.garvebex.member.android.database.entity.Sample).\n Expected:\n" + _infoSample + "\n Found:\n" + _existingSample);
          }
          HashMap<String, TableInfo.Column> _columnsLocalStaticInfo = new HashMap<>(4);
          // Only lastErrorMessage is nullable in LocalStaticInfo, matching the NOT NULL flags in
          // its CREATE statement.
          _columnsLocalStaticInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
          _columnsLocalStaticInfo.put("staticInfo", new TableInfo.Column("staticInfo", "TEXT", true, 0, null, 1));
          _columnsLocalStaticInfo.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", true, 0, null, 1));
          _columnsLocalStaticInfo.put("lastErrorMessage", new TableInfo.Column("lastErrorMessage", "TEXT", false, 0, null, 1));
          HashSet<TableInfo.ForeignKey> _foreignKeysLocalStaticInfo = new HashSet<>(0);
          HashSet<TableInfo.Index> _indicesLocalStaticInfo = new HashSet<>(0);
          TableInfo _infoLocalStaticInfo = new TableInfo("LocalStaticInfo", _columnsLocalStaticInfo, _foreignKeysLocalStaticInfo, _indicesLocalStaticInfo);
          TableInfo _existingLocalStaticInfo = TableInfo.read(db, "LocalStaticInfo");
          if (!_infoLocalStaticInfo.equals(_existingLocalStaticInfo)) {
              return new RoomOpenHelper.ValidationResult(false, "LocalStaticInfo(com.garvebex.member.android.database.entity.LocalStaticInfo).\n Expected:\n" + _infoLocalStaticInfo + "\n Found:\n" + _existingLocalStaticInfo);
          }
          HashMap<String, TableInfo.Column> _columnsMember = new HashMap<>(15);
          _columnsMember.put("alternatePhone", new TableInfo.Column("alternatePhone", "TEXT", false, 0, null, 1));
          _columnsMember.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
          _columnsMember.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
          _columnsMember.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
          _columnsMember.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
          _columnsMember.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
          _columnsMember.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
          // id is the sole primary-key column (position 1) and NOT NULL. Of the other Member
          // columns, only lastRefresh is also required.
          _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
          _columnsMember.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
          _columnsMember.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, 1));
          _columnsMember.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
          _columnsMember.put("preferredName", new TableInfo.Column("preferredName", "TEXT", false, 0, null, 1));
          _columnsMember.put("studentId", new TableInfo.Column("studentId", "TEXT", false, 0, null, 1));
          _columnsMember.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
          _columnsMember.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", true, 0, null, 1));
          HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<>(0);
          HashSet<TableInfo.Index> _indicesMember = new HashSet<>(0);
          TableInfo _infoMember = new TableInfo("Member", _columnsMember, _foreignKeysMember, _indicesMember);
          TableInfo _existingMember = TableInfo.read(db, "Member");
          if (!_infoMember.equals(_existingMember)) {
              return new RoomOpenHelper.ValidationResult(false, "Member(com.garvebex.member.android.net.model.Member).\n Expected:\n" + _infoMember + "\n Found:\n" + _existingMember);
          }
          HashMap<String, TableInfo.Column> _columnsMemberStatus = new HashMap<>(13);
          _columnsMemberStatus.put("activeCom", new TableInfo.Column("activeCom", "INTEGER", false, 0, null, 1));
          _columnsMemberStatus.put("activeConfirmation", new TableInfo.Column("activeConfirmation", "TEXT", false, 0, null, 1));
          _columnsMemberStatus.put("activeSupportCase", new TableInfo.Column("activeSupportCase", "TEXT", false, 0, null, 1));
          _columnsMemberStatus.put("activeTmj", new TableInfo.Column("activeTmj", "INTEGER", false, 0, null, 1));
          _columnsMemberStatus.put("battery", new TableInfo.Column("battery", "INTEGER", false, 0, null, 1));
          _columnsMemberStatus.put("batteryModifiedAt", new TableInfo.Column("batteryModifiedAt", "TEXT", false, 0, null, 1));
          _columnsMemberStatus.put("caseStatus", new TableInfo.Column("caseStatus", "TEXT", false, 0, null, 1));
          _columnsMemberStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
          // notNull true for lat and lng mirrors their NOT NULL in the CREATE statement. A
          // mismatch in either flag alone would fail validation.
          _columnsMemberStatus.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
          _columnsMemberStatus.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
          _columnsMemberStatus.put("locationModifiedAt", new TableInfo.Column("locationModifiedAt", "TEXT", false, 0, null, 1));
          _columnsMemberStatus.put("realtimeAddress", new TableInfo.Column("realtimeAddress", "TEXT", false, 0, null, 1));
          _columnsMemberStatus.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", true, 0, null, 1));
          HashSet<TableInfo.ForeignKey> _foreignKeysMemberStatus = new HashSet<>(0);
          HashSet<TableInfo.Index> _indicesMemberStatus = new HashSet<>(0);
          TableInfo _infoMemberStatus = new TableInfo("MemberStatus", _columnsMemberStatus, _foreignKeysMemberStatus, _indicesMemberStatus);
          TableInfo _existingMemberStatus = TableInfo.read(db, "MemberStatus");
          if (!_infoMemberStatus.equals(_existingMemberStatus)) {
              return new RoomOpenHelper.ValidationResult(false, "MemberStatus(com.garvebex.member.android.database.entity.MemberStatus).\n Expected:\n" + _infoMemberStatus + "\n Found:\n" + _existingMemberStatus);
          }
          // Capacity 32 is the 21 own columns plus the 11 op_ columns.
          HashMap<String, TableInfo.Column> _columnsSupportCase = new HashMap<>(32);
          _columnsSupportCase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
          _columnsSupportCase.put("loId", new TableInfo.Column("loId", "INTEGER", false, 0, null, 1));
          _columnsSupportCase.put("managerId", new TableInfo.Column("managerId", "INTEGER", false, 0, null, 1));
          _columnsSupportCase.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, 1));
          _columnsSupportCase.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
          _columnsSupportCase.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
          _columnsSupportCase.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("rootSourceType", new TableInfo.Column("rootSourceType", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("rootSourceId", new TableInfo.Column("rootSourceId", "INTEGER", false, 0, null, 1));
          _columnsSupportCase.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("acknowledgedBy", new TableInfo.Column("acknowledgedBy", "INTEGER", false, 0, null, 1));
          _columnsSupportCase.put("acknowledgedAt", new TableInfo.Column("acknowledgedAt", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("alarm", new TableInfo.Column("alarm", "INTEGER", false, 0, null, 1));
          _columnsSupportCase.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("operatorTotalUnreadNumber", new TableInfo.Column("operatorTotalUnreadNumber", "INTEGER", false, 0, null, 1));
          _columnsSupportCase.put("operatorMyUnreadNumber", new TableInfo.Column("operatorMyUnreadNumber", "INTEGER", false, 0, null, 1));
          _columnsSupportCase.put("chatPublished", new TableInfo.Column("chatPublished", "INTEGER", false, 0, null, 1));
          // lastRefresh is the only non-key column of support_case flagged notNull.
          _columnsSupportCase.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", true, 0, null, 1));
          _columnsSupportCase.put("op_id", new TableInfo.Column("op_id", "INTEGER", false, 0, null, 1));
          _columnsSupportCase.put("op_email", new TableInfo.Column("op_email", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("op_firstName", new TableInfo.Column("op_firstName", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("op_lastName", new TableInfo.Column("op_lastName", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("op_gender", new TableInfo.Column("op_gender", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("op_phone", new TableInfo.Column("op_phone", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("op_avatar", new TableInfo.Column("op_avatar", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("op_status", new TableInfo.Column("op_status", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("op_features", new TableInfo.Column("op_features", "INTEGER", false, 0, null, 1));
          _columnsSupportCase.put("op_fullName", new TableInfo.Column("op_fullName", "TEXT", false, 0, null, 1));
          _columnsSupportCase.put("op_fullWithSurname", new TableInfo.Column("op_fullWithSurname", "TEXT", false, 0, null, 1));
          HashSet<TableInfo.ForeignKey> _foreignKeysSupportCase = new HashSet<>(0);
          HashSet<TableInfo.Index> _indicesSupportCase = new HashSet<>(0);
          TableInfo _infoSupportCase = new TableInfo("support_case", _columnsSupportCase, _foreignKeysSupportCase, _indicesSupportCase);
          TableInfo _existingSupportCase = TableInfo.read(db, "support_case");
          if (!_infoSupportCase.equals(_existingSupportCase)) {
              return new RoomOpenHelper.ValidationResult(false, "support_case(com.garvebex.member.android.database.entity.SupportCase).\n Expected:\n" + _infoSupportCase + "\n Found:\n" + _existingSupportCase);
          }
          HashMap<String, TableInfo.Column> _columnsChatInfo = new HashMap<>(12);
          // notNull is false although id is the primary key, because the CREATE statement omits
          // NOT NULL for the AUTOINCREMENT column. Flipping this flag alone would make every
          // existing file fail validation.
          _columnsChatInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
          _columnsChatInfo.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
          _columnsChatInfo.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, 1));
          _columnsChatInfo.put("authorId", new TableInfo.Column("authorId", "INTEGER", false, 0, null, 1));
          _columnsChatInfo.put("authorType", new TableInfo.Column("authorType", "TEXT", false, 0, null, 1));
          _columnsChatInfo.put("supportCaseId", new TableInfo.Column("supportCaseId", "INTEGER", false, 0, null, 1));
          _columnsChatInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
          _columnsChatInfo.put("relationId", new TableInfo.Column("relationId", "INTEGER", false, 0, null, 1));
          _columnsChatInfo.put("relationResource", new TableInfo.Column("relationResource", "TEXT", false, 0, null, 1));
          _columnsChatInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
          // The two trailing INTEGER columns are the only required ones in chat_info.
          _columnsChatInfo.put("sentStatusFailed", new TableInfo.Column("sentStatusFailed", "INTEGER", true, 0, null, 1));
          _columnsChatInfo.put("uploadInProgress", new TableInfo.Column("uploadInProgress", "INTEGER", true, 0, null, 1));
          HashSet<TableInfo.ForeignKey> _foreignKeysChatInfo = new HashSet<>(0);
          HashSet<TableInfo.Index> _indicesChatInfo = new HashSet<>(0);
          TableInfo _infoChatInfo = new TableInfo("chat_info", _columnsChatInfo, _foreignKeysChatInfo, _indicesChatInfo);
          TableInfo _existingChatInfo = TableInfo.read(db, "chat_info");
          if (!_infoChatInfo.equals(_existingChatInfo)) {
              return new RoomOpenHelper.ValidationResult(false, "chat_info(com.garvebex.member.android.database.entity.ChatInfo).\n Expected:\n" + _infoChatInfo + "\n Found:\n" + _existingChatInfo);
          }
          HashMap<String, TableInfo.Column> _columnsRecentPlace = new HashMap<>(4);
          // RecentPlace and FavoritePlace declare identical column sets. Only the table name and
          // entity class in the message differ.
          _columnsRecentPlace.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
          _columnsRecentPlace.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
          _columnsRecentPlace.put("sub", new TableInfo.Column("sub", "TEXT", true, 0, null, 1));
          _columnsRecentPlace.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
          HashSet<TableInfo.ForeignKey> _foreignKeysRecentPlace = new HashSet<>(0);
          HashSet<TableInfo.Index> _indicesRecentPlace = new HashSet<>(0);
          TableInfo _infoRecentPlace = new TableInfo("RecentPlace", _columnsRecentPlace, _foreignKeysRecentPlace, _indicesRecentPlace);
          TableInfo _existingRecentPlace = TableInfo.read(db, "RecentPlace");
          if (!_infoRecentPlace.equals(_existingRecentPlace)) {
              return new RoomOpenHelper.ValidationResult(false, "RecentPlace(com.garvebex.member.android.database.entity.RecentPlace).\n Expected:\n" + _infoRecentPlace + "\n Found:\n" + _existingRecentPlace);
          }
          HashMap<String, TableInfo.Column> _columnsNotificationCache = new HashMap<>(5);
          // Like chat_info's id, localId is primary-key position 1 with notNull false, because
          // AUTOINCREMENT keys accept NULL on insert.
          _columnsNotificationCache.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
          _columnsNotificationCache.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
          _columnsNotificationCache.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
          _columnsNotificationCache.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, 1));
          _columnsNotificationCache.put("messageBody", new TableInfo.Column("messageBody", "TEXT", false, 0, null, 1));
          HashSet<TableInfo.ForeignKey> _foreignKeysNotificationCache = new HashSet<>(0);
          HashSet<TableInfo.Index> _indicesNotificationCache = new HashSet<>(0);
          TableInfo _infoNotificationCache = new TableInfo("notification_cache", _columnsNotificationCache, _foreignKeysNotificationCache, _indicesNotificationCache);
          TableInfo _existingNotificationCache = TableInfo.read(db, "notification_cache");
          if (!_infoNotificationCache.equals(_existingNotificationCache)) {
              return new RoomOpenHelper.ValidationResult(false, "notification_cache(com.garvebex.member.android.database.entity.NotificationCache).\n Expected:\n" + _infoNotificationCache + "\n Found:\n" + _existingNotificationCache);
          }
          // Capacity 28 is the 13 check_on_me columns plus the 15 member_ columns.
          HashMap<String, TableInfo.Column> _columnsCheckOnMe = new HashMap<>(28);
          _columnsCheckOnMe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
          _columnsCheckOnMe.put("acknowledgedBy", new TableInfo.Column("acknowledgedBy", "INTEGER", false, 0, null, 1));
          _columnsCheckOnMe.put("countDownTime", new TableInfo.Column("countDownTime", "INTEGER", true, 0, null, 1));
          _columnsCheckOnMe.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("endAddress", new TableInfo.Column("endAddress", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("endLat", new TableInfo.Column("endLat", "REAL", true, 0, null, 1));
          _columnsCheckOnMe.put("endLng", new TableInfo.Column("endLng", "REAL", true, 0, null, 1));
          _columnsCheckOnMe.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
          // The key must read supportCaseID exactly. TableInfo compares column names, so
          // supportCaseId would count as a different column.
          _columnsCheckOnMe.put("supportCaseID", new TableInfo.Column("supportCaseID", "INTEGER", true, 0, null, 1));
          _columnsCheckOnMe.put("startAddress", new TableInfo.Column("startAddress", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("startLat", new TableInfo.Column("startLat", "REAL", false, 0, null, 1));
          _columnsCheckOnMe.put("startLng", new TableInfo.Column("startLng", "REAL", false, 0, null, 1));
          _columnsCheckOnMe.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
          _columnsCheckOnMe.put("member_alternatePhone", new TableInfo.Column("member_alternatePhone", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_avatar", new TableInfo.Column("member_avatar", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_createdAt", new TableInfo.Column("member_createdAt", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_email", new TableInfo.Column("member_email", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_firstName", new TableInfo.Column("member_firstName", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_fullName", new TableInfo.Column("member_fullName", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_gender", new TableInfo.Column("member_gender", "TEXT", false, 0, null, 1));
          // member_id and member_lastRefresh are the only required member_ columns, matching id
          // and lastRefresh in Member.
          _columnsCheckOnMe.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0, null, 1));
          _columnsCheckOnMe.put("member_lastName", new TableInfo.Column("member_lastName", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_modifiedAt", new TableInfo.Column("member_modifiedAt", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_phone", new TableInfo.Column("member_phone", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_preferredName", new TableInfo.Column("member_preferredName", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_studentId", new TableInfo.Column("member_studentId", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_tags", new TableInfo.Column("member_tags", "TEXT", false, 0, null, 1));
          _columnsCheckOnMe.put("member_lastRefresh", new TableInfo.Column("member_lastRefresh", "INTEGER", true, 0, null, 1));
          HashSet<TableInfo.ForeignKey> _foreignKeysCheckOnMe = new HashSet<>(0);
          HashSet<TableInfo.Index> _indicesCheckOnMe = new HashSet<>(0);
          TableInfo _infoCheckOnMe = new TableInfo("check_on_me", _columnsCheckOnMe, _foreignKeysCheckOnMe, _indicesCheckOnMe);
          TableInfo _existingCheckOnMe = TableInfo.read(db, "check_on_me");
          if (!_infoCheckOnMe.equals(_existingCheckOnMe)) {
              return new RoomOpenHelper.ValidationResult(false, "check_on_me(com.garvebex.member.android.net.model.CheckOnMe).\n Expected:\n" + _infoCheckOnMe + "\n Found:\n" + _existingCheckOnMe);
          }
          HashMap<String, TableInfo.Column> _columnsFavoritePlace = new HashMap<>(4);
          _columnsFavoritePlace.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
          _columnsFavoritePlace.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
          _columnsFavoritePlace.put("sub", new TableInfo.Column("sub", "TEXT", true, 0, null, 1));
          _columnsFavoritePlace.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
          HashSet<TableInfo.ForeignKey> _foreignKeysFavoritePlace = new HashSet<>(0);
          HashSet<TableInfo.Index> _indicesFavoritePlace = new HashSet<>(0);
          TableInfo _infoFavoritePlace = new TableInfo("FavoritePlace", _columnsFavoritePlace, _foreignKeysFavoritePlace, _indicesFavoritePlace);
          TableInfo _existingFavoritePlace = TableInfo.read(db, "FavoritePlace");
          if (!_infoFavoritePlace.equals(_existingFavoritePlace)) {
              return new RoomOpenHelper.ValidationResult(false, "FavoritePlace(com.garvebex.member.android.database.entity.FavoritePlace).\n Expected:\n" + _infoFavoritePlace + "\n Found:\n" + _existingFavoritePlace);
          }
          // Reached only when all ten tables match. A true result with no message lets the open
          // proceed.
          return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "cfd6dd1cb7974dad9df93b031ba55849", "a3932b71e922453e671a288deddf958d");
    // The SQLite helper gets the database name from the Room configuration and the RoomOpenHelper
    // as its callback. Because of this, create, upgrade and open events all pass through the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper class comes from the factory carried by the configuration, so this
    // method does not fix which SQLite implementation is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. All ten tables are passed by
    // name, and a table left off this list would not trigger LiveData reruns when written.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Sample","LocalStaticInfo","Member","MemberStatus","support_case","chat_info","RecentPlace","notification_cache","check_on_me","FavoritePlace");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread. The rest of the method issues ten
    // deletes, a checkpoint and possibly a VACUUM synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      // No table declares foreign keys, so the delete order has no effect on the outcome.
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
      // endTransaction commits or rolls back. The checkpoint and VACUUM that follow still run
      // after a failed delete.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main database file before VACUUM. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer transaction and endTransaction above closed only a nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MemberDao getMemberDao(

  ) {
    // Once the DAO exists, this read returns it without locking. The second null check inside
    // synchronized(this) stops two threads that both saw null from building two MemberDaoImpl
    // instances.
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
    // The MemberStatusDaoImpl built here creates its insertion adapter, delete statement and JSON
    // converter in its constructor, so that setup happens once per database.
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
        // LocalStaticInfoDao is served by StaticInfoDaoImpl. It follows the same lock-and-recheck
        // rule, so at most one instance exists per database.
        if(_localStaticInfoDao == null) {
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
        // The NotificationCacheDaoImpl built here is the owner that NotificationCacheQuery and the
        // notification_cache adapters keep. NotificationCacheQuery reads its database through it.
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
        // SupportCaseDaoImpl is created at most once per database object, and every caller then
        // shares that instance.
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
        // ChatInfoDaoImpl receives this database, so its queries and transactions run on the same
        // connection as the other DAOs.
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
        // RecentPlaceDaoImpl is built lazily, so no statement work for RecentPlace happens until
        // the first call here.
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
        // CheckOnMeDaoImpl is shared by all callers once built. The lock on this also serializes
        // the first build of every other DAO.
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
        // FavoritePlaceDaoImpl follows the same pattern: it is created on the first call and
        // returned unchanged afterwards.
        if(_favoritePlaceDao == null) {
          _favoritePlaceDao = new FavoritePlaceDaoImpl(this);
        }
        return _favoritePlaceDao;
      }
    }
  }
}
