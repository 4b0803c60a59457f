/*
 * UI tests for what the home page shows after login: the class card, the learning and teaching
 * tabs, the message marquee, and the dialog that asks a student to confirm a binding made by a
 * school. Each test first puts a notice, an event, a binding request, a helper role or a running
 * classroom into the server state, then logs in and reads the home view. Where the test acts in
 * the app, it checks the resulting state through the MessageRoutes, HomeRoutes and MineRoutes
 * helpers.
 */
package com.pelnevel.android.home_page;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.RadioButton;

import com.pelnevel.android.home_page.activity.QrCodeScanActivity;
import com.pelnevel.android.ly_learn_app.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.HomeRoutes;
import stubs.server.MessageRoutes;
import stubs.server.MineRoutes;
import stubs.server.State;
import stubs.server.StubServer;

/** The home dashboard, a marquee message, the school-binding confirmation, the class card. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Test
    public void studentSeesClassCardLearningCoursesAndTheWeeksUnreadMessages() {
        State s = server().state;
        // A notice from user 2001 to class 5001 of course 4001, recorded before login so that the
        // student's marquee lists it.
        MessageRoutes.recordNotice(s, s.user("2001"), "4001", List.of("5001"), "Exam on Friday", "<p>Bring a pencil</p>", null);
        MainActivity main = login(STUDENT, STUDENT_PW);
        View home = home(main);
        // With no classroom running, the class card asks the student to pick a class.
        assertEquals(main.getString(R.string.learn_Home_page_choose_class_to_get_lesson), text(home, "tvClass"));
        assertEquals(View.VISIBLE, view(home, "rbMyLearn").getVisibility());
        // A plain student sees only the learning tab and no count of pending work.
        assertEquals(View.GONE, view(home, "rbMyTeach").getVisibility());
        assertEquals(View.GONE, view(home, "tvTodoCount").getVisibility());
        assertTrue(texts(home).contains("Mathematics"));
        idleUntil(() -> texts(home).contains("Exam on Friday"));
        // Once the notice shows, the empty-message hint is hidden.
        assertEquals(View.GONE, view(home, "tvEmptyMsg").getVisibility());
    }

    @Test
    public void studentAssistingInAClassSeesOnlyTheTeachTabsCourses() {
        // Gives member 3003 of class 5001 the identity value "1" before login, and the home page
        // for that user then opens on the teaching tab.
        server().state.schoolClass("5001").member("3003").identity = "1";
        MainActivity main = login("13900000003", "Study333");
        View home = home(main);
        assertTrue(((RadioButton) view(home, "rbMyTeach")).isChecked());
        assertTrue(texts(home).contains("Mathematics"));
        // The empty text of the learning tab is not shown while the teaching tab is selected.
        assertFalse(texts(home).contains(main.getString(R.string.learn_Home_page_empty_learn_course)));
    }

    @Test
    public void openingAMarqueeMessageMarksItRead() {
        State s = server().state;
        // Records an event for course 4001 in class 5001 for the student to see in the marquee.
        MessageRoutes.recordEvent(s, "4", "4001", "New material in Mathematics", s.user("2001"), s.schoolClass("5001"));
        MainActivity main = login(STUDENT, STUDENT_PW);
        View home = home(main);
        idleUntil(() -> texts(home).contains("New material in Mathematics"));
        click(home, "New material in Mathematics");
        // The empty hint comes back once the only unread message has been opened.
        idleUntil(() -> view(home, "tvEmptyMsg").getVisibility() == View.VISIBLE);
        // Afterwards every message stored for user 3001 must have read status 1.
        for (MessageRoutes.Message m : MessageRoutes.messages(s).values()) {
            if (m.userId.equals("3001")) assertEquals(1, m.readStatus);
        }
    }

    @Test
    public void confirmingTheSchoolBindingClearsTheRequest() {
        State s = server().state;
        // A binding by the school for user 3001 makes the confirmation dialog appear after login.
        HomeRoutes.bindBySchool(s, "3001");
        MainActivity main = login(STUDENT, STUDENT_PW);
        idleUntil(() -> view(main, "tvConfirm") != null);
        // The dialog names the binding with the text S3001.
        assertTrue(texts(main).contains("S3001"));
        tap(view(main, "tvConfirm"));
        idleUntil(() -> main.getString(R.string.learn_Home_page_binding_success).equals(toast()));
        // Confirming both clears the pending request and leaves the user bound, and the dialog
        // closes.
        assertFalse(HomeRoutes.bindingToConfirm(s, "3001"));
        assertTrue(MineRoutes.isBinding(s, "3001"));
        assertNull(view(main, "tvConfirm"));
    }

    @Test
    public void rejectingTheSchoolBindingUnbinds() {
        State s = server().state;
        HomeRoutes.bindBySchool(s, "3001");
        MainActivity main = login(STUDENT, STUDENT_PW);
        idleUntil(() -> view(main, "tvCancel") != null);
        tap(view(main, "tvCancel"));
        idleUntil(() -> main.getString(R.string.learn_Home_page_deBinding_success).equals(toast()));
        // Cancelling in the same dialog removes the binding.
        assertFalse(MineRoutes.isBinding(s, "3001"));
    }

    @Test
    public void classCardScansWithoutALessonAndShowsTheOngoingLesson() {
        StubServer server = server();
        MainActivity main = login(STUDENT, STUDENT_PW);
        View home = home(main);
        tap(view(home, "rlTakeClass"));
        // With no lesson running, tapping the class card opens the QR code scanner.
        assertEquals(QrCodeScanActivity.class, next().getClass());

        // Starts a classroom for class 5001 after the home page has loaded, so the page must
        // refresh to see it.
        HomeRoutes.startClassroom(server.state, "2001", "5001", "0");
        ((SmartRefreshLayout) view(home, "smartRefreshLayout")).autoRefresh();
        // The card text joins the in-class label, a colon and the course name, for example the
        // label followed by ":Mathematics".
        String inClass = main.getString(R.string.learn_Home_page_now_class) + ":Mathematics";
        idleUntil(() -> inClass.equals(text(home, "tvClass")));
    }
}
