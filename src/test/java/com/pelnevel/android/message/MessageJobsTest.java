/*
 * Drives the Messages tab of MainActivity through Robolectric against the StubServer from
 * AppRobot.server(). The @Before method seeds the server's State with one notice and one homework
 * event for class 5001. The student account then sees two rows and the teacher account sees one.
 * messagesOf logs in, switches to the tab and blocks until the list holds the expected row count.
 * Each test then taps, searches or deletes, and waits with idleUntil for the UI or the server
 * State to change. messageOf reads the server's message table directly, so read and delete effects
 * are checked without the UI.
 */
package com.pelnevel.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.message.activity.MessageDetailActivity;
import com.pelnevel.android.message.fragment.MessageFragment;
import com.pelnevel.android.testsupport.AppRobot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.MessageRoutes;
import stubs.server.State;
import stubs.server.StubServer;

/** The Messages tab of MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private State state;
    /**
     * Kept so tests can inspect or pre-fill the notice's readTimes map, which is keyed by user id.
     */
    private MessageRoutes.Notice notice;
    /**
     * Set only by messagesOf, so every test must call it before touching the fragment's views.
     */
    private MessageFragment fragment;

    @Before
    public void publish() {
        StubServer server = AppRobot.server();
        state = server.state;
        // what the announcement and homework routes record when the teacher publishes
        notice = MessageRoutes.recordNotice(state, state.user("2001"), "4001", List.of("5001"), "Sports day",
                "<p>Bring running shoes</p>", List.of());
        // The tests rely on this homework event being row 0 of the student's list and the notice
        // being row 1.
        MessageRoutes.recordEvent(state, "2", "h1", "Homework 1", state.user("2001"), state.schoolClass("5001"));
    }

    /** Logs in, opens the Messages tab and waits for its first page. */
    private RecyclerView messagesOf(String phone, String password, int rows) {
        Activity main = AppRobot.login(phone, password);
        fragment = AppRobot.tab(main, "rbMessage", MessageFragment.class);
        RecyclerView list = fragment.getView().<LyRecyclerView>findViewById(R.id.lyRecyclerView).getRecyclerView();
        // The first page arrives from the server after the tab opens, so this waits on the
        // adapter's count instead of asserting at once.
        AppRobot.idleUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Returns the first message with both ids matching, or null when there is none; deleteMessage
     * treats null as proof of removal.
     */
    private MessageRoutes.Message messageOf(String userId, String detailId) {
        for (MessageRoutes.Message m : MessageRoutes.messages(state).values()) {
            if (m.userId.equals(userId) && m.msgDetailId.equals(detailId)) return m;
        }
        return null;
    }

    @Test
    public void browseAndSearchMessages() {
        RecyclerView list = messagesOf("13900000001", "Study111", 2);
        assertTrue(AppRobot.texts(AppRobot.row(list, 0)).contains("Homework 1"));
        assertTrue(AppRobot.texts(AppRobot.row(list, 1)).contains("Sports day"));

        EditText search = fragment.getView().findViewById(R.id.etContent);
        search.setText("Sports");
        EditorInfo keyboard = new EditorInfo(); // what the keyboard reads to choose its action key
        // Fills keyboard.imeOptions with the action the EditText declares; masking it with
        // IME_MASK_ACTION fires the same action the keyboard's action key would, whatever the
        // layout sets.
        search.onCreateInputConnection(keyboard);
        search.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        // The search leaves only the notice, so the list shrinks from two rows to one.
        AppRobot.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppRobot.texts(AppRobot.row(list, 0)).contains("Sports day"));
    }

    @Test
    public void openingMessagesMarksThemRead() {
        RecyclerView list = messagesOf("13900000001", "Study111", 2);
        // a homework message routes to the homework screen and is marked read
        AppRobot.tap(AppRobot.row(list, 0));
        // User 3001 is the account logged in above; the homework screen isn't
        // MessageDetailActivity, so the read mark is checked in the server State.
        AppRobot.idleUntil(() -> messageOf("3001", "h1").readStatus == 1);
        // a notice opens the notice screen, which reads it
        AppRobot.tap(AppRobot.row(list, 1));
        MessageDetailActivity detail = AppRobot.next();
        AppRobot.idleUntil(() -> AppRobot.texts(detail).contains("Sports day"));
        assertTrue(AppRobot.texts(detail).stream().anyMatch(t -> t.trim().equals("Bring running shoes")));
        // Opening the notice records a read time for the reader and also marks that reader's
        // message row read.
        assertTrue(notice.readTimes.containsKey("3001"));
        assertEquals(1, messageOf("3001", notice.noticeId).readStatus);
    }

    @Test
    public void deleteMessage() {
        RecyclerView list = messagesOf("13900000001", "Study111", 2);
        // ivMore opens the row's menu, whose "Delete" item is clicked next.
        AppRobot.tap(AppRobot.row(list, 0).findViewById(R.id.ivMore));
        AppRobot.click(list.getRootView(), "Delete");
        AppRobot.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(null, messageOf("3001", "h1"));
        assertTrue(AppRobot.texts(AppRobot.row(list, 0)).contains("Sports day"));
    }

    @Test
    public void noticeDetailsShowWhoHasRead() {
        // Done before login so the teacher's detail counts one reader: the page below shows "Read
        // 1" and "Unread 2".
        notice.readTimes.put("3002", State.time(State.now()));
        RecyclerView list = messagesOf("13800000001", "Teach123", 1);
        AppRobot.tap(AppRobot.row(list, 0));
        MessageDetailActivity detail = AppRobot.next();
        AppRobot.idleUntil(() -> AppRobot.texts(detail).contains("Read 1"));
        List<String> texts = AppRobot.texts(detail);
        assertTrue(texts.contains("Unread 2"));
        assertTrue(texts.contains("Li Lei"));
        // The user list first shows the unread users, so the one reader is absent until tvRead
        // switches it to readers.
        assertFalse(texts.contains("Han Meimei"));
        AppRobot.tap(detail.findViewById(R.id.tvRead));
        AppRobot.idleUntil(() -> AppRobot.texts(detail).contains("Han Meimei"));
    }

    @Test
    public void studentSeesNoReadList() {
        RecyclerView list = messagesOf("13900000001", "Study111", 2);
        AppRobot.tap(AppRobot.row(list, 1));
        MessageDetailActivity detail = AppRobot.next();
        AppRobot.idleUntil(() -> AppRobot.texts(detail).contains("Sports day"));
        // Students get no read/unread list; the whole llUsers block is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.llUsers).getVisibility());
    }
}
