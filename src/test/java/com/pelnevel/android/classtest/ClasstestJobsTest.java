/*
 * Runs a class's exams end to end under Robolectric. Teachers list, delete, preview and publish
 * exams, read statistics and rankings, and mark short answers; students list, start, answer, hand
 * in and review them. Exams are published straight into the stub server's State with hour offsets
 * from State.now, and hand-ins are mostly written there with takeExam, so each job sets up times
 * and answers before logging in. The steps then log in from the launcher, open Class 1 and its
 * tests tile, and wait with idleUntil on values loaded from the server.
 */
package com.pelnevel.android.classtest;

import static com.pelnevel.android.classtest.ClassroomTestJobsTest.shows;
import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.activity.ClassExamsActivity;
import com.pelnevel.android.classtest.activity.ClassExamsDetailsActivity;
import com.pelnevel.android.classtest.activity.ClassExamsScoresActivity;
import com.pelnevel.android.classtest.activity.ExamQuestionDetailsActivity;
import com.pelnevel.android.classtest.activity.PreviewPapersActivity;
import com.pelnevel.android.classtest.activity.StudentAnswerSheetsActivity;
import com.pelnevel.android.classtest.activity.StudentExamsListActivity;
import com.pelnevel.android.classtest.activity.StudentExamsReportsActivity;
import com.pelnevel.android.classtest.activity.StudentQuestionDetailsActivity;
import com.pelnevel.android.classtest.activity.StudentStartExamsActivity;
import com.pelnevel.android.classtest.activity.StudentsExamsGoAnswerActivity;
import com.pelnevel.android.classtest.fragment.ClassExamsScoresFragment;
import com.pelnevel.android.classtest.fragment.ShortAnswerQuestionsFragment;
import com.pelnevel.android.classtest.activity.PublishedPapersActivity;
import com.pelnevel.android.classtest.activity.SelectExamsActivity;
import com.pelnevel.android.classtest.fragment.ClassExamsRecordsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubs.server.ClasstestRoutes;
import stubs.server.State;
import stubs.server.TodoRoutes;

/** A class's exams, for its teacher and its students. */
@RunWith(RobolectricTestRunner.class)
public class ClasstestJobsTest {

    // ---- steps

    static final long HOUR = 3600_000L;

    /** True if a visible text of the screen holds the text (rich texts end in a space of their own). */
    /** Publishes the paper "Unit 1 Quiz" (6001) to Class 1, from begin to end hours from now. */
    static ClasstestRoutes.Exam exam(State s, String name, long beginHours, long endHours) {
        // Uses paper 6001 with checkLimit 1. Negative hours lie in the past: (-1, 2) is running
        // now, (24, 26) begins a day later, and (-3, -1) has ended.
        return exam(s, "6001", name, beginHours, endHours, 1);
    }

    /** Publishes a paper to Class 1 (answers shown after the end; the paper visible to those who handed it in if checkLimit is 1). */
    static ClasstestRoutes.Exam exam(State s, String paperId, String name, long beginHours, long endHours, int checkLimit) {
        // Begin and end are State.now plus the hours times HOUR, formatted by State.time; the
        // length string and the 1 before checkLimit are passed as given.
        return ClasstestRoutes.publish(s, "2001", paperId, "5001", name, State.time(State.now() + beginHours * HOUR),
                State.time(State.now() + endHours * HOUR), "00时00分", 1, checkLimit);
    }

    /** From the launcher: logs in, opens "Class 1" on the home page and its tests tile. */
    static <T extends Activity> T tests(String phone, String password) {
        // The class's tvTest tile opens a list whose type depends on the account, so T is left to
        // the caller: ClassExamsActivity for the teacher, StudentExamsListActivity for the
        // student.
        click(login(phone, password), "Class 1");
        tap(view(next(), "tvTest"));
        return next();
    }

    static RecyclerView list(View root) {
        // The rows live in the RecyclerView wrapped by the LyRecyclerView, not in the wrapper
        // itself.
        return ((LyRecyclerView) view(root, "lyRecyclerView")).getRecyclerView();
    }

    /** From the teacher's exam list: the add button, "Unit 1 Quiz" picked in the library, then the publishing form. */
    static PublishedPapersActivity publishForm(ClassExamsActivity exams) {
        // The add button sits in the records fragment. The library is ready once Unit 1 Quiz
        // shows, and the form once Class 1 shows among its classes.
        tap(view(fragment(exams, ClassExamsRecordsListFragment.class).getView(), "ivAdd"));
        SelectExamsActivity select = next();
        idleUntil(() -> shows(select, "Unit 1 Quiz"));
        click(select, "Unit 1 Quiz");
        click(select, "Next");
        PublishedPapersActivity form = next();
        idleUntil(() -> shows(form, "Class 1"));
        return form;
    }

