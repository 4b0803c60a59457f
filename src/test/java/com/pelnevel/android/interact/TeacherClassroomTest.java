/*
 * Robolectric tests of the teacher's side of the live classroom, run against the stub server's
 * State through the AppRobot helpers. The static helpers chain together: startClass logs in and
 * opens a lesson's room, and studentsEnter marks two students online when an interaction needs
 * them. A launch helper (launchSign, rollCall, launchAnswer, launchVote, launchDiscuss,
 * scheduledSign) then opens the detail screen the test acts on. Server-side checks read
 * InteractRoutes.interactions(s, uuid(room)).get(0), the lesson's first interaction, keyed by the
 * room's "uuid" extra. teacherAt120And30 sets a location system property, and the @After method
 * clears it after every test.
 */
package com.pelnevel.android.interact;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.activity.StudentInClassActivity;
import com.pelnevel.android.classtest.fragment.StudentInClassDataFragment;
import com.pelnevel.android.interact.activity.FinishedSelectPeopleActivity;
import com.pelnevel.android.interact.activity.OnlineStudentsActivity;
import com.pelnevel.android.interact.activity.StudentsScoreActivity;
import com.pelnevel.android.interact.activity.TeacherSelectPeopleActivity;
import com.pelnevel.android.interact.activity.TeacherSignSettingActivity;
import com.pelnevel.android.interact.activity.TeacherStartClassroomActivity;
import com.pelnevel.android.interact.activity.TeacherViewAnswerDetailActivity;
import com.pelnevel.android.interact.activity.TeacherViewDiscussDetailActivity;
import com.pelnevel.android.interact.activity.TeacherViewVoteDetailActivity;
import com.pelnevel.android.interact.fragment.TeacherViewSubmitDiscussFragment;
import com.pelnevel.android.interact.fragment.TeacherViewSubmitVoteFragment;
import com.pelnevel.android.interact.activity.TeacherViewSignDetailActivity;
import com.pelnevel.android.interact.fragment.TeacherCoursewareFragment;
import com.pelnevel.android.interact.fragment.TeacherInteractFragment;
import com.pelnevel.android.interact.fragment.TeacherMaterialFragment;
import com.pelnevel.android.interact.fragment.TeacherMoreFragment;
import com.pelnevel.android.interact.fragment.TeacherViewSignDetailFragment;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_learn_app.storage.PrivacyPrefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ClasstestRoutes;
import stubs.server.CloudRoutes;
import stubs.server.HomeRoutes;
import stubs.server.InteractRoutes;
import stubs.server.State;

