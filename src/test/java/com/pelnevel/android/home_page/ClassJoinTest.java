/*
 * Exercises the ways into a class from the home screen. A student can join by an invitation code
 * typed into the dialog's boxes, or by QR contents passed straight to
 * QrCodeScanActivity.onScanQRCodeSuccess, and a teacher can confirm a web login. Each test seeds
 * the server State through HomeRoutes, HomeworkRoutes or ClasstestRoutes and logs in as student or
 * teacher. It then checks the toasts and screens along with what the server recorded: members,
 * lesson entries or the web login's user. Tests that end in a classroom wait for the shared
 * WebSocketClient instance to connect and then reset it.
 */
package com.pelnevel.android.home_page;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.ViewGroup;

import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.classtest.activity.StudentInClassActivity;
import com.pelnevel.android.home_page.activity.ClassActivity;
import com.pelnevel.android.home_page.activity.JoinTheClassActivity;
import com.pelnevel.android.home_page.activity.PlatformLoginConfirmActivity;
import com.pelnevel.android.home_page.activity.QrCodeScanActivity;
import com.pelnevel.android.ly_learn_app.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ClasstestRoutes;
import stubs.server.HomeRoutes;
import stubs.server.HomeworkRoutes;
import stubs.server.State;

/** Join by invitation code, class home, scan a QR code, join from a QR code, web login by QR. */
@RunWith(RobolectricTestRunner.class)
public class ClassJoinTest {

    /** Types the code into the invitation dialog's boxes, one letter each. */
    private static Dialog enterInvitationCode(MainActivity main, String code) {
        tap(view(home(main), "ivAdd"));
        tap(view(main, "tvJoinCourse"));
        Dialog dialog = dialog();
        ViewGroup boxes = dialog.findViewById(id("invitationCodeView"));
        // Waits for layout so widths are known; before that the bound check below would compare
        // zeros.
        idleUntil(() -> boxes.getWidth() > 0);
        // The box for the code's last letter must end within the row's width, so every box needed
        // is on screen.
        assertTrue(boxes.getChildAt(code.length() - 1).getRight() <= boxes.getWidth());
        // Each box takes one letter: for code ABC, A, B and C go into boxes 0, 1 and 2.
        for (int i = 0; i < code.length(); i++) type(boxes.getChildAt(i), code.substring(i, i + 1));
        return dialog;
    }

    private static QrCodeScanActivity openScanner(MainActivity main) {
        tap(view(home(main), "ivQrcode"));
        return next();
    }

    @Test
    public void studentJoinsAClassWithItsInvitationCode() {
        State s = server().state;
        // Class 2 is a new class of course 4001 that student 3001 is not yet in.
        State.SchoolClass second = HomeRoutes.newClass(s, s.course("4001"), "Class 2", "2001");
        MainActivity main = login(STUDENT, STUDENT_PW);
        Dialog dialog = enterInvitationCode(main, second.invitationCode);
        idleUntil(() -> !dialog.isShowing());
        assertEquals(main.getString(R.string.learn_Home_page_join_success), toast());
        // The join adds the student to Class 2's members with identity "0".
        assertEquals("0", second.member("3001").identity);
        idleUntil(() -> texts(home(main)).contains("Class 2"));
    }