    /** Opens the form's time picker by the field's id and takes the picker's default (or its shortcut). */
    static void pick(Activity form, String field, String choice) {
        // Both ids are looked up in the form's window; the jobs pass tvConfirm to keep the
        // end-time default and tvUnlimited for the length.
        tap(view(form, field));
        tap(view(form, choice));
    }

    /**
     * A running exam of "Unit 1 Quiz" (10 points) that Li Lei handed in with 6 points marked (his short answer
     * waits) and Han Meimei with none; Zhang Wei did not hand in.
     */
    static ClasstestRoutes.Exam handedIn(State s) {
        return handedIn(exam(s, "Running test", -1, 2), s);
    }

    static ClasstestRoutes.Exam handedIn(ClasstestRoutes.Exam e, State s) {
        // Question ids map to answers, with several choices joined by commas and several blanks by
        // a bar. The short answer 7005 stays unmarked, which leaves 3001 on 6 of 10.
        ClasstestRoutes.takeExam(s, e.id, "3001", Map.of("7001", "B", "7002", "A,C", "7003", "False", "7004", "9|15",
                "7005", "Both are 2k+1"));
        // 3002 gives the wrong A for 7001 plus a short answer, so both sheets count as handed in
        // while the third student of the class has none.
        ClasstestRoutes.takeExam(s, e.id, "3002", Map.of("7001", "A", "7005", "It just is"));
        return e;
    }

    /** The teacher's statistics of the handed-in exam, opened from the class's exam list. */
    static ClassExamsDetailsActivity statistics() {
        ClassExamsActivity exams = tests(TEACHER, TEACHER_PW);
        idleUntil(() -> shows(exams, "Running test"));
        click(exams, "Running test");
        ClassExamsDetailsActivity details = next();
        // Two hand-ins mark the statistics as loaded; the label's text is a CharSequence, hence
        // contentEquals.
        idleUntil(() -> "2".contentEquals(((TextView) view(details, "tvSubmitNumber")).getText()));
        return details;
    }

    /** The ranking of the handed-in exam, from its statistics. */
    static ClassExamsScoresActivity ranking() {
        tap(view(statistics(), "tvViewResult"));
        ClassExamsScoresActivity scores = next();
        idleUntil(() -> shows(scores, "Li Lei"));
        return scores;
    }

    /** The student's list of Class 1's exams, once the exam is shown. */
    static StudentExamsListActivity myExams(String name) {
        // Logs in as the STUDENT account, so T resolves to the student's exam list.
        StudentExamsListActivity list = tests(STUDENT, STUDENT_PW);
        idleUntil(() -> shows(list, name));
        return list;
    }

    /** The answering screen of the short exam "Fractions test" (2 + 3 = ?, then a short answer), from its start screen. */
    static StudentsExamsGoAnswerActivity answering(State s) {
        // Publishes paper 6002, running from an hour ago to two hours on, so the student may start
        // it; a total of 4 shows that the start screen has loaded.
        exam(s, "6002", "Fractions test", -1, 2, 1);
        click(myExams("Fractions test"), "Fractions test");
        StudentStartExamsActivity start = next();
        idleUntil(() -> text(start, "tvTotalScore").equals("4"));
        tap(view(start, "tvStart"));
        StudentsExamsGoAnswerActivity answer = next();
        idleUntil(() -> shows(answer, "2 + 3 = ?"));
        return answer;
    }

    // ---- jobs

    @Test
    public void teacherListsTheClassExamsAndDeletesOneNotBegun() {
        State s = server().state;
        ClasstestRoutes.Exam running = exam(s, "Running test", -1, 2);
        ClasstestRoutes.Exam later = exam(s, "Later test", 24, 26);
        ClassExamsActivity exams = tests(TEACHER, TEACHER_PW);
        idleUntil(() -> shows(exams, "Running test") && shows(exams, "Later test"));
        RecyclerView rows = list(fragment(exams, ClassExamsRecordsListFragment.class).getView());
        // Row 0 is the exam not yet begun, which the list shows first, and its long press offers
        // Delete; after the confirm, only that exam is gone from the server.
        row(rows, 0).performLongClick();
        click(exams, string(R.string.learn_Delete));
        tap(view(exams, "tv_confirm"));
        idleUntil(() -> !shows(exams, "Later test"));
        assertNull(ClasstestRoutes.exam(s, later.id));
        assertNotNull(ClasstestRoutes.exam(s, running.id));
    }

