/*
 * Robolectric tests that drive the student's screens against the stub server's State. Each test
 * seeds a lesson and its interactions through HomeRoutes and InteractRoutes, then logs in as the
 * student and taps through screens with the AppRobot helpers. It then checks what the screen shows
 * and what the server recorded for user "3001". idleUntil waits out the asynchronous responses and
 * pushed messages. The two location tests set the device fix through the
 * AMapLocationClient.SETTING system property and clear it in a finally block, so a failing test
 * leaves no fix behind for the next one.
 */
package com.pelnevel.android.interact;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.activity.StudentInClassActivity;
import com.pelnevel.android.interact.activity.SelectClassroomActivity;
import com.pelnevel.android.interact.activity.StudentAnswerFirstActivity;
import com.pelnevel.android.interact.activity.StudentScreenSnapshotListActivity;
import com.pelnevel.android.interact.activity.StudentCandidatesActivity;
import com.pelnevel.android.interact.activity.StudentDiscussActivity;
import com.pelnevel.android.interact.activity.StudentSignInActivity;
import com.pelnevel.android.interact.activity.StudentVoteActivity;
import com.pelnevel.android.ly_learn_app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.HomeRoutes;
import stubs.server.InteractRoutes;
import stubs.server.State;

/** Student side of the live classroom: enter an ongoing lesson, its interactions, live pushes. */
@RunWith(RobolectricTestRunner.class)
public class StudentClassroomTest {

