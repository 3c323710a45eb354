/*
 * Maps SysMessage objects to and from rows of sys_msg_info through Room. The constructor builds
 * two statement adapters, one for insert and one for update, and both bind the six fields in
 * column order. save and update run those adapters. Each of the three queries acquires a pooled
 * RoomSQLiteQuery, binds its arguments, copies the cursor into SysMessage objects and releases
 * both cursor and statement in finally. Null fields are bound as SQL NULL, and a NULL receiveTime
 * reads back as null rather than 0.
 */
package com.zenrotia.libdb.db.msgSys;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed data access for the sys_msg_info table, in the same form as IMMessageDao_Impl.
 * Writes run inside their own transaction and every argument is bound as a parameter.
 */
public final class SysMessageDao_Impl implements SysMessageDao {
  /**
   * Database that every method uses for its transactions and queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every save call.
   */
  private final EntityInsertionAdapter<SysMessage> __insertionAdapterOfSysMessage;

  private final EntityDeletionOrUpdateAdapter<SysMessage> __updateAdapterOfSysMessage;

  public SysMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSysMessage = new EntityInsertionAdapter<SysMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a message received twice keeps one row.
        return "INSERT OR REPLACE INTO `sys_msg_info`(`msgId`,`userId`,`receiveTime`,`msgTips`,`readStatus`,`dataJson`) VALUES (?,?,?,?,?,?)";
      }

      // Binds fields 1 to 6 in the order of the column list in createQuery; if either order
      // changes, the other must change with it.
      @Override
      public void bind(SupportSQLiteStatement stmt, SysMessage value) {
        if (value.msgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.msgId);
        }
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        // receiveTime is a boxed Long, so a missing time is stored as NULL rather than 0.
        if (value.receiveTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.receiveTime);
        }
        if (value.msgTips == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msgTips);
        }
        if (value.readStatus == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.readStatus);
        }
        if (value.dataJson == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dataJson);
        }
      }
    };
    this.__updateAdapterOfSysMessage = new EntityDeletionOrUpdateAdapter<SysMessage>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 7 in the WHERE clause gets the same msgId as placeholder 1, so the row is
        // found by its own id and the id stays the same. OR REPLACE means that if the new values
        // clash with a unique constraint, SQLite deletes the clashing row instead of failing.
        return "UPDATE OR REPLACE `sys_msg_info` SET `msgId` = ?,`userId` = ?,`receiveTime` = ?,`msgTips` = ?,`readStatus` = ?,`dataJson` = ? WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SysMessage value) {
        if (value.msgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.msgId);
        }
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.receiveTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.receiveTime);
        }
        if (value.msgTips == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msgTips);
        }
        if (value.readStatus == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.readStatus);
        }
        if (value.dataJson == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dataJson);
        }
        // A null msgId binds NULL here, and `msgId` = NULL is never true in SQL, so no row is
        // updated and update returns 0.
        if (value.msgId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.msgId);
        }
      }
    };
  }

  @Override
  public long save(final SysMessage sysMessage) {
    // The single write runs in a transaction. It commits only when setTransactionSuccessful is
    // reached; if an exception is thrown, endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the inserted row, or -1 if the insert fails.
      long _result = __insertionAdapterOfSysMessage.insertAndReturnId(sysMessage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SysMessage sysMessage) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, so 0 means no row has this msgId.
      _total +=__updateAdapterOfSysMessage.handle(sysMessage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All system messages of this user, newest first.
   */
  @Override
  public List<SysMessage> getAllSysMsg(final String userId) {
    final String _sql = "select * from sys_msg_info where `userId`=? order by `receiveTime` desc";
    // The argument count given to acquire must match the number of placeholders; the statement
    // comes from a shared pool and goes back to it in release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and `userId`=NULL never matches, so the list comes back empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, outside the loop; getColumnIndexOrThrow fails
      // at once if a column is missing from the result.
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfReceiveTime = _cursor.getColumnIndexOrThrow("receiveTime");
      final int _cursorIndexOfMsgTips = _cursor.getColumnIndexOrThrow("msgTips");
      final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
      final int _cursorIndexOfDataJson = _cursor.getColumnIndexOrThrow("dataJson");
      // Sized from the row count so the list never has to grow.
      final List<SysMessage> _result = new ArrayList<SysMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SysMessage _item;
        _item = new SysMessage();
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        // isNull is checked because getLong has no way to return NULL, and the field must stay
        // null for a missing time.
        if (_cursor.isNull(_cursorIndexOfReceiveTime)) {
          _item.receiveTime = null;
        } else {
          _item.receiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        }
        _item.msgTips = _cursor.getString(_cursorIndexOfMsgTips);
        _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
        _item.dataJson = _cursor.getString(_cursorIndexOfDataJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The newest system message of this user, or null when there is none. msgNum carries how many
   * of this user's rows have the given readStatus. The two placeholders of the subquery come
   * first, then userId again for the outer WHERE.
   */
  @Override
  public SysMessage getSysMsg(final String userId, final String readStatus) {
    // Example: a user has five rows, two of them with readStatus "0", and the call passes "0". The
    // subquery yields 2 on every row, the outer query orders by receiveTime and keeps only the
    // newest row, so the result is that message with msgNum 2.
    final String _sql = "SELECT *, ( SELECT count(a.`readStatus`) FROM sys_msg_info a WHERE a.`userId`=? AND a.`readStatus`=? ) msgNum FROM sys_msg_info b WHERE b.`userId`=? ORDER BY b.`receiveTime` DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (readStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, readStatus);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfReceiveTime = _cursor.getColumnIndexOrThrow("receiveTime");
      final int _cursorIndexOfMsgTips = _cursor.getColumnIndexOrThrow("msgTips");
      final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
      final int _cursorIndexOfDataJson = _cursor.getColumnIndexOrThrow("dataJson");
      // msgNum is the alias of the subquery column; only this query returns it.
      final int _cursorIndexOfMsgNum = _cursor.getColumnIndexOrThrow("msgNum");
      final SysMessage _result;
      // moveToFirst is false only when the user has no rows at all, and LIMIT 1 ensures there is
      // never more than one row.
      if(_cursor.moveToFirst()) {
        _result = new SysMessage();
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfReceiveTime)) {
          _result.receiveTime = null;
        } else {
          _result.receiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        }
        _result.msgTips = _cursor.getString(_cursorIndexOfMsgTips);
        _result.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
        _result.dataJson = _cursor.getString(_cursorIndexOfDataJson);
        _result.msgNum = _cursor.getInt(_cursorIndexOfMsgNum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns how many of this user's rows have the given readStatus.
   */
  @Override
  public int getSysMsgNum(final String userId, final String readStatus) {
    // count(*) returns exactly one row, holding 0 when nothing matches, so the else branch below
    // does not change the result.
    final String _sql = "select count(*) from sys_msg_info where `userId`=? AND `readStatus`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (readStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, readStatus);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