    @Test
    public void aWrongInvitationCodeKeepsTheDialog() {
        server();
        MainActivity main = login(STUDENT, STUDENT_PW);
        // ZZZZZZ matches no class, so the server's error text shows as a toast and the dialog
        // stays open.
        Dialog dialog = enterInvitationCode(main, "ZZZZZZ");
        idleUntil(() -> "The invitation code is wrong".equals(toast()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void classHomeShowsItsRecordsAndTiles() {
        State s = server().state;
        // A finished lesson becomes a teaching record, which the class home lists by the first ten
        // characters of its beginTime.
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "0");
        lesson.finished = true;
        HomeworkRoutes.Homework homework = new HomeworkRoutes.Homework();
        homework.homeworkName = "Worksheet 1";
        homework.courseId = "4001";
        homework.classIds.add("5001");
        homework.purpose = "1";
        homework.totalScore = 10;
        homework.beginTime = State.time(State.now());
        // The homework is open for one day: 86,400,000 ms from now.
        homework.endTime = State.time(State.now() + 86_400_000);
        HomeworkRoutes.add(s, s.user("2001"), homework);
        // The exam is published for class 5001 with the same times, so it appears beside the
        // homework on the class home.
        ClasstestRoutes.publish(s, "2001", "6001", "5001", "Unit 1 exam", homework.beginTime, homework.endTime, "00时00分", 1, 1);
        MainActivity main = login(TEACHER, TEACHER_PW);
        click(home(main), "Class 1");
        ClassActivity classHome = next();
        assertTrue(texts(classHome).contains("Mathematics Class 1"));
        assertTrue(texts(classHome).contains(classHome.getString(R.string.learn_The_teaching_records)));
        assertTrue(texts(classHome).contains(classHome.getString(R.string.learn_Class_management)));
        assertTrue(texts(classHome).contains("Homework"));
        idleUntil(() -> texts(classHome).contains(lesson.beginTime.substring(0, 10)));
        assertTrue(texts(classHome).contains(classHome.getString(R.string.learn_In_the_class)));
        idleUntil(() -> texts(classHome).containsAll(List.of("Worksheet 1", "Unit 1 exam")));
        assertTrue(texts(classHome).contains(classHome.getString(R.string.learn_After_class)));
        assertTrue(texts(classHome).contains(classHome.getString(R.string.learn_Before_class)));
        click(classHome, "Worksheet 1");
        // Tapping the homework opens the teacher's detail screen; only the name of the next
        // started screen is checked.
        assertTrue(nextScreen().endsWith("HomeworkTeacherDetailActivity"));
    }

    @Test
    public void scanningALessonCodeEntersTheClassroom() {
        State s = server().state;
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "0");
        MainActivity main = login(STUDENT, STUDENT_PW);
        QrCodeScanActivity scanner = openScanner(main);
        // The lesson id is passed as the uuid parameter of a join URL; scanning it enters the
        // student and finishes the scanner.
        scanner.onScanQRCodeSuccess("https://class.example/join?id=1&uuid=" + lesson.id);
        idleUntil(scanner::isFinishing);
        assertTrue(lesson.entered.contains("3001"));
        idleUntil(WebSocketClient.getInstance()::isConnected);
        // Entering the classroom opened a connection; resetting it leaves the shared client in its
        // reset state for later tests.
        WebSocketClient.getInstance().resetState();
    }

    @Test
    public void anUnreadableCodeIsRefused() {
        server();
        MainActivity main = login(STUDENT, STUDENT_PW);
        QrCodeScanActivity scanner = openScanner(main);
        // Text that is not a recognised code gives a toast, and the scanner stays open for another
        // scan.
        scanner.onScanQRCodeSuccess("hello");
        assertEquals(scanner.getString(R.string.learn_Qr_code_data_failure), toast());
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void studentJoinsAClassFoundByItsQrCode() {
        State s = server().state;
        State.SchoolClass second = HomeRoutes.newClass(s, s.course("4001"), "Class 2", "2001");
        MainActivity main = login(STUDENT, STUDENT_PW);
        QrCodeScanActivity scanner = openScanner(main);
        // The class QR content opens the join screen, which loads the class and course names
        // before Join is tapped.
        scanner.onScanQRCodeSuccess(HomeRoutes.classQrContent(s, second.id));
        JoinTheClassActivity join = next();
        idleUntil(() -> "Class 2".equals(text(join, "tvClassName")));
        assertTrue(texts(join).contains("Mathematics"));
        tap(view(join, "tvJoin"));
        idleUntil(join::isFinishing);
        assertEquals(join.getString(R.string.learn_Home_page_join_success), toast());
        assertNotNull(second.member("3001"));
    }

    @Test
    public void teacherConfirmsAWebLoginByQrCode() {
        State s = server().state;
        HomeRoutes.WebLogin web = HomeRoutes.newWebLogin(s);
        MainActivity main = login(TEACHER, TEACHER_PW);
        QrCodeScanActivity scanner = openScanner(main);
        // Confirming binds the web login to the teacher, user 2001.
        scanner.onScanQRCodeSuccess(HomeRoutes.webLoginQrContent(s, web));
        PlatformLoginConfirmActivity confirm = next();
        tap(view(confirm, "tvLogin"));
        idleUntil(confirm::isFinishing);
        assertEquals(confirm.getString(R.string.learn_Login_successful), toast());
        assertEquals("2001", web.userId);
    }

    @Test
    public void aVisitorOfTheSchoolAttendsALessonOfAClassHeIsNotIn() {
        State s = server().state;
        State.SchoolClass second = HomeRoutes.newClass(s, s.course("4001"), "Class 2", "2001");
        // The lesson runs in Class 2, which the student is not in; Listen lets the student enter
        // it without joining.
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", second.id, "0");
        QrCodeScanActivity scanner = openScanner(login(STUDENT, STUDENT_PW));
        scanner.onScanQRCodeSuccess("https://class.example/join?id=1&uuid=" + lesson.id);
        JoinTheClassActivity join = next();
        idleUntil(() -> view(join, "tvListen").isShown());
        tap(view(join, "tvListen"));
        StudentInClassActivity room = next();
        assertTrue(lesson.entered.contains("3001"));
        // Attending leaves Class 2's member list without the student.
        assertNull(second.member("3001"));
        assertFalse(room.isFinishing());
        idleUntil(WebSocketClient.getInstance()::isConnected);
        WebSocketClient.getInstance().resetState();
    }

    @Test
    public void aVisitorOfAnotherSchoolIsRefused() {
        State s = server().state;
        State.SchoolClass second = HomeRoutes.newClass(s, s.course("4001"), "Class 2", "2001");
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", second.id, "0");
        // Moving the student to school 1002 makes them a visitor from another school, whom Listen
        // refuses with a toast and no lesson entry.
        s.user("3001").schoolId = "1002";
        QrCodeScanActivity scanner = openScanner(login(STUDENT, STUDENT_PW));
        scanner.onScanQRCodeSuccess("https://class.example/join?id=1&uuid=" + lesson.id);
        JoinTheClassActivity join = next();
        idleUntil(() -> view(join, "tvListen").isShown());
        tap(view(join, "tvListen"));
        idleUntil(() -> "Join the class before entering its classroom".equals(toast()));
        assertFalse(lesson.entered.contains("3001"));
    }
}