    @Test
    public void teacherBrowsesThePaperLibraryAndPreviewsAPaper() {
        server();
        ClassExamsActivity exams = tests(TEACHER, TEACHER_PW);
        // Tab 1 is the paper library, which lists both papers.
        tap(((TabLayout) view(exams, "tabs")).getTabAt(1).view);
        idleUntil(() -> shows(exams, "Unit 1 Quiz") && shows(exams, "Fractions Practice"));
        click(exams, "Unit 1 Quiz");
        PreviewPapersActivity preview = next();
        idleUntil(() -> shows(preview, "2 + 3 = ?"));
        RecyclerView questions = view(preview, "recyclerView");
        // Row 0's texts include the correct-answer label, four spaces and B.
        assertTrue(texts(row(questions, 0)).contains(string(R.string.learn_The_correct_answer) + "    B"));
        // Row 4 must be scrolled to so that it exists as a child; its texts are joined with spaces
        // before the short answer's working is searched.
        questions.scrollToPosition(4);
        assertTrue(String.join(" ", texts(row(questions, 4))).contains("(2a+1) + (2b+1) = 2(a+b+1)"));
    }

    @Test
    public void teacherPublishesAnExamFromAPaper() {
        State s = server().state;
        ClassExamsActivity exams = tests(TEACHER, TEACHER_PW);
        PublishedPapersActivity form = publishForm(exams);
        // Class 1 is picked by default, as the next job shows, so only the end time and the length
        // need setting before publishing.
        pick(form, "tvEndTime", "tvConfirm");
        pick(form, "tvTestTime", "tvUnlimited");
        click(form, "Publish");
        idleUntil(form::isFinishing);
        ClasstestRoutes.Exam e = ClasstestRoutes.exams(s).values().iterator().next();
        assertEquals("Unit 1 Quiz", e.name);
        assertEquals(List.of("5001"), e.classIds);
        assertEquals("00时00分", e.examTime);
        assertEquals("1", ClasstestRoutes.status(e));
        idleUntil(() -> shows(exams, "Unit 1 Quiz") && list(fragment(exams, ClassExamsRecordsListFragment.class).getView())
                .getAdapter().getItemCount() == 1);
        assertEquals(3, TodoRoutes.todos(s).size());
    }

    @Test
    public void anExamNeedsAnEndTimeALengthAndAClass() {
        State s = server().state;
        PublishedPapersActivity form = publishForm(tests(TEACHER, TEACHER_PW));
        // The checks fire in order: no end time gives tips3, then no length gives tips4. Clicking
        // Class 1 unpicks the default class and gives tips5, and nothing reaches the server.
        click(form, "Publish");
        assertEquals(string(R.string.learn_Release_papers_time_tips3), toast());
        pick(form, "tvEndTime", "tvConfirm");
        click(form, "Publish");
        assertEquals(string(R.string.learn_Release_papers_time_tips4), toast());
        pick(form, "tvTestTime", "tvUnlimited");
        click(form, "Class 1");
        click(form, "Publish");
        assertEquals(string(R.string.learn_Release_papers_time_tips5), toast());
        assertTrue(ClasstestRoutes.exams(s).isEmpty());
    }

    @Test
    public void teacherSeesTheExamStatistics() {
        handedIn(server().state);
        ClassExamsDetailsActivity details = statistics();
        // Out of 10, the average is (6 + 0) / 2 = 3 over the two hand-ins, and the submit rate
        // 66.7% is 2 of the 3 students.
        assertEquals("10", text(details, "tvTotalScore"));
        assertEquals("3", text(details, "tvAverage"));
        assertEquals("66.7%", text(details, "tvSubmitRate"));
        RecyclerView questions = view(details, "recyclerView");
        assertEquals(10, questions.getAdapter().getItemCount());
        assertTrue(texts(row(questions, 1)).contains("50%"));
    }

    @Test
    public void teacherSeesTheRankingAndAStudentsReport() {
        handedIn(server().state);
        ClassExamsScoresActivity scores = ranking();
        // Only the two hand-ins are ranked, 3001 first with 6, ahead of 3002 with 0.
        RecyclerView handedIn = (RecyclerView) view(fragment(scores, ClassExamsScoresFragment.class).getView(), "recyclerView");
        assertEquals(2, handedIn.getAdapter().getItemCount());
        assertTrue(texts(row(handedIn, 0)).contains("Li Lei"));
        assertTrue(texts(row(handedIn, 1)).contains("Han Meimei"));
        tap(row(handedIn, 0));
        StudentExamsReportsActivity report = next();
        // The report shows 3001's 6 out of 10, and tvNoBatch holds 2.
        idleUntil(() -> "6".equals(text(report, "tvScore")));
        assertEquals("10", text(report, "tvTotalScore"));
        assertEquals("2", text(report, "tvNoBatch"));
    }

