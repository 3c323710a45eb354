/*
 * Stores chat messages in the user_msg_info table through Room and reads them back as IMMessage
 * objects, or as IMMessage1 objects that also carry an unread count. The constructor builds one
 * insert adapter, one update adapter and three reusable single-column UPDATE statements. Each
 * write runs through one of these inside its own transaction, which commits only when the
 * statement returns without throwing. Each read binds its arguments into a pooled RoomSQLiteQuery,
 * runs it on the shared RoomDatabase, copies each row column by column into a new object, then
 * closes the cursor and returns the query to the pool. Every read and every shared UPDATE filters
 * by userId, and most of them also match or group on orderNumber.
 */
package com.zenrotia.libdb.db.msgUser;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IMMessageDao against a single RoomDatabase. The adapters and statement holders are
 * created once in the constructor and reused by every call on this instance. Their SQL text and
 * bind order must stay in step with the columns of user_msg_info.
 */
public final class IMMessageDao_Impl implements IMMessageDao {
  /**
   * Database that runs every transaction and query in this class; the adapters and shared
   * statements below are tied to it when the constructor runs.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole IMMessage as one row with INSERT OR REPLACE; only save uses it.
   */
  private final EntityInsertionAdapter<IMMessage> __insertionAdapterOfIMMessage;

  /**
   * Rewrites all 30 columns of the row whose msgId equals the entity's own msgId; only
   * update(IMMessage) uses it.
   */
  private final EntityDeletionOrUpdateAdapter<IMMessage> __updateAdapterOfIMMessage;

