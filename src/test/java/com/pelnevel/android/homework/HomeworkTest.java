/*
 * UI tests for homework, from a teacher publishing it to a student handing in an answer and
 * reading the mark. The static helpers at the top do two jobs. homework() and answer() write
 * homework and answers straight into the server state through HomeworkRoutes, with times given as
 * offsets from State.now(). The screen helpers chain together: homeworkList() logs in and opens
 * Class 1's homework list, createScreen() and detail() start from that list, and publishScreen()
 * fills the create form before moving on. The tests then act in the app and check both the screens
 * and the stored homework.
 */
package com.pelnevel.android.homework;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.pelnevel.android.base.activity.RichTextActivity;
import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.homework.activity.HomeworkAlreadyMarkActivity;
import com.pelnevel.android.homework.activity.HomeworkCreateActivity;
import com.pelnevel.android.homework.activity.HomeworkListActivity;
import com.pelnevel.android.homework.activity.HomeworkMarkActivity;
import com.pelnevel.android.homework.activity.HomeworkPublishActivity;
import com.pelnevel.android.homework.activity.HomeworkRemarkActivity;
import com.pelnevel.android.homework.activity.HomeworkStudentEditAnswerActivity;
import com.pelnevel.android.homework.activity.HomeworkSubmitListActivity;
import com.pelnevel.android.homework.activity.HomeworkTeacherDetailActivity;
import com.pelnevel.android.homework.activity.MyHomeworkActivity;
import com.pelnevel.android.homework.adapter.PublishClassAdapter;
import com.pelnevel.android.homework.fragment.HomeworkUsersFragment;
import com.pelnevel.android.ly_android_library.view.RichEditor;
import com.pelnevel.android.testsupport.AppRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import stubs.server.HomeworkRoutes;
import stubs.server.State;