    @Test
    public void teacherMarksAShortAnswer() {
        State s = server().state;
        ClasstestRoutes.Exam e = handedIn(s);
        ClassExamsDetailsActivity details = statistics();
        RecyclerView questions = view(details, "recyclerView");
        // Row 9 holds the correcting link of the short answer and has to be scrolled to before it
        // is read.
        questions.scrollToPosition(9);
        click(row(questions, 9), string(R.string.learn_correcting));
        ExamQuestionDetailsActivity question = next();
        idleUntil(() -> shows(question, "Both are 2k+1"));
        RecyclerView answers = view(fragment(question, ShortAnswerQuestionsFragment.class).getView(), "recyclerView");
        tap(view(row(answers, 0), "tvScore"));
        // 3 is more than the short answer is worth and is refused with the cannot-exceed toast;
        // 1.5 is accepted below, so half points are stored as given.
        type(view(question, "etInput"), "3");
        tap(view(question, "tvConfirm"));
        assertEquals(string(R.string.learn_The_score_cannot_exceed_the_total_number_of_questions), toast());
        tap(view(row(answers, 0), "tvScore"));
        type(view(question, "etInput"), "1.5");
        tap(view(question, "tvConfirm"));
        idleUntil(() -> e.sheets.get("3001").answers.get("7005").score != null);
        assertEquals(1.5, e.sheets.get("3001").answers.get("7005").score, 0);
        idleUntil(() -> texts(row(answers, 0)).contains("1.5" + string(R.string.learn_score)));
        // The short answer is the last question, so moving on only shows learn_One_last_hint.
        tap(view(question, "tvNextQuestion"));
        assertEquals(string(R.string.learn_One_last_hint), toast());
    }

    @Test
    public void studentListsHisExams() {
        State s = server().state;
        handedIn(s);
        exam(s, "6002", "Fractions test", -1, 2, 1);
        StudentExamsListActivity list = myExams("Fractions test");
        RecyclerView rows = list(list.getWindow().getDecorView());
        // Row 0 is the new Fractions test, not yet handed in, and row 1 is the handed-in Running
        // test, shown as to read.
        assertTrue(texts(row(rows, 0)).contains(string(R.string.learn_Have_not_been_submitted)));
        assertTrue(texts(row(rows, 1)).contains(string(R.string.learn_To_read)));
        click(list, "Fractions test");
        // Opening an exam not yet started leads to the start screen, not the answer sheet.
        assertEquals(StudentStartExamsActivity.class.getName(), nextScreen());
    }

    @Test
    public void studentStartsAnExam() {
        State s = server().state;
        StudentsExamsGoAnswerActivity answer = answering(s);
        ClasstestRoutes.Exam e = ClasstestRoutes.exams(s).values().iterator().next();
        // Starting records a startTime on 3001's sheet; the counter reads 1 of /2 because paper
        // 6002 has two questions.
        assertNotNull(e.sheets.get("3001").startTime);
        assertEquals("1", text(answer, "tvPosition"));
        assertEquals("/2", text(answer, "tvTotalNumber"));
    }

    @Test
    public void studentAnswersAndHandsInAnExam() {
        State s = server().state;
        StudentsExamsGoAnswerActivity answer = answering(s);
        ClasstestRoutes.Exam e = ClasstestRoutes.exams(s).values().iterator().next();
        // Row 1 is B, scored 2.0 below; tvOnATopic on the first question only shows the
        // learn_Problem_one_tip toast.
        tap(row(view(answer, "rvAnswer"), 1));
        tap(view(answer, "tvOnATopic"));
        assertEquals(string(R.string.learn_Problem_one_tip), toast());
        ClassroomTestJobsTest.answerTheShortQuestionAndHandIn(answer);
        ClasstestRoutes.Sheet sheet = e.sheets.get("3001");
        assertNotNull(sheet.commitTime);
        assertEquals(2.0, sheet.answers.get("7001").score, 0);
        assertEquals("Odd plus odd", sheet.answers.get("7005").answer);
        assertTrue(TodoRoutes.todos(s).values().stream().noneMatch(t -> t.userId.equals("3001")));
    }

