/*
 * Concrete Room database behind MyDatabase, supplying the open helper that creates, upgrades and
 * checks the schema, the invalidation tracker over both tables, a full wipe, and lazily built
 * DAOs. On open, RoomOpenHelper uses version 4 and the identity hashes to choose a path. A fresh
 * file gets createAllTables, while an older one runs the migrations from MyDatabase and then
 * validateMigration. validateMigration throws if the resulting tables differ from the expected
 * columns and indices. The two DAO fields are shared across threads and filled at most once under
 * this object's monitor.
 */
package com.zenrotia.libdb.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenrotia.libdb.db.msgSys.SysMessageDao;
import com.zenrotia.libdb.db.msgSys.SysMessageDao_Impl;
import com.zenrotia.libdb.db.msgUser.IMMessageDao;
import com.zenrotia.libdb.db.msgUser.IMMessageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Volatile so that the unlocked null check in getImMessageDao sees a fully built DAO once
  // another thread has published it.
  private volatile IMMessageDao _iMMessageDao;

  private volatile SysMessageDao _sysMessageDao;

  // Wraps the schema callbacks in a RoomOpenHelper and asks the configured factory for a helper
  // bound to the configured file name and that callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Upgrades from versions 1 to 3 depend on the migrations in MyDatabase reaching this version
    // 4. The first string is the current identity hash and the second the legacy hash the helper
    // also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_msg_info` (`msgId` TEXT NOT NULL, `myMsgId` TEXT NOT NULL, `userId` TEXT NOT NULL, `orderNumber` TEXT NOT NULL, `orderType` TEXT NOT NULL, `orderEndTime` TEXT NOT NULL, `remarksId` TEXT NOT NULL, `readStatus` TEXT NOT NULL, `readStatusOther` TEXT NOT NULL, `msgStatus` INTEGER NOT NULL, `msgFrom` TEXT NOT NULL, `msgFromNickName` TEXT NOT NULL, `msgTo` TEXT NOT NULL, `msgToNickName` TEXT NOT NULL, `messageType` INTEGER NOT NULL, `chatType` TEXT NOT NULL, `messageTime` INTEGER, `msgText` TEXT NOT NULL, `msgVoiceUrl` TEXT NOT NULL, `msgVoiceFilePath` TEXT NOT NULL, `msgVoiceTime` INTEGER NOT NULL, `msgImgBigUrl` TEXT NOT NULL, `msgImgSmallUrl` TEXT NOT NULL, `msgImgBigFilePath` TEXT NOT NULL, `msgImgSmallFilePath` TEXT NOT NULL, `videoStatus` TEXT NOT NULL, `videoTime` TEXT NOT NULL, `conferenceId` TEXT NOT NULL, `conferencePsw` TEXT NOT NULL, `conferenceGroupId` TEXT NOT NULL, PRIMARY KEY(`msgId`))");
        _db.execSQL("CREATE  INDEX `index_user_msg_info_msgId` ON `user_msg_info` (`msgId`)");
        // Same name and column list as the index the 2-to-3 migration creates.
        _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_msgFromNickName_msgToNickName` ON `user_msg_info` (`userId`, `msgFromNickName`, `msgToNickName`)");
        _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderNumber` ON `user_msg_info` (`userId`, `orderNumber`)");
        _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderType` ON `user_msg_info` (`userId`, `orderType`)");
        _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderType_readStatus` ON `user_msg_info` (`userId`, `orderType`, `readStatus`)");
        _db.execSQL("CREATE  INDEX `index_user_msg_info_userId_orderType_readStatus_orderEndTime` ON `user_msg_info` (`userId`, `orderType`, `readStatus`, `orderEndTime`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sys_msg_info` (`msgId` TEXT NOT NULL, `userId` TEXT NOT NULL, `receiveTime` INTEGER, `msgTips` TEXT NOT NULL, `readStatus` TEXT NOT NULL, `dataJson` TEXT NOT NULL, PRIMARY KEY(`msgId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d67e73a567f245cb44678f04f4807051\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_msg_info`");
        _db.execSQL("DROP TABLE IF EXISTS `sys_msg_info`");
      }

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
        // Order matters here: the handle and the invalidation tracker are set up before user
        // callbacks run, since those callbacks may already use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserMsgInfo = new HashMap<String, TableInfo.Column>(30);
        // The last argument is the column's position in the primary key: 1 for msgId and 0 for
        // every column outside it.
        _columnsUserMsgInfo.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1));
        _columnsUserMsgInfo.put("myMsgId", new TableInfo.Column("myMsgId", "TEXT", true, 0));
        _columnsUserMsgInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        _columnsUserMsgInfo.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 0));
        _columnsUserMsgInfo.put("orderType", new TableInfo.Column("orderType", "TEXT", true, 0));
        _columnsUserMsgInfo.put("orderEndTime", new TableInfo.Column("orderEndTime", "TEXT", true, 0));
        _columnsUserMsgInfo.put("remarksId", new TableInfo.Column("remarksId", "TEXT", true, 0));
        _columnsUserMsgInfo.put("readStatus", new TableInfo.Column("readStatus", "TEXT", true, 0));
        _columnsUserMsgInfo.put("readStatusOther", new TableInfo.Column("readStatusOther", "TEXT", true, 0));
        _columnsUserMsgInfo.put("msgStatus", new TableInfo.Column("msgStatus", "INTEGER", true, 0));
        _columnsUserMsgInfo.put("msgFrom", new TableInfo.Column("msgFrom", "TEXT", true, 0));
        _columnsUserMsgInfo.put("msgFromNickName", new TableInfo.Column("msgFromNickName", "TEXT", true, 0));
        _columnsUserMsgInfo.put("msgTo", new TableInfo.Column("msgTo", "TEXT", true, 0));
        _columnsUserMsgInfo.put("msgToNickName", new TableInfo.Column("msgToNickName", "TEXT", true, 0));
        _columnsUserMsgInfo.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0));
        _columnsUserMsgInfo.put("chatType", new TableInfo.Column("chatType", "TEXT", true, 0));
        // The third argument is notNull, so messageTime is the one nullable column of this table,
        // matching its INTEGER declaration without NOT NULL.
        _columnsUserMsgInfo.put("messageTime", new TableInfo.Column("messageTime", "INTEGER", false, 0));
        _columnsUserMsgInfo.put("msgText", new TableInfo.Column("msgText", "TEXT", true, 0));
        _columnsUserMsgInfo.put("msgVoiceUrl", new TableInfo.Column("msgVoiceUrl", "TEXT", true, 0));
        _columnsUserMsgInfo.put("msgVoiceFilePath", new TableInfo.Column("msgVoiceFilePath", "TEXT", true, 0));
        _columnsUserMsgInfo.put("msgVoiceTime", new TableInfo.Column("msgVoiceTime", "INTEGER", true, 0));
        _columnsUserMsgInfo.put("msgImgBigUrl", new TableInfo.Column("msgImgBigUrl", "TEXT", true, 0));
        _columnsUserMsgInfo.put("msgImgSmallUrl", new TableInfo.Column("msgImgSmallUrl", "TEXT", true, 0));
        _columnsUserMsgInfo.put("msgImgBigFilePath", new TableInfo.Column("msgImgBigFilePath", "TEXT", true, 0));
        _columnsUserMsgInfo.put("msgImgSmallFilePath", new TableInfo.Column("msgImgSmallFilePath", "TEXT", true, 0));
        _columnsUserMsgInfo.put("videoStatus", new TableInfo.Column("videoStatus", "TEXT", true, 0));
        _columnsUserMsgInfo.put("videoTime", new TableInfo.Column("videoTime", "TEXT", true, 0));
        _columnsUserMsgInfo.put("conferenceId", new TableInfo.Column("conferenceId", "TEXT", true, 0));
        _columnsUserMsgInfo.put("conferencePsw", new TableInfo.Column("conferencePsw", "TEXT", true, 0));
        _columnsUserMsgInfo.put("conferenceGroupId", new TableInfo.Column("conferenceGroupId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMsgInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMsgInfo = new HashSet<TableInfo.Index>(6);
        _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_msgId", false, Arrays.asList("msgId")));
        _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_msgFromNickName_msgToNickName", false, Arrays.asList("userId", "msgFromNickName", "msgToNickName")));
        _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_orderNumber", false, Arrays.asList("userId", "orderNumber")));
        _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_orderType", false, Arrays.asList("userId", "orderType")));
        _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_orderType_readStatus", false, Arrays.asList("userId", "orderType", "readStatus")));
        _indicesUserMsgInfo.add(new TableInfo.Index("index_user_msg_info_userId_orderType_readStatus_orderEndTime", false, Arrays.asList("userId", "orderType", "readStatus", "orderEndTime")));
        final TableInfo _infoUserMsgInfo = new TableInfo("user_msg_info", _columnsUserMsgInfo, _foreignKeysUserMsgInfo, _indicesUserMsgInfo);
        final TableInfo _existingUserMsgInfo = TableInfo.read(_db, "user_msg_info");
        // The comparison covers columns, foreign keys and indices. For example, a migration that
        // left out the nickname index would make the sets differ and throw here.
        if (!_infoUserMsgInfo.equals(_existingUserMsgInfo)) {
          throw new IllegalStateException("Migration didn't properly handle user_msg_info(com.zenrotia.libdb.db.msgUser.IMMessage).\n"
                  + " Expected:\n" + _infoUserMsgInfo + "\n"
                  + " Found:\n" + _existingUserMsgInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsSysMsgInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsSysMsgInfo.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1));
        _columnsSysMsgInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        // receiveTime stays nullable, in line with the 1-to-2 migration, which declares it INTEGER
        // without NOT NULL.
        _columnsSysMsgInfo.put("receiveTime", new TableInfo.Column("receiveTime", "INTEGER", false, 0));
        _columnsSysMsgInfo.put("msgTips", new TableInfo.Column("msgTips", "TEXT", true, 0));
        _columnsSysMsgInfo.put("readStatus", new TableInfo.Column("readStatus", "TEXT", true, 0));
        _columnsSysMsgInfo.put("dataJson", new TableInfo.Column("dataJson", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSysMsgInfo = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected, so an index added to sys_msg_info only by a migration would
        // fail this check.
        final HashSet<TableInfo.Index> _indicesSysMsgInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSysMsgInfo = new TableInfo("sys_msg_info", _columnsSysMsgInfo, _foreignKeysSysMsgInfo, _indicesSysMsgInfo);
        final TableInfo _existingSysMsgInfo = TableInfo.read(_db, "sys_msg_info");
        if (!_infoSysMsgInfo.equals(_existingSysMsgInfo)) {
          throw new IllegalStateException("Migration didn't properly handle sys_msg_info(com.zenrotia.libdb.db.msgSys.SysMessage).\n"
                  + " Expected:\n" + _infoSysMsgInfo + "\n"
                  + " Found:\n" + _existingSysMsgInfo);
        }
      }
    }, "d67e73a567f245cb44678f04f4807051", "59cd8d5043e8b75357ce6f440655e25f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are registered so that observed queries on either one are notified after writes
    // through this database.
    return new InvalidationTracker(this, "user_msg_info","sys_msg_info");
  }

  @Override
  public void clearAllTables() {
    // Applies Room's main-thread check, which honours the builder's allowMainThreadQueries
    // setting.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so a failure leaves both tables intact rather than
      // only one emptied.
      _db.execSQL("DELETE FROM `user_msg_info`");
      _db.execSQL("DELETE FROM `sys_msg_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM rebuilds it;
      // the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when this call is nested in
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public IMMessageDao getImMessageDao() {
    // Double-checked lazy creation: once the DAO exists, the fast path returns without locking.
    // Otherwise the second check under synchronized(this) lets only the first racing thread build
    // IMMessageDao_Impl.
    if (_iMMessageDao != null) {
      return _iMMessageDao;
    } else {
      synchronized(this) {
        if(_iMMessageDao == null) {
          _iMMessageDao = new IMMessageDao_Impl(this);
        }
        return _iMMessageDao;
      }
    }
  }

  @Override
  public SysMessageDao getSysMessageDao() {
    // Same pattern as getImMessageDao on the same monitor, so the two DAOs are never built at the
    // same time.
    if (_sysMessageDao != null) {
      return _sysMessageDao;
    } else {
      synchronized(this) {
        if(_sysMessageDao == null) {
          _sysMessageDao = new SysMessageDao_Impl(this);
        }
        return _sysMessageDao;
      }
    }
  }
}
