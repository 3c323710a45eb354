/*
 * Checks SearchMessageActivity against a chat stored after the session starts. An empty key is
 * refused with a toast. A partial contact name fills the user section, and message text fills the
 * message section, whose hit row opens the consultation chat. search types the key, taps the
 * search view and settles, so results are laid out before they are read. The contact name comes
 * from the EMUserList map written to userSave before the session.
 */
package com.zenterix.zyd.master.ui.fragment.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenterix.zyd.master.AppRun;
import com.zenterix.zyd.master.ChatRun;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.ui.im.ImActivity;
import com.zenterix.zyd.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Searching stored chats by contact name and by message text. */
@RunWith(RobolectricTestRunner.class)
public class SearchMessageActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void search(SearchMessageActivity s, String key) {
        ((EditText) s.findViewById(R.id.searEt)).setText(key);
        s.findViewById(R.id.sear).performClick();
        AppRun.settle(300);
    }

    @Test
    public void findsContactsAndChatText() {
        RuntimeEnvironment.getApplication().getSharedPreferences("userSave", Context.MODE_PRIVATE).edit()
                .putString("EMUserList", "{\"doctor-13900000001\":\"陈建国\"}").commit();
        Activity main = AppRun.session("seed-token-13800000001", "1001");
        ChatRun.fromDoctor("doctor-13900000001", "patient-13800000001", "请把心电图发给我", "8002", "diagSpecialist");
        AppRun.settle(500);
        // Built after the message is delivered and settled, so the stored chat is there to search.
        SearchMessageActivity s = Robolectric.buildActivity(SearchMessageActivity.class, new Intent(main, SearchMessageActivity.class)).setup().get();

        search(s, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // A name prefix matches the contact. The user section's first text is its header, and the
        // message section shows its empty text because no message contains the key.
        search(s, "陈建");
        LinearLayout users = s.findViewById(R.id.userLayout);
        List<String> found = AppRun.texts(users);
        assertEquals("用户", found.get(0));
        assertTrue(found.contains("陈建国"));
        assertTrue(AppRun.texts(s.findViewById(R.id.msgLayout)).contains("内容是空哒~~"));

        search(s, "心电图");
        List<String> text = AppRun.texts(s.findViewById(R.id.msgLayout));
        assertTrue(text.contains("陈建国：请把心电图发给我"));
        assertTrue(text.contains("专家问诊"));
        ((LinearLayout) s.findViewById(R.id.msgLayout)).getChildAt(1).performClick();
        Intent room = Shadows.shadowOf(s).getNextStartedActivity();
        assertEquals(ImActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("8002", room.getStringExtra("orderNumber"));
        assertEquals("diagSpecialist", room.getStringExtra("imType"));
    }
}