/** Teacher classroom: start a class, the classroom, records, More, interactions. */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassroomTest {

    /** Logs in as the teacher and starts a lesson of Class 1 from the home page's class card. */
    public static TeacherStartClassroomActivity startClass() {
        // Starts without the location sign-in switch being touched.
        return startClass(false);
    }

    /** As startClass, with the location sign-in chosen or not on the course and class picker. */
    static TeacherStartClassroomActivity startClass(boolean locationSign) {
        // The path runs from the home card to the start chooser, then to direct start, then to the
        // course and class picker.
        tap(view(home(login(TEACHER, TEACHER_PW)), "rlTakeClass"));
        Activity chooser = next();
        tap(view(chooser, "rlDirectStartLesson"));
        Activity select = next();
        // Waiting for "Class 1" ensures the switch and the start button act on a loaded class.
        idleUntil(() -> "Class 1".equals(text(select, "tvClassName")));
        // A single tap toggles the switch, which the test expects to start off.
        if (locationSign) tap(view(select, "ivIsLocationSign"));
        tap(view(select, "tvStartClass"));
        return next();
    }

    @Test
    public void teacherStartsAClassFromTheHomePage() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        // The room's "uuid" extra is the lesson's id on the server.
        HomeRoutes.Classroom lesson = HomeRoutes.classroom(s, room.getIntent().getStringExtra("uuid"));
        assertEquals("5001", lesson.classId);
        assertEquals("2001", lesson.userId);
        assertTrue(texts(room).contains("Mathematics Class 1"));
    }

    /** The teacher stands at 120.0,30.0 (the AMap stand-in's fix) and lets the app locate him. */
    static void teacherAt120And30() {
        // Both the fix and the grant must be in place before startClass, because the location is
        // read while the lesson starts.
        System.setProperty(AMapLocationClient.SETTING, "120.0,30.0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void forgetTheLocationFix() {
        // @After runs even when a test fails. Clearing the property when it was never set is
        // harmless.
        System.clearProperty(AMapLocationClient.SETTING);
    }

    @Test
    public void teacherStartsAClassWithLocationSignIn() {
        State s = server().state;
        teacherAt120And30();
        TeacherStartClassroomActivity room = startClass(true);
        // Starting with the location switch on creates the sign-in immediately, as the lesson's
        // first interaction. Its status "0" is the same one a freshly launched timed sign-in has.
        InteractRoutes.Sign sign = (InteractRoutes.Sign) InteractRoutes.interactions(s, uuid(room)).get(0);
        assertEquals("0", sign.status);
        assertEquals("120.0,30.0", sign.location);
        RecyclerView list = rows(view(fragment(room, TeacherInteractFragment.class).getView(), "recyclerView"), 1);
        // "0 / 3" means no one has signed in yet out of the class's three students.
        assertTrue(texts(row(list, 0)).contains("Signed: 0 / 3"));
    }

    public static String uuid(Activity room) {
        // getStringExtra returns null when the extra is missing.
        return room.getIntent().getStringExtra("uuid");
    }

    /** The list of a LyRecyclerView once it shows at least n rows. */
    static RecyclerView rows(android.view.View list, int n) {
        // This is the same as StudentClassroomTest.rows. It counts adapter items and casts to
        // LyRecyclerView and BaseQuickAdapter.
        RecyclerView rv = ((LyRecyclerView) list).getRecyclerView();
        idleUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() >= n);
        return rv;
    }

    static <T extends Fragment> List<T> fragments(Activity a, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The list keeps the fragment manager's order and includes only its direct fragments, not
        // their children. The cast assumes a FragmentActivity.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) out.add(type.cast(f));
        return out;
    }

    /** In the classroom's Interact tab: a sign-in of 5 minutes, picked on the time wheel. */
    static TeacherViewSignDetailActivity launchSign(Activity room) {
        tap(view(room, "llSign"));
        tap(view(room, "tvLimitTime"));
        // The time wheel opens as a dialog. Confirming it without moving the wheel keeps its
        // default.
        Dialog wheel = dialog();
        tap(view(wheel.getWindow().getDecorView(), "tvOk"));
        // The default is 5 minutes, which teacherLaunchesATimedSignIn then finds as 300 seconds on
        // the server.
        assertEquals("5" + room.getString(R.string.learn_minute), text(room, "tvLimitTime"));
        tap(view(room, "tvOk"));
        return next();
    }

    @Test
    public void teacherLaunchesATimedSignIn() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        TeacherViewSignDetailActivity detail = launchSign(room);
        // The "(3 people)" not-signed count shows the detail page has loaded before the server
        // record is read.
        idleUntil(() -> texts(detail).contains(string(R.string.learn_Interact_no_sign) + "(3" + string(R.string.learn_people) + ")"));
        InteractRoutes.Sign sign = (InteractRoutes.Sign) InteractRoutes.interactions(s, uuid(room)).get(0);
        assertEquals("0", sign.status);
        // 5 minutes × 60 = 300 seconds.
        assertEquals(300, sign.durationSeconds);
    }

    // The teacher's sign-in preferences ask for his place: the sign-in waits for the location fix.
    @Test
    public void teacherLaunchesASignInThatNeedsHisLocation() {
        State s = server().state;
        // The teacher's saved preference turns location sign-in on, so the sign-in takes his fix
        // although startClass leaves the picker's switch untouched.
        InteractRoutes.preferences(s, "2001").put("isOpenLocationSign", true);
        teacherAt120And30();
        TeacherStartClassroomActivity room = startClass();
        TeacherViewSignDetailActivity detail = launchSign(room);
        idleUntil(() -> texts(detail).contains(string(R.string.learn_Interact_no_sign) + "(3" + string(R.string.learn_people) + ")"));
        InteractRoutes.Sign sign = (InteractRoutes.Sign) InteractRoutes.interactions(s, uuid(room)).get(0);
        assertEquals("120.0,30.0", sign.location);
        assertEquals(300, sign.durationSeconds);
    }

    @Test
    public void teacherMarksAStudentSignedAndEndsTheSignIn() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        TeacherViewSignDetailActivity detail = launchSign(room);
        // There is one fragment per tab. Index 0 is the signed list and index 1 the not-signed
        // list, as aRebuiltSignInPageShowsWhoSignsInNext also relies on.
        idleUntil(() -> fragments(detail, TeacherViewSignDetailFragment.class).size() == 2);
        TeacherViewSignDetailFragment unsigned = fragments(detail, TeacherViewSignDetailFragment.class).get(1);
        // Switching to the not-signed tab lets its list lay out the three students before a row is
        // tapped.
        tap(((com.google.android.material.tabs.TabLayout) view(detail, "tabs")).getTabAt(1).view);
        RecyclerView list = rows(view(unsigned.getView(), "recyclerView"), 3);
        tap(row(list, 0));
        // "Set as signed" is an item of the menu the row tap opens.
        click(detail, "Set as signed");
        idleUntil(() -> texts(detail).contains(string(R.string.learn_Interact_has_sign) + "(1" + string(R.string.learn_people) + ")"));
        tap(view(detail, "tvFinish"));
        tap(view(detail, "tv_confirm"));
        // Ending the sign-in needs the confirm dialog. tvTime then reads "End" instead of a
        // countdown.
        idleUntil(() -> "End".equals(text(detail, "tvTime")));
        InteractRoutes.Sign sign = (InteractRoutes.Sign) InteractRoutes.interactions(s, uuid(room)).get(0);
        assertEquals("1", sign.status);
        // "3" is the value recorded when the teacher marks a student, unlike "1" when a student
        // signs in himself.
        assertEquals("3", sign.users.get("3001"));
    }

    // The sign-in page is rebuilt (as on rotation); a student then signs in and the page shown lists him.
    @Test
    public void aRebuiltSignInPageShowsWhoSignsInNext() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        TeacherViewSignDetailActivity first = launchSign(room);
        idleUntil(() -> fragments(first, TeacherViewSignDetailFragment.class).size() == 2);
        // recreate builds a new activity instance, so the old first reference no longer shows the
        // page.
        first.recreate();
        Activity[] rebuilt = new Activity[1];
        // The one-element array carries the new top activity out of the lambda, which can only
        // capture effectively final locals.
        idleUntil(() -> (rebuilt[0] = BaseLibraryApplication.application.getTopActivity()) != first);
        Activity detail = rebuilt[0];
        idleUntil(() -> texts(detail).contains(string(R.string.learn_Interact_no_sign) + "(3" + string(R.string.learn_people) + ")"));
        // The student signs in only after the rebuild, so the rebuilt page can show him only
        // through a live update.
        InteractRoutes.signInAs(s, InteractRoutes.interactions(s, uuid(room)).get(0).id, "3001", "");
        idleUntil(() -> texts(detail).contains(string(R.string.learn_Interact_has_sign) + "(1" + string(R.string.learn_people) + ")"));
        TeacherViewSignDetailFragment signed = fragments(detail, TeacherViewSignDetailFragment.class).get(0);
        idleUntil(() -> texts(signed.getView()).contains("Li Lei"));
    }

    @Test
    public void interactionRecordsListTheSignInAndOpenIt() {
        // server() is called only for its setup; the state is not needed here.
        server();
        TeacherStartClassroomActivity room = startClass();
        // Finishing the detail page returns to the room, whose records list now holds the sign-in.
        launchSign(room).finish();
        RecyclerView list = rows(view(fragment(room, TeacherInteractFragment.class).getView(), "recyclerView"), 1);
        assertTrue(texts(row(list, 0)).contains("Signed: 0 / 3"));
        tap(row(list, 0));
        assertEquals(TeacherViewSignDetailActivity.class, next().getClass());
    }

    /** Li Lei and Han Meimei enter the lesson from their phones (the teacher is told, as by the enter call). */
    static HomeRoutes.Classroom studentsEnter(State s, Activity room) {
        // For each of "3001" and "3002", the loop adds the id to the entered set and pushes
        // STUDENT_ENTER_CLASSROOM to teacher "2001" for this lesson. A repeat call adds and pushes
        // again, which aRebuiltSignInPageShowsWhoSignsInNext does not use but
        // aVoteFoundEndedOnReloadKeepsShowingEnd does.
        HomeRoutes.Classroom lesson = HomeRoutes.classroom(s, uuid(room));
        for (String id : new String[]{"3001", "3002"}) {
            lesson.entered.add(id);
            s.push(List.of("2001"), lesson.id, "STUDENT_ENTER_CLASSROOM", id, java.util.Map.of("userId", id));
        }
        return lesson;
    }

    /** Starts a roll-call from the Interact tab and waits for the first student picked. */
    static TeacherSelectPeopleActivity rollCall(Activity room) {
        tap(view(room, "llSelectPeople"));
        // tvOk in the roll-call popup opens the selection screen. The draw itself starts only with
        // tvStartCheck.
        tap(view(room, "tvOk"));
        TeacherSelectPeopleActivity select = next();
        tap(view(select, "tvStartCheck"));
        // rlStudentInfo becomes visible once a student has been drawn.
        idleUntil(() -> view(select, "rlStudentInfo").getVisibility() == android.view.View.VISIBLE);
        return select;
    }

    @Test
    public void teacherRollCallsAStudentScoresAndEndsIt() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        TeacherSelectPeopleActivity select = rollCall(room);
        InteractRoutes.Select roll = (InteractRoutes.Select) InteractRoutes.interactions(s, uuid(room)).get(0);
        // The keys of picked are the drawn user ids, and their values are the scores. The first
        // key is the student shown.
        String picked = roll.picked.keySet().iterator().next();
        assertEquals(s.user(picked).name, text(select, "tvName"));
        tap(view(select, "tvScore"));
        click(select, "8");
        // The score chosen in the menu ("8") is stored as the number 8.0.
        idleUntil(() -> roll.picked.get(picked) == 8.0);
        tap(view(select, "tvFinish"));
        assertEquals(FinishedSelectPeopleActivity.class, next().getClass());
        // Finishing moves to the finished screen and sets the roll call's status to "1".
        assertEquals("1", roll.status);
    }

    @Test
    public void teacherReviewsAFinishedRollCallScoresAllAndLaunchesAgain() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        tap(view(rollCall(room), "tvFinish"));
        FinishedSelectPeopleActivity finished = next();
        // A heading ending in "(1 people)" shows that exactly one student was drawn.
        idleUntil(() -> texts(finished).stream().anyMatch(t -> t.endsWith("(1" + string(R.string.learn_people) + ")")));
        tap(view(finished, "tvBatchScore"));
        click(finished, "6");
        InteractRoutes.Select roll = (InteractRoutes.Select) InteractRoutes.interactions(s, uuid(room)).get(0);
        // The batch score sets every drawn student's score to 6. Only one was drawn, so the first
        // value is enough to check.
        idleUntil(() -> roll.picked.values().iterator().next() == 6.0);
        tap(view(finished, "tvLaunchAgain"));
        assertEquals(TeacherSelectPeopleActivity.class, next().getClass());
    }

    @Test
    public void rollCallWithNobodyOnlineIsRefused() {
        // No student entered the lesson, so the roll call is refused with a toast and no selection
        // screen opens.
        server();
        TeacherStartClassroomActivity room = startClass();
        tap(view(room, "llSelectPeople"));
        tap(view(room, "tvOk"));
        idleUntil(() -> "No student is online".equals(toast()));
    }

    /** Launches a race-to-answer for count students from the Interact tab. */
    static TeacherViewAnswerDetailActivity launchAnswer(Activity room, String count) {
        tap(view(room, "llAnswer"));
        // etCount takes the number of students the race admits.
        type(view(room, "etCount"), count);
        tap(view(room, "tvOk"));
        return next();
    }

    @Test
    public void teacherLaunchesARaceToAnswer() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        launchAnswer(room, "2");
        InteractRoutes.Answer race = (InteractRoutes.Answer) InteractRoutes.interactions(s, uuid(room)).get(0);
        assertEquals(2, race.num);
        // s.pending holds the messages waiting for a user. The start message is checked through
        // its string form.
        assertTrue(s.pending("3001").toString().contains("ANSWER_START"));
    }

    @Test
    public void raceToAnswerNeedsACount() {
        server();
        TeacherStartClassroomActivity room = startClass();
        tap(view(room, "llAnswer"));
        // With etCount left empty, tapping tvOk only shows this toast and launches nothing.
        tap(view(room, "tvOk"));
        assertEquals(room.getString(R.string.learn_Interact_input_answer_number), toast());
    }

    @Test
    public void teacherScoresTheQuickestStudentEndsAndLaunchesAgain() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        TeacherViewAnswerDetailActivity detail = launchAnswer(room, "1");
        InteractRoutes.Answer race = (InteractRoutes.Answer) InteractRoutes.interactions(s, uuid(room)).get(0);
        // Student "3002" answers through the server, so the detail page learns of it only through
        // a push.
        InteractRoutes.answerAs(s, race.id, "3002");
        RecyclerView list = rows(view(detail, "recyclerView"), 1);
        idleUntil(() -> texts(list).contains("Han Meimei"));
        tap(row(list, 0));
        click(detail, "7");
        // A row tap followed by "7" scores the answer, stored as 7.0 for "3002".
        idleUntil(() -> race.users.get("3002") == 7.0);
        tap(view(detail, "tvFinish"));
        idleUntil(() -> view(detail, "tvLaunchAgain").isShown());
        tap(view(detail, "tvLaunchAgain"));
        // The launch-again dialog opens on the detail page itself. Its new count of 3 starts a
        // second race, so the lesson then holds two interactions.
        type(view(detail, "etCount"), "3");
        tap(view(detail, "tvOk"));
        assertEquals(TeacherViewAnswerDetailActivity.class, next().getClass());
        assertEquals(2, InteractRoutes.interactions(s, uuid(room)).size());
    }

    /** Launches a single-choice vote of 4 options from the Interact tab. */
    static TeacherViewVoteDetailActivity launchVote(Activity room) {
        tap(view(room, "llVote"));
        Activity form = next();
        type(view(form, "etContent"), "Which is a prime?");
        // Nothing but the question is filled in, so type "1" and 4 options come from the form's
        // defaults, as teacherLaunchesAVote checks.
        tap(view(form, "tvLaunchVote"));
        return next();
    }

    @Test
    public void teacherLaunchesAVote() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        TeacherViewVoteDetailActivity detail = launchVote(room);
        idleUntil(() -> texts(detail).contains("Which is a prime?"));
        InteractRoutes.Vote vote = (InteractRoutes.Vote) InteractRoutes.interactions(s, uuid(room)).get(0);
        assertEquals("1", vote.voteType);
        assertEquals(4, vote.voteNum);
    }

    @Test
    public void teacherSeesVotesScoresAnOptionAndEndsTheVote() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        TeacherViewVoteDetailActivity detail = launchVote(room);
        InteractRoutes.Vote vote = (InteractRoutes.Vote) InteractRoutes.interactions(s, uuid(room)).get(0);
        // Student "3001" chooses option "2".
        InteractRoutes.voteAs(s, vote.id, "3001", "2");
        // learn_Interact_has_submit is filled with "1", one submission.
        idleUntil(() -> texts(detail).contains(string(R.string.learn_Interact_has_submit, "1")));
        RecyclerView options = rows(view(fragment(detail, TeacherViewSubmitVoteFragment.class).getView(), "recyclerView"), 4);
        // Row 1 is option "2", so scoring it gives 9 to "3001", the one student who chose it.
        tap(view(row(options, 1), "tvScore"));
        click(detail, "9");
        idleUntil(() -> Double.valueOf(9).equals(vote.points.get("3001")));
        tap(view(detail, "tvFinishVote"));
        // Ending the vote needs the confirm dialog before the status becomes "1".
        tap(view(detail, "tv_confirm"));
        idleUntil(() -> "1".equals(vote.status));
    }

    // The vote ended while its finish message was missed; the next reload shows it ended and the clock stays stopped.
    @Test
    public void aVoteFoundEndedOnReloadKeepsShowingEnd() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        TeacherViewVoteDetailActivity detail = launchVote(room);
        // A ":" in tvTime means the countdown is running.
        idleUntil(() -> text(detail, "tvTime").contains(":"));
        // The status is changed on the server directly, so no finish message reaches the page.
        InteractRoutes.interactions(s, uuid(room)).get(0).status = "1";
        // Sending the enter messages again gives the vote page a reason to reload, and the reload
        // finds status "1".
        studentsEnter(s, room);
        idleUntil(() -> "End".equals(text(detail, "tvTime")));
        long later = System.currentTimeMillis() + 1500;
        // After 1.5 s of real time, a countdown left running would have overwritten "End".
        idleUntil(() -> System.currentTimeMillis() > later);
        assertEquals("End", text(detail, "tvTime"));
    }

    /** Launches a discussion from the Interact tab. */
    static TeacherViewDiscussDetailActivity launchDiscuss(Activity room) {
        tap(view(room, "llDiscuss"));
        Activity form = next();
        type(view(form, "etContent"), "Why is the sky blue?");
        tap(view(form, "tvLaunchDiscuss"));
        return next();
    }

    @Test
    public void teacherLaunchesADiscussion() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        TeacherViewDiscussDetailActivity detail = launchDiscuss(room);
        idleUntil(() -> texts(detail).contains("Why is the sky blue?"));
        // Student "3002", who entered through studentsEnter, has the discussion's start waiting
        // for him.
        assertTrue(s.pending("3002").toString().contains("DISCUSS_START"));
    }

    @Test
    public void teacherReadsAnAnswerScoresItAndEndsTheDiscussion() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        TeacherViewDiscussDetailActivity detail = launchDiscuss(room);
        InteractRoutes.Discuss talk = (InteractRoutes.Discuss) InteractRoutes.interactions(s, uuid(room)).get(0);
        // Student "3002" replies through the server; the last argument is left empty.
        InteractRoutes.discussAs(s, talk.id, "3002", "Light scatters", "");
        RecyclerView answers = rows(view(fragment(detail, TeacherViewSubmitDiscussFragment.class).getView(), "recyclerView"), 1);
        idleUntil(() -> texts(answers).contains("Light scatters"));
        // Row 0 is his answer. Scoring it with "10" is stored as 10.0 for "3002".
        tap(view(row(answers, 0), "tvScore"));
        click(detail, "10");
        idleUntil(() -> Double.valueOf(10).equals(talk.points.get("3002")));
        tap(view(detail, "tvFinishDiscuss"));
        tap(view(detail, "tv_confirm"));
        idleUntil(() -> "1".equals(talk.status));
    }

    /** The classroom's More tab once it shows the lesson. */
    static android.view.View more(Activity room) {
        android.view.View more = tab(room, "rbMore", TeacherMoreFragment.class).getView();
        // The class line is the sign that the tab has loaded its lesson data.
        idleUntil(() -> texts(more).contains("Class: Class 1"));
        return more;
    }

    @Test
    public void moreTabShowsTheLessonAndItsQrCode() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        android.view.View more = more(room);
        assertTrue(texts(more).contains("Mathematics"));
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) view(more, "refreshLayout")).autoRefresh();
        idleUntil(() -> texts(more).contains("2" + string(R.string.learn_people)));
        tap(view(more, "rlQrcode"));
        ImageView qr = view(room, "ivQrcode");
        idleUntil(() -> qr.getDrawable() != null);
        // saved to the album (the room screen's first insert, id 1): the QR code shows below the names
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        shadowOf(room.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        tap(view(room, "tvSave"));
        idleUntil(() -> string(R.string.learn_Classroom_qrcode_save_to_album_success).equals(toast()));
        // The saved image is taller than the QR view. Its bottom band, exactly qr.getHeight() rows
        // tall, is read pixel by pixel and must contain black.
        Bitmap saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size());
        assertTrue(saved.getHeight() > qr.getHeight());
        int[] px = new int[saved.getWidth() * qr.getHeight()];
        saved.getPixels(px, 0, saved.getWidth(), 0, saved.getHeight() - qr.getHeight(), saved.getWidth(), qr.getHeight());
        assertTrue(java.util.Arrays.stream(px).anyMatch(p -> p == Color.BLACK));
    }

    @Test
    public void teacherSeesWhoIsOnline() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        tap(view(more(room), "rlOnlineStudent"));
        OnlineStudentsActivity online = next();
        // The class has three students and two entered, so it shows attendance (2) and absence
        // (1).
        idleUntil(() -> texts(online).contains(string(R.string.learn_Interact_attendance) + "(2)")
                && texts(online).contains(string(R.string.learn_Interact_absence) + "(1)"));
    }

    @Test
    public void teacherSeesTheClassroomScores() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        InteractRoutes.Answer race = InteractRoutes.launchAnswer(s, uuid(room), 1);
        InteractRoutes.answerAs(s, race.id, "3002");
        // The score is set on the server directly rather than through the screen, giving "3002" 6
        // interaction points.
        race.users.put("3002", 6.0);
        ClasstestRoutes.Test paper = ClasstestRoutes.setPaper(s, uuid(room), "6002");
        ClasstestRoutes.send(s, paper);
        // Student "3002" answers question 0 of paper "6002" with "B". The screen then shows 2 exam
        // points, which with the 6 above gives the expected total of 8.
        ClasstestRoutes.answer(s, paper.questions.get(0), "3002", "B", "");
        tap(view(more(room), "rlScore"));
        StudentsScoreActivity scores = next();
        // There is one row per class student; the test expects "3002" in row 1.
        RecyclerView list = rows(view(scores, "recyclerView"), 3);
        String pts = scores.getString(R.string.learn_score);
        assertTrue(texts(row(list, 1)).contains("Han Meimei"));
        assertEquals("6" + pts, text(row(list, 1), "tvInteractScore"));
        assertEquals("2" + pts, text(row(list, 1), "tvExamScore"));
        assertEquals("8" + pts, text(row(list, 1), "tvTotalScore"));
    }

    @Test
    public void teacherEndsTheClass() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        HomeRoutes.Classroom lesson = studentsEnter(s, room);
        tap(view(more(room), "tvFinishClass"));
        tap(view(room, "tv_confirm"));
        // The room closes itself once the end is confirmed. The server marks the lesson finished
        // and queues CLASS_FINISH for the students.
        idleUntil(() -> room.isFinishing());
        assertTrue(lesson.finished);
        assertTrue(s.pending("3001").toString().contains("CLASS_FINISH"));
    }

    @Test
    public void teacherSwitchesBackToHisClassroom() {
        server();
        TeacherStartClassroomActivity room = startClass();
        tap(view(more(room), "tvSwitchClassroom"));
        Activity rooms = next();
        RecyclerView list = rows(view(rooms, "lyRecyclerView"), 1);
        assertTrue(texts(row(list, 0)).contains("Mathematics"));
        tap(row(list, 0));
        TeacherStartClassroomActivity again = next();
        // Picking the same row in the switch list reopens the same lesson rather than creating a
        // new one.
        assertEquals(uuid(room), uuid(again));
    }

    /**
     * A sign-in scheduled from the sign-in popup's setting entry (the hour wheel moved on one, or the minute
     * wheel in the day's last hour), then opened again from the classroom's records once they reload.
     */
    static TeacherSignSettingActivity scheduledSign(Activity room) {
        tap(view(room, "llSign"));
        tap(view(room, "tvSetting"));
        TeacherSignSettingActivity setting = next();
        // The setting page first shows the default duration of 5 minutes.
        idleUntil(() -> ("5" + setting.getString(R.string.learn_minute)).equals(text(setting, "tvSignDuration")));
        tap(view(setting, "tvSignTime"));
        WheelView hour = view(setting, "hour");
        // Tapping a wheel is expected to move it on by one. At hour 23 the hour wheel has no later
        // hour in the day, so the minute wheel is tapped instead and the time stays later than
        // now.
        tap(hour.getCurrentItem() < 23 ? hour : view(setting, "min"));
        tap(view(setting, "tvFinish"));
        tap(view(setting, "tvSure"));
        // tvSure saves the schedule and closes the page. Only then does the room's records list
        // reload with the scheduled sign-in.
        idleUntil(setting::isFinishing);
        android.view.View tab = fragment(room, TeacherInteractFragment.class).getView();
        RecyclerView list = rows(view(tab, "recyclerView"), 1);
        tap(row(list, 0));
        // Opening the scheduled record brings back the setting page rather than a detail page.
        return next();
    }

    @Test
    public void teacherMakesAScheduledSignInUnlimited() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        TeacherSignSettingActivity setting = scheduledSign(room);
        InteractRoutes.Sign sign = (InteractRoutes.Sign) InteractRoutes.interactions(s, uuid(room)).get(0);
        // Status "2" marks a sign-in that has not started yet; its start lies in the future.
        assertEquals("2", sign.status);
        assertTrue(sign.start > State.now());
        assertEquals(300, sign.durationSeconds);
        idleUntil(() -> ("5" + setting.getString(R.string.learn_minute)).equals(text(setting, "tvSignDuration")));
        tap(view(setting, "tvSignDuration"));
        tap(view(setting, "tvNoLimit"));
        tap(view(setting, "tvSure"));
        idleUntil(() -> setting.isFinishing());
        // "No limit" is stored as 0 seconds, and the sign-in stays scheduled.
        assertEquals(0, sign.durationSeconds);
        assertEquals("2", sign.status);
    }

    @Test
    public void teacherCancelsAScheduledSignIn() {
        State s = server().state;
        TeacherStartClassroomActivity room = startClass();
        TeacherSignSettingActivity setting = scheduledSign(room);
        tap(view(setting, "tvCancel"));
        idleUntil(() -> setting.isFinishing());
        // Cancelling removes the scheduled sign-in from the lesson altogether.
        assertTrue(InteractRoutes.interactions(s, uuid(room)).isEmpty());
    }

    /**
     * The temporary folder stands for the phone's own storage and is deleted after each test.
     */
    @Rule
    public TemporaryFolder phone = new TemporaryFolder();

    @Test
    public void teacherPushesACloudFileAndALocalFileToTheClassAndRecallsOne() throws Exception {
        State s = server().state;
        // The cloud file belongs to teacher "2001", so it appears in his cloud disk picker.
        CloudRoutes.addFile(s, "2001", "2001", "notes.pdf", "%PDF-1.4 notes".getBytes());
        TeacherStartClassroomActivity room = startClass();
        studentsEnter(s, room);
        org.robolectric.Shadows.shadowOf(room.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        android.view.View materials = tab(room, "rbMaterialOrInteract", TeacherMaterialFragment.class).getView();
        tap(view(materials, "ivAdd"));
        click(room, room.getString(R.string.learn_Cloud_disk));
        Activity picker = next();
        RecyclerView files = rows(view(picker, "lyRecyclerView"), 1);
        // Only the checked file is added to the pushed list.
        tap(view(row(files, 0), "ivCheck"));
        click(picker, "Add to the list");
        RecyclerView pushed = rows(view(materials, "recyclerView"), 1);
        assertTrue(texts(row(pushed, 0)).contains("notes.pdf"));
        // Student "3001" entered through studentsEnter, so the push is queued for him.
        assertTrue(s.pending("3001").toString().contains("CLASSROOM_RESOURCE_PUSH"));
        tap(view(row(pushed, 0), "ivMenu"));
        click(room, room.getString(R.string.learn_Interact_recall));
        // Recalling needs the confirm dialog before CLASSROOM_RESOURCE_RECALL is queued.
        tap(view(room, "tv_confirm"));
        idleUntil(() -> s.pending("3001").toString().contains("CLASSROOM_RESOURCE_RECALL"));
        // a file from the phone: the popup's "Local file" row and the system's picker
        File file = phone.newFile("lesson.txt");
        Files.write(file.toPath(), "Lesson plan".getBytes());
        tap(view(materials, "ivAdd"));
        click(room, "Local file");
        // The "Local file" row starts the system picker as ACTION_GET_CONTENT. The test answers it
        // with the temp file's Uri in place of a user's choice.
        Intent pick = shadowOf(room).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idleUntil(() -> texts(materials).contains("lesson.txt"));
        // The uploaded file keeps its original name and its bytes.
        assertTrue(s.files.values().stream().anyMatch(f -> "lesson.txt".equals(f.originalName) && "Lesson plan".equals(new String(f.bytes))));
        assertTrue(s.pending("3001").toString().contains("lesson.txt"));
        // Li Lei's phone: this one, once the teacher is logged out (the steps of Mine's log out) a while after
        // starting the lesson (its message link's 1 s connect timers have run) and once its last poll is answered
        // (one that reaches the server after the log out would open a second login screen); his Data tab lists
        // the file
        long later = System.currentTimeMillis() + 1500;
        idleUntil(() -> System.currentTimeMillis() > later);
        // The message link, the pending calls, the open screens and the session are all reset
        // before the student logs in.
        WebSocketClient.getInstance().resetState();
        settleCalls();
        BaseLibraryApplication.application.finishAllActivities();
        UserSessionUtils.clearUserInfo();
        PrivacyPrefs.setPrivacyPolicyAccepted(false);
        tap(view(home(login(STUDENT, STUDENT_PW)), "rlTakeClass"));
        StudentInClassActivity seat = next();
        // Tab 1 is the student's Data tab.
        tap(((com.google.android.material.tabs.TabLayout) view(seat, "tabs")).getTabAt(1).view);
        android.view.View data = fragment(seat, StudentInClassDataFragment.class).getView();
        idleUntil(() -> texts(data).contains("lesson.txt"));
        // notes.pdf was recalled earlier, so only the local file remains for the student.
        assertFalse(texts(data).contains("notes.pdf"));
    }

    /** Opens the cloud disk file of the row (newest first) on the room screen from the courseware tab. */
    static void openCourseware(Activity room, int row) {
        // tvCourseware opens the courseware picker.
        tap(view(room, "tvCourseware"));
        Activity open = next();
        ((com.google.android.material.tabs.TabLayout) view(open, "tabs")).getTabAt(1).select();
        android.view.View cloud = fragment(open, com.pelnevel.android.base.fragment.BaseCloudDiskSelectFragment.class).getView();
        // Both cloud files must be listed before tapping. Row 0 is the newest.
        tap(row(rows(view(cloud, "recyclerView"), 2), row));
        tap(view(cloud, "tvConfirm"));
        idleUntil(open::isFinishing);
        // The picker closes once the choice is confirmed, and the success toast follows.
        assertEquals(open.getString(R.string.learn_Open_courseware_successfully), toast());
    }

    /** The courseware tab, showing the page of its pager (0 preview, 2 notes). */
    static android.view.View coursewarePage(Activity room, int page) {
        android.view.View ware = fragment(room, TeacherCoursewareFragment.class).getView();
        tap(((com.google.android.material.tabs.TabLayout) view(ware, "tabs")).getTabAt(page).view);
        return ware;
    }

    /** Waits until the courseware tab shows the page of the total, then shows its notes and returns the note shown. */
    static String shownNote(Activity room, int page, int total) {
        android.view.View ware = fragment(room, TeacherCoursewareFragment.class).getView();
        // Example: page 1 of 2 builds "<page 1>/<total 2>" from the two format strings.
        String number = string(R.string.learn_What_page, "" + page) + "/" + string(R.string.learn_A_total_of_a_few_pages, "" + total);
        // The tvPPtNumber null check stops text from failing while the pager is still being built.
        idleUntil(() -> view(ware, "ll_ppt").isShown() && view(ware, "tvPPtNumber") != null && number.equals(text(ware, "tvPPtNumber")));
        // sc_remark's parent holds both the note text and the empty view.
        android.view.View remark = (android.view.View) view(coursewarePage(room, 2), "sc_remark").getParent();
        // A shown ll_empty means the page has no note, so null is returned.
        return view(remark, "ll_empty").isShown() ? null : text(remark, "tvRemark");
    }

    @Test
    public void teacherOpensCoursewareOnTheRoomScreen() throws Exception {
        State s = server().state;
        java.io.ByteArrayOutputStream pdf = new java.io.ByteArrayOutputStream();
        try (org.apache.pdfbox.pdmodel.PDDocument d = new org.apache.pdfbox.pdmodel.PDDocument()) {
            // The PDF has three blank pages and no notes.
            for (int i = 0; i < 3; i++) d.addPage(new org.apache.pdfbox.pdmodel.PDPage());
            d.save(pdf);
        }
        CloudRoutes.addFile(s, "2001", "2001", "lesson.pdf", pdf.toByteArray());
        java.io.ByteArrayOutputStream pptx = new java.io.ByteArrayOutputStream();
        try (org.apache.poi.xslf.usermodel.XMLSlideShow show = new org.apache.poi.xslf.usermodel.XMLSlideShow()) {
            // Only the body placeholder of the first slide's notes gets text. The second slide,
            // created below, has no notes.
            for (org.apache.poi.xslf.usermodel.XSLFTextShape body : show.getNotesSlide(show.createSlide()).getPlaceholders()) {
                if (body.getTextType() == org.apache.poi.sl.usermodel.Placeholder.BODY) body.setText("Ask for a half");
            }
            show.createSlide();
            show.write(pptx);
        }
        CloudRoutes.addFile(s, "2001", "2001", "slides.pptx", pptx.toByteArray());
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "1");
        tap(view(home(login(TEACHER, TEACHER_PW)), "rlTakeClass"));
        TeacherStartClassroomActivity room = next();
        // The room shows its empty state until some courseware is opened.
        idleUntil(() -> view(room, "ll_empty").isShown());
        // slides.pptx was added last, so it is row 0 under newest-first ordering.
        openCourseware(room, 0);
        assertEquals("slides.pptx", InteractRoutes.shownCourseware(s, lesson.id).fileName);
        assertEquals("Ask for a half", shownNote(room, 1, 2));
        tap(view(coursewarePage(room, 0), "tvSwitchAfter"));
        // The second slide has no note, so null is expected.
        assertNull(shownNote(room, 2, 2));
        openCourseware(room, 1);
        assertEquals("lesson.pdf", InteractRoutes.shownCourseware(s, lesson.id).fileName);
        // The PDF starts at page 1 of 3, and its pages carry no notes.
        assertNull(shownNote(room, 1, 3));
        tap(view(coursewarePage(room, 0), "tvSwitchAfter"));
        assertNull(shownNote(room, 2, 3));
        tap(view(coursewarePage(room, 0), "tvPPtSwitch"));
        Activity pick = next();
        // Row 0 of the opened-courseware picker is expected to be slides.pptx. It comes back at
        // slide 2 of 2, where it was left.
        tap(row(rows(view(pick, "lyRecyclerView"), 2), 0));
        tap(view(pick, "tvConfirm"));
        idleUntil(pick::isFinishing);
        assertNull(shownNote(room, 2, 2));
        tap(view(coursewarePage(room, 0), "tvSwitchBefore"));
        assertEquals("Ask for a half", shownNote(room, 1, 2));
        openCourseware(room, 1);
        // Reopening the PDF resumes at page 2 of 3, where it was left.
        assertNull(shownNote(room, 2, 3));
        tap(view(more(room), "tvFinishClass"));
        Activity end = next();
        // tvUploadExit ends the class through a separate end screen, which closes after the
        // confirm.
        tap(view(end, "tvUploadExit"));
        tap(view(end, "tv_confirm"));
        idleUntil(end::isFinishing);
        assertEquals(string(R.string.learn_Interact_finish_class_success), toast());
        assertTrue(lesson.finished);
    }

    @Test
    public void teacherBeginsASmartClassroomByScanningTheRoomScreen() {
        State s = server().state;
        // The room screen's lesson is tied to class "5001".
        HomeRoutes.Classroom screen = InteractRoutes.roomScreen(s, "5001");
        tap(view(home(login(TEACHER, TEACHER_PW)), "rlTakeClass"));
        tap(view(next(), "rlScanCodeStartLesson"));
        com.pelnevel.android.home_page.activity.QrCodeScanActivity scanner = next();
        // The QR content is handed straight to the scan callback, so no camera is involved.
        scanner.onScanQRCodeSuccess(InteractRoutes.roomScreenQrContent(s, screen));
        Activity select = next();
        idleUntil(() -> "Class 1".equals(text(select, "tvClassName")));
        tap(view(select, "tvStartClass"));
        TeacherStartClassroomActivity room = next();
        // Starting from the scan reuses the room screen's lesson id. The lesson then belongs to
        // teacher "2001" and has status "2".
        assertEquals(screen.id, uuid(room));
        assertEquals("2001", screen.userId);
        assertEquals("2", screen.status);
    }

    @Test
    public void teacherListensToAColleaguesLessonByItsCode() {
        State s = server().state;
        State.User colleague = new State.User();
        // A second teacher of the same school is added, with a class of his own, so the logged-in
        // teacher does not teach this lesson.
        colleague.id = "2002";
        colleague.name = "Zhao Min";
        colleague.identity = "TEACHER";
        colleague.schoolId = "1001";
        s.users.put(colleague.id, colleague);
        State.SchoolClass second = HomeRoutes.newClass(s, s.course("4001"), "Class 2", colleague.id);
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, colleague.id, second.id, "0");
        tap(view(home(login(TEACHER, TEACHER_PW)), "rlTakeClass"));
        // rlListenLesson leads to the same scanner, but the scanned code then opens a join screen.
        tap(view(next(), "rlListenLesson"));
        com.pelnevel.android.home_page.activity.QrCodeScanActivity scanner = next();
        scanner.onScanQRCodeSuccess(InteractRoutes.roomScreenQrContent(s, lesson));
        Activity join = next();
        idleUntil(() -> view(join, "tvListen").isShown());
        tap(view(join, "tvListen"));
        // Listening opens the student's classroom screen, and the server records teacher "2001" as
        // entered.
        assertEquals(com.pelnevel.android.classtest.activity.StudentInClassActivity.class.getName(), nextScreen());
        assertTrue(lesson.entered.contains("2001"));
        idleUntil(com.pelnevel.android.base.websocket.WebSocketClient.getInstance()::isConnected);
        // resetState runs only after the socket has connected. This leaves the shared
        // WebSocketClient singleton reset for whatever test runs next.
        com.pelnevel.android.base.websocket.WebSocketClient.getInstance().resetState();
    }
}