    /**
     * Counts the items in the adapter's data, not the laid-out children. The cast expects a
     * LyRecyclerView holding a BaseQuickAdapter and throws ClassCastException for any other view.
     */
    static RecyclerView rows(View list, int n) {
        RecyclerView rv = ((LyRecyclerView) list).getRecyclerView();
        // The null check must come first, because idleUntil can poll before the list has an
        // adapter.
        idleUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() >= n);
        return rv;
    }

    @Test
    public void studentSignsInAndEntersTheOngoingLessonFromTheHomePage() {
        // The lesson belongs to teacher "2001" and class "5001". It is given an open sign-in whose
        // last argument is the location, empty here. Entering through the picker is expected to
        // sign the student in as well.
        State s = server().state;
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "0");
        InteractRoutes.Sign sign = InteractRoutes.launchSign(s, lesson.id, 5, "");
        MainActivity main = login(STUDENT, STUDENT_PW);
        tap(view(home(main), "rlTakeClass"));
        SelectClassroomActivity rooms = next();
        // rows waits for at least one lesson in the picker, so tapping row 0 never hits an empty
        // list.
        tap(row(rows(view(rooms, "lyRecyclerView"), 1), 0));
        assertEquals(StudentInClassActivity.class.getName(), nextScreen());
        assertTrue(lesson.entered.contains("3001"));
        // "1" is the value recorded when the student signs himself in. The teacher tests expect
        // "3" when the teacher marks him signed.
        assertEquals("1", sign.users.get("3001"));
    }

    /** Li Lei logs in, lets the app use his location and taps the class card: the lessons he can enter. */
    static SelectClassroomActivity roomsWithLocationAllowed() {
        MainActivity home = login(STUDENT, STUDENT_PW);
        // The permissions are granted after login but before the card is tapped, so the picker can
        // already locate the student.
        org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(view(home(home), "rlTakeClass"));
        return next();
    }

    /** A lesson of Class 1 is on and Li Lei is in it; he logs in and his home page joins the lesson's messages. */
    public static HomeRoutes.Classroom inLesson(State s) {
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "0");
        // He is put in the entered set directly rather than through the picker. The tests that use
        // this helper then expect an interaction launched afterwards to open its page on his
        // phone.
        lesson.entered.add("3001");
        login(STUDENT, STUDENT_PW);
        return lesson;
    }

    @Test
    public void studentSignsInWhenTheTeacherLaunchesASignIn() {
        State s = server().state;
        HomeRoutes.Classroom lesson = inLesson(s);
        // The sign-in is launched after login, so it reaches the student as a live push; next() is
        // the page that push opened.
        InteractRoutes.Sign sign = InteractRoutes.launchSign(s, lesson.id, 5, "");
        StudentSignInActivity page = next();
        // The tap on ll_click_sign_in only counts once the sign-in panel is shown.
        idleUntil(() -> view(page, "ll_sign_in").isShown());
        tap(view(page, "ll_click_sign_in"));
        idleUntil(() -> page.getString(R.string.learn_Sign_in_successfully).equals(text(page, "tvSignInState")));
        assertEquals("1", sign.users.get("3001"));
    }

    @Test
    public void studentSeesHeIsPickedInARollCall() {
        State s = server().state;
        HomeRoutes.Classroom lesson = inLesson(s);
        InteractRoutes.Select roll = InteractRoutes.launchSelect(s, lesson.id);
        StudentCandidatesActivity page = next();
        idleUntil(() -> page.getString(R.string.learn_Were_choosing_at_random).equals(text(page, "tvTips")));
        // Only "3001" is in the lesson, and the test expects the congratulation tip, so the pick
        // lands on him.
        InteractRoutes.pick(s, roll.id);
        idleUntil(() -> page.getString(R.string.learn_Congratulations_on_being_chosen).equals(text(page, "tvTips")));
    }

    @Test
    public void studentWinsARaceToAnswer() {
        State s = server().state;
        HomeRoutes.Classroom lesson = inLesson(s);
        // The race has a single slot. race.users collects who answered.
        InteractRoutes.Answer race = InteractRoutes.launchAnswer(s, lesson.id, 1);
        StudentAnswerFirstActivity page = next();
        idleUntil(() -> view(page, "tvSubmit").isShown());
        tap(view(page, "tvSubmit"));
        idleUntil(() -> page.getString(R.string.learn_Congratulations_on_your_successful_answer).equals(text(page, "tvAnswerFirstTips")));
        assertTrue(race.users.containsKey("3001"));
    }

    @Test
    public void studentVotesForAnOption() {
        State s = server().state;
        HomeRoutes.Classroom lesson = inLesson(s);
        // The vote has type "1" and 4 options. These are the same values the teacher tests find on
        // a vote launched with the form's defaults.
        InteractRoutes.Vote vote = InteractRoutes.launchVote(s, lesson.id, "1", 4, "Best colour?");
        StudentVoteActivity page = next();
        idleUntil(() -> texts(page).contains("Best colour?"));
        tap(view(page, "tvSubmit"));
        // Submitting with no option chosen only shows this toast and records nothing.
        assertEquals(page.getString(R.string.learn_Please_submit_your_answer_after_submission), toast());
        click(page, "B");
        tap(view(page, "tvSubmit"));
        // Option "B" is stored as "2", its 1-based position among the options.
        idleUntil(() -> "2".equals(vote.answers.get("3001")));
    }

    @Test
    public void studentAnswersADiscussion() {
        State s = server().state;
        HomeRoutes.Classroom lesson = inLesson(s);
        InteractRoutes.Discuss talk = InteractRoutes.launchDiscuss(s, lesson.id, "Why is the sky blue?");
        StudentDiscussActivity page = next();
        idleUntil(() -> view(page, "ll_answer").isShown());
        tap(view(page, "tvSubmit"));
        // An empty answer is refused the same way as an unchosen vote option.
        assertEquals(page.getString(R.string.learn_Please_submit_your_answer_after_submission), toast());
        type(view(page, "etAnswer"), "Light scatters");
        tap(view(page, "tvSubmit"));
        // The server must record the reply before the page is expected to list the student's own
        // text.
        idleUntil(() -> talk.replies.containsKey("3001"));
        idleUntil(() -> texts(page).contains("Light scatters"));
    }

    @Test
    public void studentTakesARoomScreenSnapshotSavesAndDeletesIt() {
        State s = server().state;
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "1");
        lesson.entered.add("3001");
        // The student is already in the entered set, so the class card opens the classroom
        // directly instead of the picker.
        tap(view(home(login(STUDENT, STUDENT_PW)), "rlTakeClass"));
        StudentInClassActivity classroom = next();
        tap(view(classroom, "ivAdd"));
        tap(view(classroom, "tvSnapshot"));
        StudentScreenSnapshotListActivity page = next();
        tap(view(page, "tvSnapshots"));
        // shots is captured once and is still the same list after the save and the delete below.
        RecyclerView shots = rows(view(page, "lyRecyclerView"), 1);
        tap(view(row(shots, 0), "tvSave"));
        idleUntil(() -> page.getString(R.string.learn_Save_success).equals(toast()));
        assertEquals(2, s.files.values().stream().filter(f -> "3001".equals(f.ownerId)).count());
        tap(view(row(shots, 0), "ivDelete"));
        tap(view(page, "tv_confirm"));
        // The delete only takes effect after tv_confirm in the dialog. Success is read from the
        // adapter's data becoming empty.
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) shots.getAdapter()).getData().isEmpty());
    }

    @Test
    public void signingInFarFromTheTeacherIsRefused() {
        State s = server().state;
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "0");
        InteractRoutes.launchSign(s, lesson.id, 5, "120.0,30.0");
        // The fix is 0.01° of longitude east of the sign-in's place. At latitude 30 that is about
        // 111 km × cos 30° × 0.01 ≈ 0.96 km, which the app is expected to refuse.
        System.setProperty(com.amap.api.location.AMapLocationClient.SETTING, "120.01,30.0");
        try {
            SelectClassroomActivity rooms = roomsWithLocationAllowed();
            tap(row(rows(view(rooms, "lyRecyclerView"), 1), 0));
            idleUntil(() -> rooms.getString(R.string.learn_Beyond_the_sign_in_tips).equals(toast()));
            // After the refusal the student must not have entered the lesson.
            assertFalse(lesson.entered.contains("3001"));
        } finally {
            System.clearProperty(com.amap.api.location.AMapLocationClient.SETTING);
        }
    }

    // Refused by a far lesson's sign-in, Li Lei taps a second lesson whose sign-in is where he stands.
    @Test
    public void afterAFarSignInIsRefusedTheNextClassroomsSignInIsTheOneSent() {
        State s = server().state;
        // The first lesson's sign-in is at "121.0,31.0", one degree from the fix set below, so
        // tapping it is refused.
        InteractRoutes.launchSign(s, HomeRoutes.startClassroom(s, "2001", "5001", "0").id, 5, "121.0,31.0");
        State.SchoolClass second = HomeRoutes.newClass(s, s.course("4001"), "Class 2", "2001");
        // Adding student "3001" as a member of the second class, with identity "0", makes its
        // lesson appear in his picker as a second row.
        State.Member li = new State.Member();
        li.userId = "3001";
        li.identity = "0";
        second.members.add(li);
        HomeRoutes.Classroom near = HomeRoutes.startClassroom(s, "2001", second.id, "0");
        InteractRoutes.Sign sign = InteractRoutes.launchSign(s, near.id, 5, "120.0,30.0");
        System.setProperty(com.amap.api.location.AMapLocationClient.SETTING, "120.0,30.0");
        try {
            SelectClassroomActivity rooms = roomsWithLocationAllowed();
            RecyclerView list = rows(view(rooms, "lyRecyclerView"), 2);
            // The test relies on the far lesson being row 0 and the near one row 1.
            tap(row(list, 0));
            idleUntil(() -> rooms.getString(R.string.learn_Beyond_the_sign_in_tips).equals(toast()));
            tap(row(list, 1));
            // The near sign-in recording "1" shows that the request after the refusal carried the
            // second lesson's sign-in.
            idleUntil(() -> "1".equals(sign.users.get("3001")));
            assertTrue(near.entered.contains("3001"));
        } finally {
            System.clearProperty(com.amap.api.location.AMapLocationClient.SETTING);
        }
    }
}
