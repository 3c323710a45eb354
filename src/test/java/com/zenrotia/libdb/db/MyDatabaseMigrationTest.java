package com.zenrotia.libdb.db;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.zenrotia.libdb.db.msgSys.SysMessage;
import com.zenrotia.libdb.db.msgSys.SysMsgUtil;
import com.zenrotia.libdb.db.msgUser.IMMessage;
import com.zenrotia.libdb.db.msgUser.ImMsgUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** A zyd_db file of version 1 (before system messages, nicknames and read marks) opens as version 4. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the extra instrumented package only sets it apart): MyDatabase is built and
// opens zyd_db for the first time here, as at an app start; Room drops the migrations after the first open.
@Config(instrumentedPackages = "com.zenrotia.libdb")
public class MyDatabaseMigrationTest {

    /** user_msg_info as version 1 had it: the version 4 table without the columns 2→3 and 3→4 add. */
    private static final String V1_TABLE = "CREATE TABLE IF NOT EXISTS `user_msg_info` (`msgId` TEXT NOT NULL, `userId` TEXT NOT NULL, "
            + "`orderNumber` TEXT NOT NULL, `orderType` TEXT NOT NULL, `orderEndTime` TEXT NOT NULL, `remarksId` TEXT NOT NULL, "
            + "`readStatus` TEXT NOT NULL, `msgStatus` INTEGER NOT NULL, `msgFrom` TEXT NOT NULL, `msgTo` TEXT NOT NULL, "
            + "`messageType` INTEGER NOT NULL, `chatType` TEXT NOT NULL, `messageTime` INTEGER, `msgText` TEXT NOT NULL, "
            + "`msgVoiceUrl` TEXT NOT NULL, `msgVoiceFilePath` TEXT NOT NULL, `msgVoiceTime` INTEGER NOT NULL, `msgImgBigUrl` TEXT NOT NULL, "
            + "`msgImgSmallUrl` TEXT NOT NULL, `msgImgBigFilePath` TEXT NOT NULL, `msgImgSmallFilePath` TEXT NOT NULL, "
            + "`videoStatus` TEXT NOT NULL, `videoTime` TEXT NOT NULL, `conferenceId` TEXT NOT NULL, `conferencePsw` TEXT NOT NULL, "
            + "`conferenceGroupId` TEXT NOT NULL, PRIMARY KEY(`msgId`))";

    @Test
    public void versionOneFileIsMigratedToFour() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("zyd_db");
        file.getParentFile().mkdirs();
        String path = file.getPath();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(path, null);
        v1.execSQL(V1_TABLE);
        v1.execSQL("CREATE INDEX `index_user_msg_info_msgId` ON `user_msg_info` (`msgId`)");
        v1.execSQL("CREATE INDEX `index_user_msg_info_userId_orderNumber` ON `user_msg_info` (`userId`, `orderNumber`)");
        v1.execSQL("CREATE INDEX `index_user_msg_info_userId_orderType` ON `user_msg_info` (`userId`, `orderType`)");
        v1.execSQL("CREATE INDEX `index_user_msg_info_userId_orderType_readStatus` ON `user_msg_info` (`userId`, `orderType`, `readStatus`)");
        v1.execSQL("CREATE INDEX `index_user_msg_info_userId_orderType_readStatus_orderEndTime` ON `user_msg_info` (`userId`, `orderType`, `readStatus`, `orderEndTime`)");
        v1.execSQL("INSERT INTO user_msg_info VALUES ('m1', '1001', '8002', 'diagSpecialist', '', '', '0', 4, 'doctor-13900000001', "
                + "'patient-13800000001', 0, 'Chat', 1700000000000, '请按时服药', '', '', 0, '', '', '', '', '', '', '', '', '')");
        v1.setVersion(1);
        v1.close();

        // The app's next query opens the file and runs 1→2→3→4.
        List<IMMessage> rows = ImMsgUtil.getImMsgUtil().getMsgByOrderNumber("1001", "8002");
        assertEquals(1, rows.size());
        assertEquals("请按时服药", rows.get(0).msgText);
        assertEquals("", rows.get(0).msgFromNickName);
        assertEquals("", rows.get(0).readStatusOther);
        assertEquals(1, ImMsgUtil.getImMsgUtil().getUnReadMsgNum("1001"));
        SysMsgUtil.getSysMsgUtil().save(new SysMessage("s1", "1001", 1700000000001L, "报告已出", "0", "{}"));
        assertEquals(1, SysMsgUtil.getSysMsgUtil().getSysUnReadMsgNum("1001"));
        assertEquals(4, MyDatabase.get().getOpenHelper().getWritableDatabase().getVersion());
    }
}
