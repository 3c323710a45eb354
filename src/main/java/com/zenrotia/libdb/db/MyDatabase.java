/*
 * Holds one process-wide Room database, built when the class is first loaded, and hands out its
 * two message DAOs through that instance. The builder registers a chain of migrations. A file at
 * version 1, 2 or 3 is upgraded step by step, with each step's SQL run in version order.
 */
package com.zenrotia.libdb.db;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenrotia.libcommon.global.AppGlobals;
import com.zenrotia.libdb.db.msgSys.SysMessageDao;
import com.zenrotia.libdb.db.msgUser.IMMessageDao;

public abstract class MyDatabase extends RoomDatabase {

    /**
     * This runs in the static initializer, so AppGlobals.getApplication() must already return the
     * application the first time any code touches MyDatabase. A failure here surfaces as an
     * ExceptionInInitializerError on that first use.
     */
    private static final MyDatabase database = Room.databaseBuilder(AppGlobals.getApplication(), MyDatabase.class, "zyd_db")
            .allowMainThreadQueries() //允许在主线程查询，保证立即获得查询结果
            .addMigrations(new Migration(1, 2) { //不要忘记迁移数据库(必须保证新增的表名不重复)
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase database) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `sys_msg_info` (`msgId` text PRIMARY KEY NOT NULL, `userId` text NOT NULL, `receiveTime` INTEGER, `msgTips` text NOT NULL, `readStatus` text NOT NULL, `dataJson` text NOT NULL)");
                }
            }, new Migration(2, 3) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase database) {
                    // SQLite refuses ADD COLUMN with NOT NULL unless a non-null default is given.
                    // The empty-string default makes every existing row get '' for each new
                    // column.
                    database.execSQL("ALTER TABLE `user_msg_info` ADD COLUMN `msgFromNickName` text NOT NULL DEFAULT ''");
                    database.execSQL("ALTER TABLE `user_msg_info` ADD COLUMN `msgToNickName` text NOT NULL DEFAULT ''");
                    // Version 3 also indexes the nickname columns for the contact search.
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_msg_info_userId_msgFromNickName_msgToNickName` ON `user_msg_info` (`userId`, `msgFromNickName`, `msgToNickName`)");
                }
            }, new Migration(3, 4) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase database) {
                    database.execSQL("ALTER TABLE `user_msg_info` ADD COLUMN `myMsgId` text NOT NULL DEFAULT ''");
                    database.execSQL("ALTER TABLE `user_msg_info` ADD COLUMN `readStatusOther` text NOT NULL DEFAULT ''");
                }
            })
            .build();

    /**
     * Returns the single instance built above on every call.
     */
    public static MyDatabase get() {
        return database;
    }

    public abstract IMMessageDao getImMessageDao();

    public abstract SysMessageDao getSysMessageDao();
}