/** A class's homework, from publishing through handing in and marking to the student's result. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {
    /**
     * One hour in milliseconds, the unit for the begin and end offsets passed to homework().
     */
    static final long HOUR = 3600_000L;

    // ---- steps

    static boolean shows(Activity a, String text) {
        return texts(a).contains(text);
    }

    /** A homework of the teacher for Class 1, begun and ending at the given offsets from now. */
    static HomeworkRoutes.Homework homework(State s, String name, long begin, long end) {
        HomeworkRoutes.Homework h = new HomeworkRoutes.Homework();
        h.homeworkName = name;
        h.courseId = "4001";
        h.classIds = List.of("5001");
        // The description wraps the name in a paragraph, for example "<p>Fractions</p>".
        h.description = "<p>" + name + "</p>";
        // Reference answer "42", which the ended-homework test expects the student to see.
        h.refAnswer = "42";
        h.totalScore = 100;
        h.type = "0";
        h.purpose = "1";
        h.resubmit = true;
        h.clientType = "2";
        // Offsets are in milliseconds from now: begin -HOUR and end HOUR give a homework that
        // started an hour ago and ends in an hour.
        h.beginTime = State.time(State.now() + begin);
        h.endTime = State.time(State.now() + end);
        // Stored as a homework of user 2001, the teacher.
        return HomeworkRoutes.add(s, s.user("2001"), h);
    }

    /** An answer of the student to h, marked with the score unless it is null. */
    static HomeworkRoutes.Answer answer(State s, HomeworkRoutes.Homework h, String userId, String text, Double score) {
        HomeworkRoutes.Answer a = new HomeworkRoutes.Answer();
        // Each answer gets a fresh id from the state.
        a.bussId = s.nextId();
        a.userId = userId;
        a.answer = "<p>" + text + "</p>";
        a.committedTime = State.time(State.now());
        a.score = score;
        // A remark is set only on marked answers, so an unmarked answer has neither a score nor a
        // remark.
        a.remark = score == null ? null : "Well done";
        // Answers are keyed by user id, so a second answer for the same student replaces the
        // first.
        h.answers.put(userId, a);
        return a;
    }

    /** The only homework on the server. */
    static HomeworkRoutes.Homework only(State s) {
        // Fails unless exactly one homework is stored, then returns that one.
        assertEquals(1, HomeworkRoutes.homeworks(s).size());
        return HomeworkRoutes.homeworks(s).values().iterator().next();
    }

    /** Writes the html in the rich-text editor the screen opened and saves it back. */
    static void edit(String html) {
        // Only works right after a tap that opened the rich-text editor, since next() returns the
        // screen started last.
        RichTextActivity editor = next();
        ((RichEditor) view(editor, "richEditor")).setHtml(html);
        click(editor, string(R.string.learn_Edit_save));
    }

    /** Picks a time on the open time picker: the wheel named moved by steps, then Done. */
    static void pick(Activity a, String wheel, int steps) {
        WheelView w = view(a, wheel);
        // Moves the wheel by steps from its current item: 1 goes one entry forward, -1 one entry
        // back.
        w.setCurrentItem(w.getCurrentItem() + steps);
        click(a, string(R.string.learn_Homework_done));
    }

    /** The student list of the screen's (first) answers tab. */
    static androidx.recyclerview.widget.RecyclerView users(Activity a) {
        // Takes the first HomeworkUsersFragment on the screen, so on a screen with several tabs
        // only the first tab's list is seen.
        LyRecyclerView rows = view(fragment(a, HomeworkUsersFragment.class).getView(), "recyclerView");
        return rows.getRecyclerView();
    }

    /** From the launcher: logs in, opens "Class 1" on the home page and its homework tile, once the list shows name. */
    static HomeworkListActivity homeworkList(String phone, String password, String name) {
        click(login(phone, password), "Class 1");
        tap(view(next(), "tvHomework"));
        HomeworkListActivity list = next();
        // A null name skips the wait for a row, which lets createScreen() open the list before any
        // homework exists.
        idleUntil(() -> name == null || shows(list, name));
        return list;
    }

    /** The teacher's screen for a new homework, from the list's add button. */
    static HomeworkCreateActivity createScreen() {
        tap(view(homeworkList(TEACHER, TEACHER_PW, null), "ivAdd"));
        return next();
    }

    /** The publishing screen for the new homework named name with a description, once its classes show. */
    static HomeworkPublishActivity publishScreen(HomeworkCreateActivity create, String name) {
        type(view(create, "etName"), name);
        tap(view(create, "richTextLayout"));
        edit("<p>Exercises 1 to 5</p>");
        // The description hint hides once a description is set, and Next refuses the form without
        // one.
        idleUntil(() -> view(create, "tvDescriptionHind").getVisibility() == View.GONE);
        tap(view(create, "tvNext"));
        HomeworkPublishActivity publish = next();
        // Waits for the class list on the publishing screen, so Class 1 is there before
        // publishing.
        idleUntil(() -> shows(publish, "Class 1"));
        return publish;
    }

    /** The teacher's detail screen of the homework, opened from the list. */
    static HomeworkTeacherDetailActivity detail(String name) {
        click(homeworkList(TEACHER, TEACHER_PW, name), name);
        HomeworkTeacherDetailActivity detail = next();
        // Waits until the detail screen shows the homework's name.
        idleUntil(() -> shows(detail, name));
        return detail;
    }

    // ---- jobs

    @Test
    public void teacherListsAndSearchesHomework() {
        State s = AppRobot.server().state;
        homework(s, "Fractions", -HOUR, HOUR);
        // This one begins in an hour, so the list marks it as unpublished.
        homework(s, "Decimals", HOUR, 2 * HOUR);
        HomeworkListActivity list = homeworkList(TEACHER, TEACHER_PW, "Decimals");
        assertTrue(shows(list, "Fractions") && shows(list, string(R.string.learn_Unpublished)));
        EditText search = view(list, "etContent");
        type(search, "Frac");
        // The search runs on the keyboard's search action, not on each typed letter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> !shows(list, "Decimals"));
        assertTrue(shows(list, "Fractions"));
    }

    @Test
    public void teacherCreatesAndPublishesHomework() {
        State s = AppRobot.server().state;
        HomeworkCreateActivity create = createScreen();
        tap(view(create, "tvScore"));
        // Confirming the score popup while it is empty gives a toast; the popup stays open, so the
        // score can still be typed.
        click(create, string(R.string.learn_Homework_ok));
        assertEquals(string(R.string.learn_Edit_no_empty), toast());
        type(view(create, "etInput"), "50");
        click(create, string(R.string.learn_Homework_ok));
        HomeworkPublishActivity publish = publishScreen(create, "Algebra drill");
        tap(view(publish, "tvEndTime"));
        // One step forward on the year wheel sets an end time about a year from now.
        pick(publish, "year", 1);
        tap(view(publish, "tvPublish"));
        idleUntil(publish::isFinishing);
        assertEquals(string(R.string.learn_Publish_success), toast());
        HomeworkRoutes.Homework h = only(s);
        assertEquals("Algebra drill", h.homeworkName);
        assertEquals("<p>Exercises 1 to 5</p>", h.description);
        assertEquals(List.of("5001"), h.classIds);
        assertEquals(50, h.totalScore, 0);
        // Publishing this way stores status 1.
        assertEquals(1, h.status());
    }

    @Test
    public void teacherClearsTheReferenceAnswer() {
        AppRobot.server();
        HomeworkCreateActivity create = createScreen();
        tap(view(create, "tvAnswer"));
        RichTextActivity editor = next();
        type(view(editor, "etContent"), "42");
        click(editor, string(R.string.learn_Edit_save));
        idleUntil(() -> "42".equals(text(create, "tvAnswer")));
        tap(view(create, "tvAnswer"));
        RichTextActivity again = next();
        // Empties the answer; the back press then asks whether to save, and Save stores the empty
        // text.
        type(view(again, "etContent"), "");
        again.onBackPressed();
        click(again, string(R.string.learn_Save));
        idleUntil(() -> text(create, "tvAnswer").isEmpty());
    }

    @Test
    public void publishingChecksTheNameDescriptionAndTimes() {
        State s = AppRobot.server().state;
        HomeworkCreateActivity create = createScreen();
        tap(view(create, "tvNext"));
        assertEquals(string(R.string.learn_Edit_Homework_name), toast());
        type(view(create, "etName"), "Geometry");
        tap(view(create, "tvNext"));
        assertEquals(string(R.string.learn_Edit_Homework_description_or_add_attachment), toast());
        HomeworkPublishActivity publish = publishScreen(create, "Geometry");
        tap(view(publish, "tvPublish"));
        assertEquals(string(R.string.learn_Please_edit_Finish_time), toast());
        tap(view(publish, "tvEndTime"));
        pick(publish, "year", -1);
        assertEquals(string(R.string.learn_End_time_not_early_now_time), toast());
        assertTrue(HomeworkRoutes.homeworks(s).isEmpty());
    }

    @Test
    public void aChosenClassRowShowsTheClassName() {
        AppRobot.server();
        // Drives the adapter on a bare screen, with no homework flow around it.
        Activity a = open(Activity.class, null);
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        a.setContentView(list);
        // An empty anonymous subclass is enough to create the adapter here.
        PublishClassAdapter adapter = new PublishClassAdapter() {};
        ClassListBean.Records k = new ClassListBean.Records();
        k.className = "Class 1";
        adapter.setList(List.of(k));
        list.setAdapter(adapter);
        // The class name of the single record lands in the first row's tvName.
        assertEquals("Class 1", text(row(list, 0), "tvName"));
    }

    @Test
    public void teacherEditsAnUnpublishedHomework() {
        State s = AppRobot.server().state;
        HomeworkRoutes.Homework h = homework(s, "Draft", HOUR, 2 * HOUR);
        click(homeworkList(TEACHER, TEACHER_PW, "Draft"), "Draft");
        HomeworkCreateActivity create = next();
        // The form is filled from the stored homework before it is changed.
        idleUntil(() -> "Draft".equals(((EditText) view(create, "etName")).getText().toString()));
        type(view(create, "etName"), "Final draft");
        tap(view(create, "tvNext"));
        HomeworkPublishActivity publish = next();
        idleUntil(() -> shows(publish, "Class 1"));
        tap(view(publish, "tvPublish"));
        idleUntil(publish::isFinishing);
        assertEquals("Final draft", h.homeworkName);
        // This homework begins in an hour, and publishing it after the edit stores status 2.
        assertEquals(2, h.status());
    }

    @Test
    public void teacherDeletesAnUnpublishedHomework() {
        State s = AppRobot.server().state;
        homework(s, "Draft", HOUR, 2 * HOUR);
        HomeworkListActivity list = homeworkList(TEACHER, TEACHER_PW, "Draft");
        LyRecyclerView rows = view(list, "recyclerView");
        // A long press on the first row opens the menu with Delete.
        row(rows.getRecyclerView(), 0).performLongClick();
        click(list, string(R.string.learn_Delete));
        tap(view(list, "tv_confirm"));
        idleUntil(() -> !shows(list, "Draft"));
        assertEquals(string(R.string.learn_Delete_success), toast());
        assertTrue(HomeworkRoutes.homeworks(s).isEmpty());
    }

    @Test
    public void teacherSeesTheFiguresAndStudentsByStatus() {
        State s = AppRobot.server().state;
        HomeworkRoutes.Homework h = homework(s, "Fractions", -HOUR, HOUR);
        // One marked answer (80) and one unmarked one: the average is 80, so only the marked
        // answer counts, where both would give (80 + 0) / 2 = 40.
        answer(s, h, "3001", "one half", 80.0);
        answer(s, h, "3002", "two thirds", null);
        HomeworkTeacherDetailActivity detail = detail("Fractions");
        idleUntil(() -> shows(detail, "Han Meimei"));
        assertEquals("2", text(detail, "tvSubmitCount"));
        assertEquals("80", text(detail, "tvAverageScore"));
        // The marked tab's label carries its count in parentheses.
        assertTrue(shows(detail, string(R.string.learn_Marked) + " (1)"));
        // The not-submitted tab lists a student with no answer and not the ones who answered.
        tap(view(detail, "tabNoSubmit"));
        idleUntil(() -> shows(detail, "Zhang Wei"));
        assertFalse(shows(detail, "Han Meimei"));
    }

    @Test
    public void teacherMarksAnswersOneAfterAnother() {
        State s = AppRobot.server().state;
        HomeworkRoutes.Homework h = homework(s, "Fractions", -HOUR, HOUR);
        HomeworkRoutes.Answer first = answer(s, h, "3001", "one half", null);
        HomeworkRoutes.Answer second = answer(s, h, "3002", "two thirds", null);
        HomeworkListActivity list = homeworkList(TEACHER, TEACHER_PW, "Fractions");
        click(list, string(R.string.learn_Correct));
        HomeworkMarkActivity mark = next();
        // The counter reads marked over submitted, 0/2 before any mark and 1/2 after the first.
        idleUntil(() -> shows(mark, "Li Lei") && shows(mark, "0/2"));
        type(view(mark, "etScore"), "90");
        type(view(mark, "etRemark"), "Good");
        tap(view(mark, "tvSubmit"));
        // Submitting a mark moves to the next unmarked answer.
        idleUntil(() -> shows(mark, "Han Meimei") && shows(mark, "1/2"));
        assertEquals(90, first.score, 0);
        assertEquals("Good", first.remark);
        type(view(mark, "etScore"), "75");
        tap(view(mark, "tvSubmit"));
        // After the last unmarked answer the screen shows a toast that there is no next one.
        idleUntil(() -> string(R.string.learn_No_next).equals(toast()));
        assertEquals(75, second.score, 0);
    }

    @Test
    public void aMarkNeedsAScoreNotAboveTheFullScore() {
        State s = AppRobot.server().state;
        HomeworkRoutes.Homework h = homework(s, "Fractions", -HOUR, HOUR);
        // A full score of 10 makes 20 a score above the full score.
        h.totalScore = 10;
        HomeworkRoutes.Answer a = answer(s, h, "3001", "one half", null);
        click(homeworkList(TEACHER, TEACHER_PW, "Fractions"), string(R.string.learn_Correct));
        HomeworkMarkActivity mark = next();
        idleUntil(() -> shows(mark, "Li Lei") && shows(mark, "0/1"));
        // Submit stays disabled until a score is typed.
        assertFalse("no score, no submit", view(mark, "tvSubmit").isEnabled());
        type(view(mark, "etScore"), "1.2.3");
        assertEquals("a score with two dots is refused", "", text(mark, "etScore"));
        type(view(mark, "etScore"), "20");
        tap(view(mark, "tvSubmit"));
        assertEquals(string(R.string.learn_Not_high_than_total_score), toast());
        // The refused score is never stored.
        assertNull(a.score);
    }

    @Test
    public void theMarkScreenTellsOfAHomeworkDeletedMeanwhile() {
        State s = AppRobot.server().state;
        HomeworkRoutes.Homework h = homework(s, "Fractions", -HOUR, HOUR);
        answer(s, h, "3001", "one half", null);
        HomeworkListActivity list = homeworkList(TEACHER, TEACHER_PW, "Fractions");
        // Removes the homework after the list has loaded it, so the mark screen's requests find it
        // gone.
        HomeworkRoutes.homeworks(s).remove(h.homeworkId);
        // Counts the toasts shown so far, so that only the two new ones are waited for.
        int shown = ShadowToast.shownToastCount();
        click(list, string(R.string.learn_Correct));
        next();
        // the answer and the detail request both report it
        idleUntil(() -> ShadowToast.shownToastCount() == shown + 2);
        assertEquals("The homework does not exist", toast());
    }

    @Test
    public void teacherPicksTheAnswerToMarkFromTheSubmittedList() {
        State s = AppRobot.server().state;
        HomeworkRoutes.Homework h = homework(s, "Fractions", -HOUR, HOUR);
        answer(s, h, "3001", "one half", null);
        answer(s, h, "3002", "two thirds", null);
        click(homeworkList(TEACHER, TEACHER_PW, "Fractions"), string(R.string.learn_Correct));
        HomeworkMarkActivity mark = next();
        idleUntil(() -> shows(mark, "Li Lei"));
        tap(view(mark, "tvHaveSubmit"));
        HomeworkSubmitListActivity submitted = next();
        idleUntil(() -> shows(submitted, "Han Meimei"));
        // The unmarked tab counts both answers.
        assertTrue(shows(submitted, string(R.string.learn_No_mark) + " (2)"));
        // Row 1 is the second student's answer; choosing it closes the list and loads that answer
        // on the mark screen.
        tap(view(row(users(submitted), 1), "tvMark"));
        assertTrue(submitted.isFinishing());
        assertTrue(shows(mark, "Han Meimei"));
    }

    @Test
    public void teacherChangesAMarkedAnswer() {
        State s = AppRobot.server().state;
        HomeworkRoutes.Homework h = homework(s, "Fractions", -HOUR, HOUR);
        HomeworkRoutes.Answer a = answer(s, h, "3001", "one half", 60.0);
        HomeworkTeacherDetailActivity detail = detail("Fractions");
        idleUntil(() -> shows(detail, "Li Lei"));
        tap(view(row(users(detail), 0), "tvScore"));
        HomeworkRemarkActivity remark = next();
        idleUntil(() -> shows(remark, "Li Lei"));
        type(view(remark, "etScore"), "70");
        tap(view(remark, "tvNext"));
        // The new score is stored before the toast saying there is no next answer.
        idleUntil(() -> a.score == 70);
        idleUntil(() -> string(R.string.learn_No_next).equals(toast()));
        tap(view(remark, "tvStudentList"));
        HomeworkAlreadyMarkActivity marked = next();
        idleUntil(() -> shows(marked, "Li Lei"));
    }

    @Test
    public void studentHandsInAnAnswer() {
        State s = AppRobot.server().state;
        HomeworkRoutes.Homework h = homework(s, "Fractions", -HOUR, 2 * HOUR);
        click(homeworkList(STUDENT, STUDENT_PW, "Fractions"), "Fractions");
        HomeworkStudentEditAnswerActivity answer = next();
        idleUntil(() -> shows(answer, "Fractions"));
        tap(view(answer, "tvSubmit"));
        // Submitting with no text and no file gives a toast and submits nothing.
        assertEquals(string(R.string.learn_Edit_Homework_answer_content_or_add_attachment), toast());
        tap(view(answer, "rlAnswer"));
        edit("<p>One half</p>");
        idleUntil(() -> view(answer, "tvAnswerHind").getVisibility() == View.GONE);
        tap(view(answer, "tvSubmit"));
        // Handing in goes through a confirmation dialog, then opens the student's own homework
        // screen.
        tap(view(answer, "tv_confirm"));
        assertEquals(MyHomeworkActivity.class.getName(), nextScreen());
        assertEquals("<p>One half</p>", h.answers.get("3001").answer);
    }

    @Test
    public void anAnswerOfOnlyAFileIsHandedInWhenTimeRunsOut() throws Exception {
        State s = AppRobot.server().state;
        // Ends HOUR / 6 = 600,000 ms (10 minutes) from now, which is the time the looper is moved
        // on later.
        HomeworkRoutes.Homework h = homework(s, "Fractions", -HOUR, HOUR / 6);
        click(homeworkList(STUDENT, STUDENT_PW, "Fractions"), "Fractions");
        HomeworkStudentEditAnswerActivity answer = next();
        idleUntil(() -> shows(answer, "Fractions"));
        tap(view(answer, "rlAnswer"));
        RichTextActivity editor = next();
        // Grants the storage permissions before the attachment button is tapped.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(view(editor, "addAttachment"));
        click(editor, "Local file");
        // A real file in the cache directory, handed back as the picker's result.
        File file = new File(editor.getCacheDir(), "sums.txt");
        Files.write(file.toPath(), "1/2".getBytes());
        // Answers the picker that the tap on "Local file" started, with the file's URI.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // The size shows once the file is attached, and only then is Done tapped.
        idleUntil(() -> view(editor, "tvSize") != null && view(editor, "tvSize").getVisibility() == View.VISIBLE);
        click(editor, "Done");
        click(editor, string(R.string.learn_Edit_save));
        idleUntil(() -> shows(answer, "sums.txt"));
        // Moves the main looper on by the 10 minutes left, past the end time, with only the file
        // as the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HOUR / 6));
        tap(view(answer, "tv_confirm"));
        idleUntil(() -> h.answers.containsKey("3001"));
        // The stored answer keeps the file under its original name.
        assertEquals("sums.txt", s.file(h.answers.get("3001").fileIds.get(0)).originalName);
    }

    @Test
    public void studentSeesScoreRemarkAndKeyOfAnEndedHomework() {
        State s = AppRobot.server().state;
        // Began two hours ago and ended an hour ago, so opening it shows the student's result and
        // not the answer editor.
        HomeworkRoutes.Homework h = homework(s, "Fractions", -2 * HOUR, -HOUR);
        answer(s, h, "3001", "one half", 85.0);
        click(homeworkList(STUDENT, STUDENT_PW, "Fractions"), "Fractions");
        MyHomeworkActivity mine = next();
        idleUntil(() -> shows(mine, "Well done"));
        assertTrue(shows(mine, "42"));
        // Only the start is checked, since the score text may carry more after "85".
        assertTrue(text(mine, "tvMyScore").startsWith("85"));
    }
}