  /**
   * Reusable statement that sets readStatus on every row sharing one userId and orderNumber;
   * setMsgIsRead acquires it and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetMsgIsRead;

  /**
   * Reusable statement that sets orderEndTime on every row sharing one userId and orderNumber;
   * update(String, String, String) uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Reusable statement that sets readStatusOther on rows chosen by userId and myMsgId, not by
   * msgId or orderNumber.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetMyMsgOtherIsRead;

  /**
   * Only builds the adapters and statement holders. Each holder turns its createQuery text into a
   * compiled statement when it first hands one out, so a typo in the SQL shows up at the first
   * write that uses it, not here.
   */
  public IMMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIMMessage = new EntityInsertionAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used by bind below: placeholder 1 is
        // msgId, 10 is msgStatus, 17 is messageTime and 30 is conferenceGroupId. A new column has
        // to be added to this list, to the count of ? marks and to bind at the matching index.
        // With OR REPLACE, SQLite deletes a row that clashes on a unique or primary key and
        // inserts this one in its place, so a duplicate key never makes save fail.
        return "INSERT OR REPLACE INTO `user_msg_info`(`msgId`,`myMsgId`,`userId`,`orderNumber`,`orderType`,`orderEndTime`,`remarksId`,`readStatus`,`readStatusOther`,`msgStatus`,`msgFrom`,`msgFromNickName`,`msgTo`,`msgToNickName`,`messageType`,`chatType`,`messageTime`,`msgText`,`msgVoiceUrl`,`msgVoiceFilePath`,`msgVoiceTime`,`msgImgBigUrl`,`msgImgSmallUrl`,`msgImgBigFilePath`,`msgImgSmallFilePath`,`videoStatus`,`videoTime`,`conferenceId`,`conferencePsw`,`conferenceGroupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity's fields into placeholders 1 to 30 in the column order above. Each
      // String field is checked for null and bound as SQL NULL when absent, because bindString
      // does not accept a null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        if (value.msgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.msgId);
        }
        if (value.myMsgId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.myMsgId);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.orderNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.orderNumber);
        }
        if (value.orderType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.orderType);
        }
        if (value.orderEndTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.orderEndTime);
        }
        if (value.remarksId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.remarksId);
        }
        if (value.readStatus == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.readStatus);
        }
        if (value.readStatusOther == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.readStatusOther);
        }
        // msgStatus is bound with no null check, as are messageType and msgVoiceTime further down.
        // The readers below also use getInt on these three columns with no isNull test.
        stmt.bindLong(10, value.msgStatus);
        if (value.msgFrom == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.msgFrom);
        }
        if (value.msgFromNickName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.msgFromNickName);
        }
        if (value.msgTo == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.msgTo);
        }
        if (value.msgToNickName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.msgToNickName);
        }
        // messageType is the second of the three numeric columns bound directly with bindLong.
        stmt.bindLong(15, value.messageType);
        if (value.chatType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.chatType);
        }
        // messageTime is the only numeric field bound with a null check. It is written with
        // bindLong when present and as NULL otherwise, and every reader below turns NULL back into
        // null rather than a number.
        if (value.messageTime == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.messageTime);
        }
        if (value.msgText == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.msgText);
        }
        if (value.msgVoiceUrl == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.msgVoiceUrl);
        }
        if (value.msgVoiceFilePath == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.msgVoiceFilePath);
        }
        // msgVoiceTime is bound directly, like msgStatus and messageType.
        stmt.bindLong(21, value.msgVoiceTime);
        if (value.msgImgBigUrl == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.msgImgBigUrl);
        }
        if (value.msgImgSmallUrl == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.msgImgSmallUrl);
        }
        if (value.msgImgBigFilePath == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.msgImgBigFilePath);
        }
        if (value.msgImgSmallFilePath == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.msgImgSmallFilePath);
        }
        if (value.videoStatus == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.videoStatus);
        }
        if (value.videoTime == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.videoTime);
        }
        if (value.conferenceId == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.conferenceId);
        }
        if (value.conferencePsw == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.conferencePsw);
        }
        if (value.conferenceGroupId == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.conferenceGroupId);
        }
      }
    };
    // Update adapter keyed by msgId. Its statement differs from the insert only in the SET form
    // and in one extra WHERE placeholder.
    this.__updateAdapterOfIMMessage = new EntityDeletionOrUpdateAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values clash with a unique key held by another row,
        // SQLite deletes that other row so this update still goes through. Placeholders 1 to 30
        // take the new column values in the same order as the insert, and placeholder 31 takes the
        // msgId of the row to change. Both 1 and 31 are filled from the same value.msgId, so this
        // path cannot move a row to a different msgId.
        return "UPDATE OR REPLACE `user_msg_info` SET `msgId` = ?,`myMsgId` = ?,`userId` = ?,`orderNumber` = ?,`orderType` = ?,`orderEndTime` = ?,`remarksId` = ?,`readStatus` = ?,`readStatusOther` = ?,`msgStatus` = ?,`msgFrom` = ?,`msgFromNickName` = ?,`msgTo` = ?,`msgToNickName` = ?,`messageType` = ?,`chatType` = ?,`messageTime` = ?,`msgText` = ?,`msgVoiceUrl` = ?,`msgVoiceFilePath` = ?,`msgVoiceTime` = ?,`msgImgBigUrl` = ?,`msgImgSmallUrl` = ?,`msgImgBigFilePath` = ?,`msgImgSmallFilePath` = ?,`videoStatus` = ?,`videoTime` = ?,`conferenceId` = ?,`conferencePsw` = ?,`conferenceGroupId` = ? WHERE `msgId` = ?";
      }

      // Binds the same 30 values as the insert adapter, then binds msgId a second time for the
      // WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        if (value.msgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.msgId);
        }
        if (value.myMsgId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.myMsgId);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.orderNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.orderNumber);
        }
        if (value.orderType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.orderType);
        }
        if (value.orderEndTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.orderEndTime);
        }
        if (value.remarksId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.remarksId);
        }
        if (value.readStatus == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.readStatus);
        }
        if (value.readStatusOther == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.readStatusOther);
        }
        stmt.bindLong(10, value.msgStatus);
        if (value.msgFrom == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.msgFrom);
        }
        if (value.msgFromNickName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.msgFromNickName);
        }
        if (value.msgTo == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.msgTo);
        }
        if (value.msgToNickName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.msgToNickName);
        }
        stmt.bindLong(15, value.messageType);
        if (value.chatType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.chatType);
        }
        if (value.messageTime == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.messageTime);
        }
        if (value.msgText == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.msgText);
        }
        if (value.msgVoiceUrl == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.msgVoiceUrl);
        }
        if (value.msgVoiceFilePath == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.msgVoiceFilePath);
        }
        stmt.bindLong(21, value.msgVoiceTime);
        if (value.msgImgBigUrl == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.msgImgBigUrl);
        }
        if (value.msgImgSmallUrl == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.msgImgSmallUrl);
        }
        if (value.msgImgBigFilePath == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.msgImgBigFilePath);
        }
        if (value.msgImgSmallFilePath == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.msgImgSmallFilePath);
        }
        if (value.videoStatus == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.videoStatus);
        }
        if (value.videoTime == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.videoTime);
        }
        if (value.conferenceId == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.conferenceId);
        }
        if (value.conferencePsw == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.conferencePsw);
        }
        if (value.conferenceGroupId == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.conferenceGroupId);
        }
        // This second msgId binding feeds WHERE `msgId` = ?. A null msgId binds NULL, and NULL =
        // NULL is not true in SQL, so the update then matches no row and handle reports 0.
        if (value.msgId == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.msgId);
        }
      }
    };
    // Holder for the readStatus update. The statement it hands out has three placeholders, in this
    // order: new status, userId, orderNumber.
    this.__preparedStmtOfSetMsgIsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One call can change many rows, because every message with this userId and orderNumber
        // gets the same readStatus. For example, three stored rows for userId u1 and orderNumber
        // o9 all change, and setMsgIsRead returns 3.
        final String _query = "update user_msg_info set `readStatus`=? where `userId`=? and `orderNumber`=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the readStatus update, but it writes orderEndTime, bound as text by
        // update(String, String, String).
        final String _query = "update user_msg_info set `orderEndTime`=? where `userId`=? and `orderNumber`=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetMyMsgOtherIsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are chosen by myMsgId, not msgId. If several rows of this userId share one myMsgId,
        // all of them are updated.
        final String _query = "update user_msg_info set `readStatusOther`=? where `userId`=? and `myMsgId`=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one message in its own transaction and returns the row id that
   * insertAndReturnId reports. If binding or executing throws, setTransactionSuccessful is
   * skipped, endTransaction rolls the write back and the exception reaches the caller. If the
   * caller already holds a transaction, this one nests inside it, and the outer transaction
   * decides whether the row is kept.
   */
  @Override
  public long save(final IMMessage imMessage) {
    __db.beginTransaction();
    try {
      // The value returned is SQLite's row id, not msgId. On a replace, the old row is deleted and
      // a new one inserted, so the returned id belongs to the new row.
      long _result = __insertionAdapterOfIMMessage.insertAndReturnId(imMessage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one stored message, located by its msgId, inside its own transaction. Returns the
   * number of rows whose msgId matched: 0 when none did, including when msgId is null.
   */
  @Override
  public int update(final IMMessage imMessage) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the entity into the update statement, runs it and returns how many rows it
      // changed. Starting from 0, the total equals that count.
      _total +=__updateAdapterOfIMMessage.handle(imMessage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets readStatus to status on every message with this userId and orderNumber, and returns how
   * many rows changed. The shared statement is acquired before the transaction opens. It is
   * released in the finally block after endTransaction, so it goes back for reuse even when
   * execution throws.
   */
  @Override
  public int setMsgIsRead(final String userId, final String order, final String status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMsgIsRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Placeholder order follows the SQL text, not the parameter list: status fills 1 although it
      // is the last argument, userId fills 2 and order fills 3.
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      // A null userId or order is bound as NULL. The WHERE test = is never true against NULL, so
      // the call then changes nothing and returns 0.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (order == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, order);
      }
      // executeUpdateDelete returns the number of rows the UPDATE changed, and that number becomes
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; after an exception it rolls
      // back, and only then is the statement released.
      __db.endTransaction();
      __preparedStmtOfSetMsgIsRead.release(_stmt);
    }
  }

  /**
   * Writes endTime into orderEndTime for every message with this userId and orderNumber, and
   * returns how many rows changed. It overloads update(IMMessage) but shares only the name with
   * it: this one uses a shared statement, not the update adapter.
   */
  @Override
  public int update(final String userId, final String order, final String endTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // endTime is stored as the exact string given. getNoFinishAndUnReadMsg later compares this
      // column with > against another bound string, so the format written here decides what that
      // comparison means.
      if (endTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, endTime);
      }
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (order == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, order);
      }
      // Same transaction pattern as setMsgIsRead: the count is captured before commit, and the
      // statement is released after endTransaction in finally.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Sets readStatusOther for the rows of one userId whose myMsgId matches, and returns the number
   * of changed rows. It writes a different status column from setMsgIsRead and picks rows by
   * myMsgId rather than by orderNumber.
   */
  @Override
  public int setMyMsgOtherIsRead(final String userId, final String myMsgId, final String status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMyMsgOtherIsRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // status fills placeholder 1, userId fills 2 and myMsgId fills 3, following their order in
      // the SQL text. A null in the last two matches nothing.
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (myMsgId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, myMsgId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMyMsgOtherIsRead.release(_stmt);
    }
  }

  /**
   * Returns every message with this userId and orderNumber, sorted by messageTime ascending so the
   * oldest comes first. The list is empty when nothing matches or when either argument is null. No
   * transaction is opened here. The cursor and the pooled query are released in finally even if
   * mapping a row throws.
   */
  @Override
  public List<IMMessage> getMsgByOrderNumber(final String userId, final String order) {
    // Rows whose messageTime is NULL sort before all the others, because SQLite places NULL lowest
    // in an ascending order.
    final String _sql = "select * from user_msg_info where `userId`=? AND `orderNumber`=? order by `messageTime`";
    // acquire takes a pooled query sized for 2 arguments. That count must equal the number of ?
    // marks in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (order == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order);
    }
    // The try block opens right after the cursor, so its finally covers the column lookups as well
    // as the row loop.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a named column, so renaming a column in the
      // table without changing these names breaks every read.
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
      final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
      final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
      final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
      final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
      final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
      final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
      final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
      final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
      final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
      final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
      final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
      final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
      final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
      final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
      final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
      final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
      final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
      // The list is presized with getCount so it does not grow while rows are copied. For an empty
      // result the size is 0 and the loop body never runs.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        // Each row becomes a new IMMessage. getString gives null for SQL NULL, so nullable text
        // columns come back as null fields.
        _item = new IMMessage();
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
        _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
        _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
        _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
        _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
        // msgStatus, messageType and msgVoiceTime are read with getInt and no isNull test,
        // matching how they are written.
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
        _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
        _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
        _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.chatType = _cursor.getString(_cursorIndexOfChatType);
        // messageTime is checked for NULL first, because getLong cannot return null. The isNull
        // test keeps a missing time as null in the object.
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _item.messageTime = null;
        } else {
          _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
        }
        _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
        _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
        _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
        _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
        _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
        _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
        _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
        _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
        _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
        _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
        _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
        _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. release returns the RoomSQLiteQuery to
      // the shared pool, so _statement must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one message per orderNumber from this userId's rows whose orderType equals type,
   * ordered by messageTime ascending. With SELECT * and GROUP BY, SQLite fills the non-grouped
   * columns from one row of each group without defining which row, so the message chosen for an
   * orderNumber is not picked by time. For example, with o1 at times 10 and 40 and o2 at time 20,
   * two items come back, and whether o1 sorts before o2 depends on which of its rows SQLite
   * picked.
   */
  @Override
  public List<IMMessage> getMsgByImType(final String userId, final String type) {
    final String _sql = "select * from user_msg_info where `userId`=? AND `orderType`=? group by orderNumber order by `messageTime`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // userId fills placeholder 1 and type fills 2; type is compared with the orderType column.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The query runs outside any transaction. The result reflects whatever has been committed when
    // the cursor is filled.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
      final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
      final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
      final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
      final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
      final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
      final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
      final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
      final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
      final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
      final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
      final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
      final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
      final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
      final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
      final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
      final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
      final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
      // The per-row copy below is the same as in getMsgByOrderNumber; only the SQL and the filter
      // differ.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
        _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
        _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
        _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
        _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
        _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
        _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
        _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.chatType = _cursor.getString(_cursorIndexOfChatType);
        // A NULL messageTime stays null here too. Grouped rows with NULL time sort first in the
        // ascending order.
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _item.messageTime = null;
        } else {
          _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
        }
        _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
        _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
        _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
        _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
        _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
        _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
        _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
        _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
        _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
        _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
        _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
        _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns this userId's messages of one orderType whose readStatus equals 0, oldest first. The 0
   * is written into the SQL rather than bound, so this method selects only that one status value.
   * How a stored readStatus compares with the number 0 follows SQLite's comparison rules for the
   * column's declared type.
   */
  @Override
  public List<IMMessage> getUnReadMsgByType(final String userId, final String type) {
    final String _sql = "select * from user_msg_info where `userId`=? AND `orderType`=? and `readStatus`=0 order by `messageTime`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // A null type binds NULL, and orderType = NULL is never true, so the list comes back empty.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
      final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
      final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
      final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
      final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
      final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
      final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
      final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
      final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
      final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
      final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
      final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
      final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
      final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
      final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
      final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
      final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
      final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
      // The row copy is shared with the other IMMessage readers. A change to IMMessage's fields
      // has to be mirrored in every one of these loops.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
        _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
        _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
        _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
        _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
        _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
        _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
        _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.chatType = _cursor.getString(_cursorIndexOfChatType);
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _item.messageTime = null;
        } else {
          _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
        }
        _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
        _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
        _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
        _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
        _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
        _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
        _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
        _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
        _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
        _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
        _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
        _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same rows as getUnReadMsgByType, further limited to those whose orderEndTime is
   * greater than time, and still oldest first. The three placeholders are, in order, userId,
   * orderType and the time bound.
   */
  @Override
  public List<IMMessage> getNoFinishAndUnReadMsg(final String userId, final String type,
      final String time) {
    final String _sql = "select * from user_msg_info where `userId`=? AND `orderType`=? and readStatus=0 and `orderEndTime` >? order by `messageTime`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      // time is bound as a string. When the stored orderEndTime is also text, SQLite compares the
      // two character by character, so '9' counts as greater than '10'; values of equal width and
      // format compare in time order. A null time makes > never true, so nothing is returned.
      _statement.bindString(_argIndex, time);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
      final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
      final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
      final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
      final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
      final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
      final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
      final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
      final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
      final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
      final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
      final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
      final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
      final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
      final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
      final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
      final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
      final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
      // Presizing and the row copy are the same as in the other IMMessage readers.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
        _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
        _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
        _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
        _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
        _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
        _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
        _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.chatType = _cursor.getString(_cursorIndexOfChatType);
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _item.messageTime = null;
        } else {
          _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
        }
        _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
        _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
        _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
        _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
        _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
        _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
        _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
        _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
        _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
        _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
        _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
        _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts this userId's rows whose readStatus equals the second argument. The value passed as
   * type is bound to the readStatus placeholder, so the count covers every orderType.
   */
  @Override
  public int getUnReadMsgNumByType(final String userId, final String type) {
    final String _sql = "select count(*) from user_msg_info where `userId`=? AND `readStatus`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // count(*) without GROUP BY returns exactly one row, even when nothing matches.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // moveToFirst therefore succeeds and the result is 0 when no row matched. The else branch
      // covers only a cursor with no rows at all.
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

  /**
   * Returns rather than counts the rows of this userId whose readStatus equals type and whose
   * orderNumber equals order. It overloads the counting method with a third argument and a list
   * result. The SQL has no ORDER BY, so the list comes in whatever order SQLite produces.
   */
  @Override
  public List<IMMessage> getUnReadMsgNumByType(final String userId, final String type,
      final String order) {
    final String _sql = "select * from user_msg_info where `userId`=? AND `readStatus`=? AND `orderNumber`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // type fills the readStatus placeholder, and order fills the orderNumber placeholder at index
    // 3.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (order == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
      final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
      final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
      final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
      final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
      final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
      final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
      final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
      final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
      final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
      final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
      final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
      final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
      final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
      final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
      final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
      final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
      final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
      // The row copy below matches the other IMMessage readers.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
        _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
        _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
        _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
        _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
        _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
        _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
        _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.chatType = _cursor.getString(_cursorIndexOfChatType);
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _item.messageTime = null;
        } else {
          _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
        }
        _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
        _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
        _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
        _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
        _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
        _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
        _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
        _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
        _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
        _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
        _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
        _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one summary row per orderNumber for this userId: the latest message of that
   * orderNumber, plus msgNum, the number of its rows whose readStatus equals readStatus. Results
   * are mapped to IMMessage1 and come newest first. For example, with o1 at time 100 (status 0)
   * and time 250 (status 1), and o2 at time 300 (status 0), readStatus "0" gives o2's message at
   * 300 with msgNum 1, then o1's message at 250 with msgNum 1.
   */
  @Override
  public List<IMMessage1> getAllUserMsg(final String userId, final String readStatus) {
    // tmp lists, for each orderNumber, the largest messageTime in the whole table, with no userId
    // filter. Joining b to tmp on both orderNumber and that time keeps only each orderNumber's
    // latest row or rows. The outer WHERE keeps this userId's rows, GROUP BY b.orderNumber
    // collapses ties at the same time to one row, and the DESC order puts the most recent first.
    // The correlated subquery counts matching rows for each b.orderNumber; when none match it
    // returns no row, so msgNum is NULL for that summary.
    final String _sql = "SELECT *, ( SELECT count(a.`readStatus`) FROM user_msg_info a WHERE a.`userId`=? AND a.`readStatus`=? AND a.orderNumber = b.orderNumber GROUP BY a.orderNumber ) msgNum FROM user_msg_info b JOIN ( SELECT c.`orderNumber` , max(c.`messageTime`) tmpMessageTime FROM user_msg_info c GROUP BY orderNumber ) tmp ON tmp.tmpMessageTime = b.messageTime AND tmp.orderNumber = b.orderNumber WHERE b.`userId`=? GROUP BY b.orderNumber ORDER BY b.messageTime DESC";
    // Three placeholders in text order: userId and readStatus in the subquery, then userId again
    // for the outer WHERE. If every messageTime of an orderNumber is NULL, max gives NULL, the
    // join condition fails, and that orderNumber produces no summary.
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
    // the user id is used both in the unread count subquery and in the outer filter
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Columns come from the joined result rather than the table alone, so the lookups below also
    // have to find the msgNum alias.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
      final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
      final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
      final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
      final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
      final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
      final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
      final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
      final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
      final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
      final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
      final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
      final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
      final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
      final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
      final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
      final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
      final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
      // SELECT * over the join also returns tmp's orderNumber and tmpMessageTime, so the name
      // orderNumber occurs twice in the result. The ON clause makes both copies equal, so the
      // second orderNumber assignment below does not change the value.
      final int _cursorIndexOfOrderNumber_1 = _cursor.getColumnIndexOrThrow("orderNumber");
      // msgNum is the alias of the count subquery. It exists on IMMessage1 and not as a column of
      // the table.
      final int _cursorIndexOfMsgNum = _cursor.getColumnIndexOrThrow("msgNum");
      final List<IMMessage1> _result = new ArrayList<IMMessage1>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage1 _item;
        // The 30 table columns are copied first, exactly as for IMMessage; only msgNum is extra.
        _item = new IMMessage1();
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
        _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
        _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
        _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
        _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
        _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
        _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
        _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.chatType = _cursor.getString(_cursorIndexOfChatType);
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _item.messageTime = null;
        } else {
          _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
        }
        _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
        _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
        _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
        _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
        _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
        _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
        _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
        _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
        _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
        _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
        _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
        _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber_1);
        // msgNum is read with getInt. The subquery returns NULL rather than 0 for an orderNumber
        // with no matching rows.
        _item.msgNum = _cursor.getInt(_cursorIndexOfMsgNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns this userId's messages whose msgText contains text anywhere, in no specified order.
   * The pattern is built in SQL as '%' || text || '%', so % and _ inside text act as LIKE
   * wildcards rather than literal characters. SQLite's LIKE ignores case for ASCII letters by
   * default, so text "ab" matches "cAB d".
   */
  @Override
  public List<IMMessage> searchMsgText(final String userId, final String text) {
    final String _sql = "SELECT * FROM user_msg_info WHERE `msgText` LIKE '%' || ? || '%' AND `userId`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // text fills placeholder 1 because it comes before userId in the SQL. A null text makes the
    // whole pattern NULL, so LIKE is never true and nothing is returned. An empty string gives
    // '%%', which matches every row with a non-NULL msgText.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Rows whose msgText is NULL never match, since NULL LIKE anything is not true.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
      final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
      final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
      final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
      final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
      final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
      final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
      final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
      final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
      final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
      final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
      final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
      final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
      final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
      final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
      final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
      final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
      final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
      // The list is presized from the match count, and the row copy is the same as in the other
      // IMMessage readers.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
        _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
        _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
        _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
        _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
        _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
        _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
        _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.chatType = _cursor.getString(_cursorIndexOfChatType);
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _item.messageTime = null;
        } else {
          _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
        }
        _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
        _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
        _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
        _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
        _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
        _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
        _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
        _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
        _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
        _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
        _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
        _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds this userId's messages whose sender or receiver nickname contains nickName, then keeps
   * one row per orderNumber through GROUP BY. SQLite picks which row of each group supplies the
   * columns, and there is no ORDER BY.
   */
  @Override
  public List<IMMessage> searchUser(final String userId, final String nickName) {
    final String _sql = "SELECT * FROM user_msg_info WHERE (`msgFromNickName` LIKE '%' || ? || '%' OR `msgToNickName` LIKE '%' || ? || '%') AND `userId`=? GROUP BY orderNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The SQL needs nickName in two placeholders, one for each LIKE, so the same value is bound at
    // 1 and 2 and userId comes third. The wildcard and null rules match searchMsgText, so a null
    // nickName matches nothing.
    int _argIndex = 1;
    if (nickName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nickName);
    }
    _argIndex = 2;
    if (nickName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nickName);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The parentheses in the SQL make the OR of the two LIKE tests apply before the userId test,
    // so rows of other userIds cannot match through either nickname.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msgId");
      final int _cursorIndexOfMyMsgId = _cursor.getColumnIndexOrThrow("myMsgId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("orderType");
      final int _cursorIndexOfOrderEndTime = _cursor.getColumnIndexOrThrow("orderEndTime");
      final int _cursorIndexOfRemarksId = _cursor.getColumnIndexOrThrow("remarksId");
      final int _cursorIndexOfReadStatus = _cursor.getColumnIndexOrThrow("readStatus");
      final int _cursorIndexOfReadStatusOther = _cursor.getColumnIndexOrThrow("readStatusOther");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfMsgFrom = _cursor.getColumnIndexOrThrow("msgFrom");
      final int _cursorIndexOfMsgFromNickName = _cursor.getColumnIndexOrThrow("msgFromNickName");
      final int _cursorIndexOfMsgTo = _cursor.getColumnIndexOrThrow("msgTo");
      final int _cursorIndexOfMsgToNickName = _cursor.getColumnIndexOrThrow("msgToNickName");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfMessageTime = _cursor.getColumnIndexOrThrow("messageTime");
      final int _cursorIndexOfMsgText = _cursor.getColumnIndexOrThrow("msgText");
      final int _cursorIndexOfMsgVoiceUrl = _cursor.getColumnIndexOrThrow("msgVoiceUrl");
      final int _cursorIndexOfMsgVoiceFilePath = _cursor.getColumnIndexOrThrow("msgVoiceFilePath");
      final int _cursorIndexOfMsgVoiceTime = _cursor.getColumnIndexOrThrow("msgVoiceTime");
      final int _cursorIndexOfMsgImgBigUrl = _cursor.getColumnIndexOrThrow("msgImgBigUrl");
      final int _cursorIndexOfMsgImgSmallUrl = _cursor.getColumnIndexOrThrow("msgImgSmallUrl");
      final int _cursorIndexOfMsgImgBigFilePath = _cursor.getColumnIndexOrThrow("msgImgBigFilePath");
      final int _cursorIndexOfMsgImgSmallFilePath = _cursor.getColumnIndexOrThrow("msgImgSmallFilePath");
      final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("videoStatus");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("videoTime");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfConferencePsw = _cursor.getColumnIndexOrThrow("conferencePsw");
      final int _cursorIndexOfConferenceGroupId = _cursor.getColumnIndexOrThrow("conferenceGroupId");
      // The row copy and the cleanup below follow the same pattern as the other readers. The
      // cursor is closed and the pooled query released in finally.
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.myMsgId = _cursor.getString(_cursorIndexOfMyMsgId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _item.orderType = _cursor.getString(_cursorIndexOfOrderType);
        _item.orderEndTime = _cursor.getString(_cursorIndexOfOrderEndTime);
        _item.remarksId = _cursor.getString(_cursorIndexOfRemarksId);
        _item.readStatus = _cursor.getString(_cursorIndexOfReadStatus);
        _item.readStatusOther = _cursor.getString(_cursorIndexOfReadStatusOther);
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.msgFrom = _cursor.getString(_cursorIndexOfMsgFrom);
        _item.msgFromNickName = _cursor.getString(_cursorIndexOfMsgFromNickName);
        _item.msgTo = _cursor.getString(_cursorIndexOfMsgTo);
        _item.msgToNickName = _cursor.getString(_cursorIndexOfMsgToNickName);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.chatType = _cursor.getString(_cursorIndexOfChatType);
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _item.messageTime = null;
        } else {
          _item.messageTime = _cursor.getLong(_cursorIndexOfMessageTime);
        }
        _item.msgText = _cursor.getString(_cursorIndexOfMsgText);
        _item.msgVoiceUrl = _cursor.getString(_cursorIndexOfMsgVoiceUrl);
        _item.msgVoiceFilePath = _cursor.getString(_cursorIndexOfMsgVoiceFilePath);
        _item.msgVoiceTime = _cursor.getInt(_cursorIndexOfMsgVoiceTime);
        _item.msgImgBigUrl = _cursor.getString(_cursorIndexOfMsgImgBigUrl);
        _item.msgImgSmallUrl = _cursor.getString(_cursorIndexOfMsgImgSmallUrl);
        _item.msgImgBigFilePath = _cursor.getString(_cursorIndexOfMsgImgBigFilePath);
        _item.msgImgSmallFilePath = _cursor.getString(_cursorIndexOfMsgImgSmallFilePath);
        _item.videoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
        _item.videoTime = _cursor.getString(_cursorIndexOfVideoTime);
        _item.conferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _item.conferencePsw = _cursor.getString(_cursorIndexOfConferencePsw);
        _item.conferenceGroupId = _cursor.getString(_cursorIndexOfConferenceGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
