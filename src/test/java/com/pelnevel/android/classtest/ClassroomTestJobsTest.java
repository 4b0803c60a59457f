/*
 * Runs classroom-test jobs under Robolectric against a stub server. On the teacher side, a lesson
 * is started, its Test tab opened, and papers or single questions are sent, watched, cancelled,
 * ended or scored. On the student side, the student logs in, enters the lesson, and answers pushed
 * papers and questions. Each job starts from server() and changes its State directly to play the
 * other side: entered students, answers, hand-ins and ends. It then waits with idleUntil for the
 * screens to catch up and checks both the UI and the State records. ClasstestJobsTest reuses shows
 * and answerTheShortQuestionAndHandIn.
 */
package com.pelnevel.android.classtest;

import static com.pelnevel.android.interact.StudentClassroomTest.inLesson;
import static com.pelnevel.android.interact.TeacherClassroomTest.uuid;
import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.activity.ClassroomTestDetailsActivity;
import com.pelnevel.android.classtest.activity.StudentInClassActivity;
import com.pelnevel.android.classtest.activity.StudentTestingAnswerSheetsActivity;
import com.pelnevel.android.classtest.activity.StudentTestingGoAnswerActivity;
import com.pelnevel.android.classtest.activity.StudentTestingQuestionDetailsActivity;
import com.pelnevel.android.classtest.activity.StudentTestingStartActivity;
import com.pelnevel.android.classtest.activity.TeachSendSingleQuestionActivity;
import com.pelnevel.android.classtest.activity.TeachTestingQuestionsDetailsActivity;
import com.pelnevel.android.classtest.activity.TeachTestingReleasePaperDetailsActivity;
import com.pelnevel.android.classtest.activity.TeachTestingUsersResultListActivity;
import com.pelnevel.android.classtest.fragment.ShortAnswerQuestionsFragment;
import com.pelnevel.android.classtest.fragment.TeachTestingListQuestionsFragment;
import com.pelnevel.android.classtest.fragment.TeachTestingListFragment;
import com.pelnevel.android.interact.TeacherClassroomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ClasstestRoutes;
import stubs.server.HomeRoutes;
import stubs.server.State;