    @Test
    public void anAnswerIsRefusedOnceTheExamHasEnded() {
        State s = server().state;
        StudentsExamsGoAnswerActivity answer = answering(s);
        ClasstestRoutes.Exam e = ClasstestRoutes.exams(s).values().iterator().next();
        tap(row(view(answer, "rvAnswer"), 1));
        // The end is moved to a second before now while the screen is open, so the save on moving
        // to the next question is refused with the server's message and nothing is stored.
        e.endTime = State.time(State.now() - 1000);
        tap(view(answer, "tvNextQuestion"));
        idleUntil(() -> "The exam has ended or was handed in".equals(toast()));
        assertTrue(e.sheets.get("3001").answers.isEmpty());
    }

    @Test
    public void studentSeesHisResultAndReviewsAQuestion() {
        State s = server().state;
        // The exam ran from three hours to one hour ago, so opening it shows the answer sheet with
        // 3001's 6. checkLimit 1 lets the student open the question details, which show his B.
        handedIn(exam(s, "6001", "Last week's test", -3, -1, 1), s);
        click(myExams("Last week's test"), "Last week's test");
        StudentAnswerSheetsActivity sheet = next();
        idleUntil(() -> "6".equals(text(sheet, "tvScore")));
        click(sheet, string(R.string.learn_Check_the_details));
        StudentQuestionDetailsActivity question = next();
        idleUntil(() -> shows(question, "2 + 3 = ?"));
        assertTrue(shows(question, string(R.string.learn_Correct_answer)));
        assertTrue(shows(question, string(R.string.learn_My_answer1) + "  B"));
    }

    @Test
    public void aPaperClosedAfterHandingInCannotBeReviewed() {
        State s = server().state;
        // With checkLimit 0 the sheet shows the no-view tip, and tapping the first cell of the
        // first section only repeats it as a toast.
        handedIn(exam(s, "6001", "Closed test", -3, -1, 0), s);
        click(myExams("Closed test"), "Closed test");
        StudentAnswerSheetsActivity sheet = next();
        idleUntil(() -> "6".equals(text(sheet, "tvScore")));
        assertTrue(shows(sheet, string(R.string.learn_Do_not_view_the_title_tips)));
        RecyclerView cells = view(((android.view.ViewGroup) view(sheet, "tbSheet")).getChildAt(0), "recyclerView");
        tap(row(cells, 0));
        assertEquals(string(R.string.learn_Do_not_view_the_title_tips), toast());
    }

    @Test
    public void anExamWhoseLengthHasRunOutCountsAsHandedIn() {
        State s = server().state;
        ClasstestRoutes.Exam e = ClasstestRoutes.publish(s, "2001", "6002", "5001", "Quick test",
                State.time(State.now() - HOUR), State.time(State.now() + 2 * HOUR), "00时01分", 1, 1);
        // The false leaves the sheet not handed in. Its startTime is then set two minutes back,
        // which is past the short length given, so listing the exams shows it as completed and
        // gives it a commitTime.
        ClasstestRoutes.takeExam(s, e.id, "3001", Map.of("7001", "B"), false);
        e.sheets.get("3001").startTime = State.time(State.now() - 2 * 60_000);
        StudentExamsListActivity list = myExams("Quick test");
        assertTrue(texts(row(list(list.getWindow().getDecorView()), 0)).contains(string(R.string.learn_Has_been_completed)));
        assertNotNull(e.sheets.get("3001").commitTime);
    }

    @Test
    public void studentReviewsAChoiceHeLeftUnanswered() {
        State s = server().state;
        ClasstestRoutes.Exam e = exam(s, "6001", "Last week's test", -3, -1, 1);
        // Only the short answer is handed in, so the first choice is reviewed as the my-answer
        // label, two spaces, and the did-not-answer text; the total of 10 marks the sheet as
        // loaded.
        ClasstestRoutes.takeExam(s, e.id, "3001", Map.of("7005", "It just is"));
        click(myExams("Last week's test"), "Last week's test");
        StudentAnswerSheetsActivity sheet = next();
        idleUntil(() -> "10".equals(text(sheet, "tvTotalScore")));
        click(sheet, string(R.string.learn_Check_the_details));
        StudentQuestionDetailsActivity question = next();
        idleUntil(() -> shows(question, "2 + 3 = ?"));
        assertTrue(shows(question, string(R.string.learn_My_answer1) + "  " + string(R.string.learn_Did_not_answer_zuo)));
    }
}