/**
 * Tests in the live classroom, from the teacher's Test tab and the student's classroom screen and
 * pushes. Needs the interact module (the teacher's classroom) in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTestJobsTest {

    // ---- steps

    /** True if a visible text of the view holds the text (rich texts end in a space of their own). */
    static boolean shows(View root, String text) {
        // Compares each string that texts collects from the tree by substring, so a label that
        // only contains the text, such as a name followed by a count, counts as shown; a tree with
        // no texts gives false.
        for (String t : texts(root)) if (t.contains(text)) return true;
        return false;
    }

    static boolean shows(Activity a, String text) {
        // Starts from the decor view so every fragment placed in the activity's window is
        // searched, not just one content view.
        return shows(a.getWindow().getDecorView(), text);
    }

    /** Logs in as the teacher, starts a lesson of Class 1 from the home page and opens its Test tab. */
    static Activity testTab() {
        // The room is only returned once the library lists Unit 1 Quiz, so callers can click a
        // paper at once.
        Activity room = TeacherClassroomTest.startClass();
        tap(view(room, "rbTest"));
        idleUntil(() -> shows(room, "Unit 1 Quiz"));
        return room;
    }

    /** The questions of the paper, opened from the Test tab's library. */
    static View paper(Activity room, String name) {
        // Clicking the name loads the paper into a child fragment of the list fragment; the
        // release button turning visible marks that its questions have loaded.
        click(room, name);
        View questions = fragmentView(room, TeachTestingListQuestionsFragment.class);
        idleUntil(() -> view(questions, "tvRelease").getVisibility() == View.VISIBLE);
        return questions;
    }

    /**
     * Polls the list fragment's child fragments until one of the given type has a view; if several
     * match, the last in the manager's list wins. The one-element array carries the match out of
     * the lambda, which may only capture effectively final locals.
     */
    static View fragmentView(Activity room, Class<? extends Fragment> type) {
        Fragment[] found = new Fragment[1];
        idleUntil(() -> {
            for (Fragment f : fragment(room, TeachTestingListFragment.class).getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    /** The question rows (title and send icon) of the paper's type sections, in order. */
    static View question(View questions, int n) {
        // The outer list holds one section per question type, each with its own inner
        // recyclerView.
        RecyclerView sections = view(questions, "recyclerView");
        // Measuring at 1080 wide with unbounded height and then laying out forces the sections to
        // be bound as children, so getChildAt below finds them instead of returning null.
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        sections.layout(0, 0, 1080, sections.getMeasuredHeight());
        // Returns the first row of section n, so n picks the type section, not the question:
        // question(questions, 1) is the first question of the second type.
        return ((RecyclerView) view(sections.getChildAt(n), "recyclerView")).getChildAt(0);
    }

    /** Sends "Fractions Practice" whole from the Test tab and opens its live page. */
    static TeachTestingReleasePaperDetailsActivity sentPaper(State s, Activity room) {
        View questions = paper(room, "Fractions Practice");
        // Sending takes two taps, the release button and the confirm button of the dialog it
        // opens.
        tap(view(questions, "tvRelease"));
        tap(view(room, "tv_confirm"));
        idleUntil(() -> string(R.string.learn_Send_a_success).equals(toast()));
        ClasstestRoutes.Test t = ClasstestRoutes.tests(s, uuid(room)).get(0);
        // After sending, the same release button turns into the check-details label, and tapping
        // it again opens the live page.
        idleUntil(() -> string(R.string.learn_Check_the_details).equals(text(questions, "tvRelease")));
        tap(view(questions, "tvRelease"));
        TeachTestingReleasePaperDetailsActivity live = next();
        // The live page counts as loaded once it shows the learn_Not_to_pay text.
        idleUntil(() -> shows(live, string(R.string.learn_Not_to_pay)));
        return live;
    }

    /** Li Lei logs in and enters the one lesson of his classes from the home page. */
    static StudentInClassActivity studentClassroom() {
        // Logs in with the STUDENT account and taps the take-class tile, which leads to a list of
        // lessons here.
        tap(view(home(login(STUDENT, STUDENT_PW)), "rlTakeClass"));
        Activity rooms = next();
        RecyclerView list = ((LyRecyclerView) view(rooms, "lyRecyclerView")).getRecyclerView();
        // The list must hold exactly one lesson before row 0 is tapped, so a setup with two
        // lessons for the student would not get past this wait.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        tap(row(list, 0));
        return next();
    }

    /** On the answering screen of a paper: goes on to its short answer question, answers it and hands the paper in. */
    static void answerTheShortQuestionAndHandIn(Activity answer) {
        // The paper's first question is a choice, so the next-question button moves on to the
        // short answer.
        tap(view(answer, "tvNextQuestion"));
        idleUntil(() -> shows(answer, "Why is the sum of two odd numbers even?"));
        type(view(answer, "etAnswer"), "Odd plus odd");
        // Committing first asks with learn_Their_papers_tips3; only the dialog's confirm hands the
        // paper in, after which the screen finishes and shows the learn_Their_papers_tips5 toast.
        // Both the classroom paper screen and the class exam screen pass through here, so both
        // rely on these view ids.
        tap(view(answer, "tvCommit"));
        idleUntil(() -> shows(answer, string(R.string.learn_Their_papers_tips3)));
        tap(view(answer, "tv_confirm"));
        idleUntil(answer::isFinishing);
        assertEquals(string(R.string.learn_Their_papers_tips5), toast());
    }

    /** Li Lei enters the lesson and opens the answer card of the ended "Fractions Practice" once its total shows. */
    static StudentTestingAnswerSheetsActivity endedFractionsCard() {
        StudentInClassActivity classroom = studentClassroom();
        // The classroom shows learn_Papers_have_been once the ended paper is listed; the card's
        // total of 4 then marks that the paper's data has arrived.
        idleUntil(() -> shows(classroom, string(R.string.learn_Papers_have_been)));
        click(classroom, string(R.string.learn_Classroom_test) + "（Fractions Practice）");
        StudentTestingAnswerSheetsActivity card = next();
        idleUntil(() -> "4".equals(text(card, "tvTotalScore")));
        return card;
    }

    /** The teacher sends "Fractions Practice" (2 + 3 = ?, then a short answer) to the lesson. */
    static ClasstestRoutes.Test sendFractions(State s, HomeRoutes.Classroom lesson) {
        // Sets paper 6002 for the lesson's id and sends it through the stub server, with no
        // teacher screen involved; callers read the returned Test in their assertions.
        ClasstestRoutes.Test t = ClasstestRoutes.setPaper(s, lesson.id, "6002");
        ClasstestRoutes.send(s, t);
        return t;
    }

    /** The answering screen of the pushed paper, from the start screen the push opens. */
    static StudentTestingGoAnswerActivity answeringPaper() {
        // Expects the push to have opened the start screen already; a total of 4 shows its data
        // has loaded before tvStart is tapped.
        StudentTestingStartActivity start = next();
        idleUntil(() -> "4".equals(text(start, "tvTotalScore")));
        assertTrue(shows(start, "Fractions Practice"));
        tap(view(start, "tvStart"));
        StudentTestingGoAnswerActivity answer = next();
        idleUntil(() -> shows(answer, "2 + 3 = ?"));
        return answer;
    }

    // ---- jobs

    @Test
    public void teacherBrowsesTheClassroomPapers() {
        // Needs only the server's seed data: the library shows both papers, and opening Unit 1
        // Quiz offers to send it.
        server();
        Activity room = testTab();
        assertTrue(shows(room, "Fractions Practice"));
        View questions = paper(room, "Unit 1 Quiz");
        assertTrue(shows(questions, "2 + 3 = ?"));
        assertEquals(string(R.string.learn_Send_test_paper), text(questions, "tvRelease"));
    }

    @Test
    public void teacherSendsAPaperToTheClass() {
        State s = server().state;
        Activity room = testTab();
        // Adds 3001 to the lesson's entered students before sending, so the release message can be
        // found among 3001's pending messages below.
        HomeRoutes.classroom(s, uuid(room)).entered.add("3001");
        View questions = paper(room, "Unit 1 Quiz");
        tap(view(questions, "tvRelease"));
        tap(view(room, "tv_confirm"));
        idleUntil(() -> string(R.string.learn_Send_a_success).equals(toast()));
        ClasstestRoutes.Test t = ClasstestRoutes.tests(s, uuid(room)).get(0);
        // A just-sent paper holds status "0"; the other jobs expect "2" after ending and null
        // after cancelling.
        assertEquals("0", t.status);
        assertTrue(String.join("", s.pending("3001")).contains("\"TEST_PAPER_RELEASE\""));
        idleUntil(() -> string(R.string.learn_Check_the_details).equals(text(questions, "tvRelease")));
    }

    @Test
    public void teacherSwitchesToAnotherPaperOfTheLesson() {
        server();
        Activity room = testTab();
        // The back button returns from the Fractions Practice questions to the library before Unit
        // 1 Quiz is opened.
        tap(view(paper(room, "Fractions Practice"), "tvBack"));
        View questions = paper(room, "Unit 1 Quiz");
        // Tapping the paper's name lists the lesson's papers; picking one reuses the same question
        // fragment, whose name label is then checked.
        tap(view(questions, "tvPapersName"));
        idleUntil(() -> shows(room, "Fractions Practice"));
        click(room, "Fractions Practice");
        assertEquals("Fractions Practice", text(questions, "tvPapersName"));
    }

    @Test
    public void teacherSendsASingleQuestion() {
        State s = server().state;
        Activity room = testTab();
        HomeRoutes.classroom(s, uuid(room)).entered.add("3001");
        View questions = paper(room, "Unit 1 Quiz");
        // The first row of the first type section opens the single-question editor rather than
        // sending at once.
        tap(question(questions, 0));
        TeachSendSingleQuestionActivity editor = next();
        idleUntil(() -> string(R.string.learn_Send_the_topic).equals(text(editor, "tvConfirm")));
        assertTrue(shows(editor, "2 + 3 = ?"));
        tap(view(editor, "tvConfirm"));
        tap(view(editor, "tv_confirm"));
        // Once sent, the editor's button turns into check details. The server's first question
        // then holds the int status 0 and is flagged single, and a release message waits for 3001.
        idleUntil(() -> string(R.string.learn_Check_the_details).equals(text(editor, "tvConfirm")));
        ClasstestRoutes.TestQuestion first = ClasstestRoutes.tests(s, uuid(room)).get(0).questions.get(0);
        assertEquals(0, first.status);
        assertTrue(first.single);
        assertTrue(String.join("", s.pending("3001")).contains("\"TEST_QUESTION_RELEASE\""));
        // The same button now opens the question's details, which show that nobody has answered
        // yet.
        tap(view(editor, "tvConfirm"));
        TeachTestingQuestionsDetailsActivity detail = next();
        idleUntil(() -> shows(detail, "2 + 3 = ?") && shows(detail, string(R.string.learn_Not_the_answer)));
    }

    @Test
    public void teacherWatchesASentPaperAndEndsIt() {
        State s = server().state;
        Activity room = testTab();
        TeachTestingReleasePaperDetailsActivity live = sentPaper(s, room);
        ClasstestRoutes.Test t = ClasstestRoutes.tests(s, uuid(room)).get(0);
        // The server is changed directly as though 3001 answered B and handed in. The live page
        // picks this up on its own, and the forwarded label followed by a full-width bracket and 1
        // shows one hand-in.
        ClasstestRoutes.answer(s, t.questions.get(0), "3001", "B", "");
        ClasstestRoutes.handIn(s, t, "3001");
        idleUntil(() -> shows(live, string(R.string.learn_Has_been_forwarded_to) + "（1"));
        assertTrue(shows(live, "Li Lei"));
        tap(view(live, "tvEnd"));
        tap(view(live, "tv_confirm"));
        // Ending opens the ended paper's details. t.status is asserted right after next() returns,
        // without waiting.
        ClassroomTestDetailsActivity ended = next();
        assertEquals("2", t.status);
        idleUntil(() -> "1".equals(text(ended, "tvSubmitNumber")));
    }

    @Test
    public void teacherCancelsASentPaper() {
        State s = server().state;
        Activity room = testTab();
        HomeRoutes.classroom(s, uuid(room)).entered.add("3001");
        TeachTestingReleasePaperDetailsActivity live = sentPaper(s, room);
        // Cancelling closes the live page and clears the server's status to null, unlike ending; a
        // cancel message is queued for the entered student.
        tap(view(live, "tvCancel"));
        tap(view(live, "tv_confirm"));
        idleUntil(live::isFinishing);
        ClasstestRoutes.Test t = ClasstestRoutes.tests(s, uuid(room)).get(0);
        assertNull(t.status);
        assertTrue(String.join("", s.pending("3001")).contains("\"TEST_PAPER_CANCEL\""));
    }

    @Test
    public void teacherSeesTheResultsOfAnEndedPaper() {
        State s = server().state;
        Activity room = testTab();
        TeachTestingReleasePaperDetailsActivity live = sentPaper(s, room);
        ClasstestRoutes.Test t = ClasstestRoutes.tests(s, uuid(room)).get(0);
        // 3001 answers B, worth 2 as the student jobs check, and 3002 answers A, worth 0. The
        // average below is therefore (2 + 0) / 2 = 1, out of the total of 4.
        ClasstestRoutes.answer(s, t.questions.get(0), "3001", "B", "");
        ClasstestRoutes.answer(s, t.questions.get(0), "3002", "A", "");
        ClasstestRoutes.handIn(s, t, "3001");
        ClasstestRoutes.handIn(s, t, "3002");
        tap(view(live, "tvEnd"));
        tap(view(live, "tv_confirm"));
        ClassroomTestDetailsActivity ended = next();
        idleUntil(() -> "2".equals(text(ended, "tvSubmitNumber")));
        assertEquals("4", text(ended, "tvTotalScore"));
        assertEquals("1", text(ended, "tvAverage"));
        tap(view(ended, "tvViewResult"));
        TeachTestingUsersResultListActivity ranking = next();
        RecyclerView rows = view(ranking, "recyclerView");
        // The ranking must reach three rows before its first row, which holds 3001 with the higher
        // score, is read.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(rows, 0)).contains("Li Lei"));
    }

    @Test
    public void teacherScoresAnswersToASingleQuestionAndEndsIt() {
        State s = server().state;
        Activity room = testTab();
        View questions = paper(room, "Fractions Practice");
        // The second section's first row is the short answer question; its state icon, once
        // confirmed, sends that question alone.
        tap(view(question(questions, 1), "ivState"));
        tap(view(room, "tv_confirm"));
        ClasstestRoutes.TestQuestion shortQuestion = ClasstestRoutes.tests(s, uuid(room)).get(0).questions.get(1);
        // Both conditions are awaited: the server marks the question sent, and the whole-paper
        // release button is no longer visible.
        idleUntil(() -> shortQuestion.status == 0 && view(questions, "tvRelease").getVisibility() != View.VISIBLE);
        ClasstestRoutes.answer(s, shortQuestion, "3001", "Both are 2k+1", "");
        // Tapping the same icon again, now that the question is out, opens its details instead of
        // sending.
        tap(view(question(questions, 1), "ivState"));
        TeachTestingQuestionsDetailsActivity detail = next();
        idleUntil(() -> shows(detail, "Both are 2k+1"));
        RecyclerView answers = view(fragment(detail, ShortAnswerQuestionsFragment.class).getView(), "recyclerView");
        tap(view(row(answers, 0), "tvScore"));
        // The paper totals 4 and its choice is worth 2, leaving 2 for the short answer, so 5 is
        // refused with the cannot-exceed toast while 2, equal to the limit, is accepted below.
        type(view(detail, "etInput"), "5");
        tap(view(detail, "tvConfirm"));
        assertEquals(string(R.string.learn_The_score_cannot_exceed_the_total_number_of_questions), toast());
        tap(view(row(answers, 0), "tvScore"));
        type(view(detail, "etInput"), "2");
        tap(view(detail, "tvConfirm"));
        // The score stays null until marked, so the wait ends once the server holds the 2.
        idleUntil(() -> shortQuestion.answers.get("3001").score != null);
        assertEquals(2.0, shortQuestion.answers.get("3001").score, 0);
        tap(view(detail, "tvEndQuestion"));
        tap(view(detail, "tv_confirm"));
        // Ending the question moves its int status from 0 to 2.
        idleUntil(() -> shortQuestion.status == 2);
    }

    @Test
    public void studentSeesTheClassroomScreenAndItsTestRecords() {
        State s = server().state;
        // The lesson is started on the server without a teacher screen, and the paper is sent
        // before the student logs in, so the classroom lists it as a record not yet handed in.
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "0");
        ClasstestRoutes.Test t = sendFractions(s, lesson);
        StudentInClassActivity classroom = studentClassroom();
        idleUntil(() -> shows(classroom, string(R.string.learn_Classroom_test) + "（Fractions Practice）"));
        assertTrue(shows(classroom, string(R.string.learn_Didnt_you_hand)));
        assertTrue(shows(classroom, "MathematicsClass 1"));
        click(classroom, string(R.string.learn_Classroom_test) + "（Fractions Practice）");
        StudentTestingStartActivity start = next();
        // The record opens the start screen with the server test's id as its testId extra.
        assertEquals(t.id, start.getIntent().getStringExtra("testId"));
    }

    @Test
    public void studentAnswersAndHandsInAPushedPaper() {
        State s = server().state;
        // The paper is sent to a lesson from inLesson; answeringPaper expects the push to have
        // opened the start screen.
        ClasstestRoutes.Test t = sendFractions(s, inLesson(s));
        StudentTestingGoAnswerActivity answer = answeringPaper();
        // Row 1 of the choices is B, which the server scores 2.0 as asserted below.
        tap(row(view(answer, "rvAnswer"), 1));
        answerTheShortQuestionAndHandIn(answer);
        assertTrue(t.handedIn.containsKey("3001"));
        assertEquals(2.0, t.questions.get(0).answers.get("3001").score, 0);
        assertEquals("Odd plus odd", t.questions.get(1).answers.get("3001").answer);
        // The hand-in queues a submit message for 2001.
        assertTrue(String.join("", s.pending("2001")).contains("\"TEST_PAPER_SUBMIT\""));
    }

    @Test
    public void studentIsToldWhenTheTeacherEndsThePaper() {
        State s = server().state;
        ClasstestRoutes.Test t = sendFractions(s, inLesson(s));
        StudentTestingGoAnswerActivity answer = answeringPaper();
        // Ending on the server while the answering screen is open makes it show a prompt, and
        // confirming the prompt closes the screen.
        ClasstestRoutes.end(s, t);
        idleUntil(() -> shows(answer, string(R.string.learn_Students_are_prompted_to_answer_the_questions_tips2)));
        tap(view(answer, "tv_confirm"));
        idleUntil(answer::isFinishing);
    }

    @Test
    public void studentAnswersAPushedQuestion() {
        State s = server().state;
        HomeRoutes.Classroom lesson = inLesson(s);
        ClasstestRoutes.TestQuestion q = ClasstestRoutes.setPaper(s, lesson.id, "6001").questions.get(0);
        // Only question 0 of paper 6001 is sent, as a single question, and its push opens the
        // answering screen directly.
        ClasstestRoutes.send(s, q);
        StudentTestingGoAnswerActivity answer = next();
        idleUntil(() -> shows(answer, "2 + 3 = ?"));
        // Committing with no choice picked only shows the please-submit toast and leaves the
        // screen open.
        tap(view(answer, "tvCommitAnswer"));
        assertEquals(string(R.string.learn_Please_submit_your_answer_after_submission), toast());
        tap(row(view(answer, "rvAnswer"), 1));
        tap(view(answer, "tvCommitAnswer"));
        idleUntil(answer::isFinishing);
        assertEquals("B", q.answers.get("3001").answer);
        assertEquals(2.0, q.answers.get("3001").score, 0);
        assertTrue(String.join("", s.pending("2001")).contains("\"TEST_QUESTION_SUBMIT\""));
    }

    @Test
    public void studentAnswersAQuestionOfTheCourseware() {
        State s = server().state;
        HomeRoutes.Classroom lesson = inLesson(s);
        // releasePptQuestion pushes question 7003; row 0 is the answer True, which the server
        // records with isRight "1".
        ClasstestRoutes.TestQuestion q = ClasstestRoutes.releasePptQuestion(s, lesson.id, "7003");
        StudentTestingGoAnswerActivity answer = next();
        idleUntil(() -> shows(answer, "A square has four equal sides."));
        tap(row(view(answer, "rvAnswer"), 0));
        tap(view(answer, "tvCommitAnswer"));
        idleUntil(answer::isFinishing);
        assertEquals("True", q.answers.get("3001").answer);
        assertEquals("1", q.answers.get("3001").isRight);
    }

    @Test
    public void studentReviewsHisResultsOfAnEndedPaper() {
        State s = server().state;
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "0");
        ClasstestRoutes.Test t = sendFractions(s, lesson);
        // 3001 hands in with the wrong A, so once the paper is ended the card shows a score of 0
        // against the total of 4.
        ClasstestRoutes.answer(s, t.questions.get(0), "3001", "A", "");
        ClasstestRoutes.handIn(s, t, "3001");
        ClasstestRoutes.end(s, t);
        StudentTestingAnswerSheetsActivity card = endedFractionsCard();
        assertEquals("0", text(card, "tvScore"));
        click(card, string(R.string.learn_Check_the_details));
        StudentTestingQuestionDetailsActivity review = next();
        idleUntil(() -> shows(review, "2 + 3 = ?") && shows(review, string(R.string.learn_Wrong_answer)));
        // On the first question, tvOnATopic only shows the learn_Problem_one_tip toast.
        tap(view(review, "tvOnATopic"));
        assertEquals(string(R.string.learn_Problem_one_tip), toast());
    }

    @Test
    public void studentSeesTheCoursewarePagesTheRoomScreenShowed() {
        State s = server().state;
        // This lesson is started with "1" rather than "0", and 3001 is already entered. The
        // take-class tile then opens the classroom directly, without the lesson list that
        // studentClassroom waits on.
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "1");
        lesson.entered.add("3001");
        stubs.server.ClassRecordRoutes.showCourseware(s, lesson.id, "Fractions.pptx", 2, 3);
        tap(view(home(login(STUDENT, STUDENT_PW)), "rlTakeClass"));
        StudentInClassActivity classroom = next();
        idleUntil(() -> shows(classroom, "Fractions.pptx"));
        assertEquals("2/2", text(classroom, "tvNumber"));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) view(classroom, "vpPic")).getAdapter().getCount());
        // The pager's height is awaited so its pages have been laid out before the job ends.
        idleUntil(() -> view(classroom, "vpPic").getHeight() > 0);
    }

    @Test
    public void studentReviewsAPaperChoiceHeLeftUnanswered() {
        State s = server().state;
        ClasstestRoutes.Test t = sendFractions(s, HomeRoutes.startClassroom(s, "2001", "5001", "0"));
        // 3001 hands in without answering anything, so the first choice is reviewed as the
        // my-answer label, two spaces, and the did-not-answer text.
        ClasstestRoutes.handIn(s, t, "3001");
        ClasstestRoutes.end(s, t);
        StudentTestingAnswerSheetsActivity card = endedFractionsCard();
        click(card, string(R.string.learn_Check_the_details));
        StudentTestingQuestionDetailsActivity review = next();
        idleUntil(() -> shows(review, string(R.string.learn_My_answer1) + "  " + string(R.string.learn_Did_not_answer_zuo)));
    }

    @Test
    public void studentIsAskedBeforeSendingAQuestionWithABlankHeCleared() {
        State s = server().state;
        // Question 3 of paper 6001 is a fill-in-the-blank with at least two blanks, each an
        // etContent field in tbAnswerFill.
        ClasstestRoutes.TestQuestion q = ClasstestRoutes.setPaper(s, inLesson(s).id, "6001").questions.get(3);
        ClasstestRoutes.send(s, q);
        StudentTestingGoAnswerActivity answer = next();
        idleUntil(() -> shows(answer, "3 squared is"));
        ViewGroup blanks = view(answer, "tbAnswerFill");
        type(view(blanks.getChildAt(0), "etContent"), "9");
        type(view(blanks.getChildAt(1), "etContent"), "16");
        // Typing 16 and then clearing it leaves the second blank empty after it was touched.
        // Committing then asks with learn_Fill_in_the_blanks_and_submit_tips instead of sending,
        // so the server holds no answer for 3001.
        type(view(blanks.getChildAt(1), "etContent"), "");
        tap(view(answer, "tvCommitAnswer"));
        assertTrue(shows(answer, string(R.string.learn_Fill_in_the_blanks_and_submit_tips)));
        assertNull(q.answers.get("3001"));
    }
}
