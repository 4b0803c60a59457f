/*
 * Robolectric tests of a finished lesson's records, seen by the teacher and by students.
 * seedLesson writes one lesson of Class 1 into the stub server's State: attendance, interactions,
 * courseware, a pushed file, a snapshot and two tests. openRecord then logs in and opens that
 * lesson from the class home, and for the teacher teachRecord also waits until the lesson's
 * interaction lines have loaded. Each test asserts on the record screen or follows it into the
 * attendance, score, content and test screens. One test calls the presenter directly to serialize
 * the loaded bean, and the last seeds its own lesson with a courseware question.
 */
package com.pelnevel.android.class_record;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.activity.ClassPeopleCountActivity;
import com.pelnevel.android.class_record.activity.ClassScoreActivity;
import com.pelnevel.android.class_record.activity.SingleQuestionCollectActivity;
import com.pelnevel.android.class_record.activity.StudyRecordActivity;
import com.pelnevel.android.class_record.activity.TeachContentActivity;
import com.pelnevel.android.class_record.activity.TeachRecordActivity;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.fragment.TeachPaperExamFragment;
import com.pelnevel.android.class_record.fragment.TeachQuestionExamFragment;
import com.pelnevel.android.class_record.presenter.ClassRecordPresenter;
import com.pelnevel.android.classtest.activity.TeachTestingQuestionsDetailsActivity;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ClassRecordRoutes;
import stubs.server.ClasstestRoutes;
import stubs.server.HomeRoutes;
import stubs.server.InteractRoutes;
import stubs.server.State;

/** A lesson's teaching record, attendance, student scores, teaching content, its tests, a student's record. */
@RunWith(RobolectricTestRunner.class)
public class ClassRecordTest {

    /**
     * A finished lesson of Class 1: Li Lei and Han Meimei came, Zhang Wei did not; Li Lei was picked (5 pts) and
     * Han Meimei raced to answer (3 pts); the teacher showed 4 pages of a PPT, pushed a PDF and kept a snapshot;
     * he sent the paper "Fractions Practice" (Li Lei got 2 pts for 2 + 3 and handed in) and a true/false
     * question on its own.
     */
    private static void seedLesson() {
        State s = server().state;
        // Teacher 2001 starts a lesson in class 5001; the entered set lists who attended, so Zhang
        // Wei stays absent.
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "0");
        lesson.entered.add("3001");
        lesson.entered.add("3002");
        // Points are keyed by user id: Li Lei's 5 here plus 2 from the paper give his 7pts, and
        // Han Meimei's 3 comes from the race below.
        InteractRoutes.launchSelect(s, lesson.id).picked.put("3001", 5.0);
        InteractRoutes.launchAnswer(s, lesson.id, 1).users.put("3002", 3.0);
        // The record's PPT count of 4 comes from this call.
        ClassRecordRoutes.showCourseware(s, lesson.id, "Fractions.pptx", 4, 10);
        ClassRecordRoutes.pushFile(s, lesson.id, "Worksheet.pdf", "%PDF-1.4".getBytes());
        InteractRoutes.addSnapshot(s, lesson.id, "2001", new byte[]{1, 2, 3});
        ClasstestRoutes.Test paper = ClasstestRoutes.setPaper(s, lesson.id, "6002");
        ClasstestRoutes.send(s, paper);
        // Li Lei answers the paper's first question with "B", which earns his 2 paper points.
        ClasstestRoutes.answer(s, paper.questions.get(0), "3001", "B", "");
        ClasstestRoutes.handIn(s, paper, "3001");
        // Sends question index 2 of paper 6001 on its own; it becomes the single entry of the
        // question-test list.
        ClasstestRoutes.send(s, ClasstestRoutes.setPaper(s, lesson.id, "6001").questions.get(2));
        lesson.finished = true;
    }

    /** Logs in, opens Class 1 from the home page and taps the lesson among its records. */
    private static <T extends Activity> T openRecord(String phone, String password) {
        seedLesson();
        click(home(login(phone, password)), "Class 1");
        Activity classHome = next();
        // Read from the class home's resources so the match follows the app's own string.
        String inClass = classHome.getString(R.string.learn_In_the_class);
        // the tab of that name shows at once; the lesson row comes with the records
        idleUntil(() -> Collections.frequency(texts(classHome), inClass) > 1);
        click(classHome, inClass);
        return next();
    }

    private static TeachRecordActivity teachRecord() {
        TeachRecordActivity record = openRecord(TEACHER, TEACHER_PW);
        // Waiting for the raced line as well as the view means interaction data, not just
        // attendance, has loaded.
        idleUntil(() -> view(record, "tvAttendCount") != null && texts(record).contains("Raced   1 / 1"));
        return record;
    }

    @Test
    public void teacherSeesTheLessonRecord() {
        TeachRecordActivity record = teachRecord();
        assertEquals("3", text(record, "tvTotalPeopleCount"));
        assertEquals("2", text(record, "tvAttendCount"));
        assertEquals("1", text(record, "tvAbsenceCount"));
        assertEquals("Li Lei", text(record, "tvName1"));
        // 7pts = 5 for being picked + 2 from the paper.
        assertEquals("7pts", text(record, "tvScore1"));
        assertEquals("Han Meimei", text(record, "tvName2"));
        assertEquals("4", text(record, "tvPptCount"));
        assertEquals("1", text(record, "tvFileCount"));
        assertEquals("1", text(record, "tvSnapshot"));
        assertTrue(texts(record).contains("Picked   1 / 2"));
    }

    @Test
    public void teacherOpensTheLessonsTests() {
        TeachRecordActivity record = teachRecord();
        // The paper fragment shows "1/1" plus the people label once its statistics load.
        String oneOfOne = "1/1" + record.getString(R.string.learn_people);
        idleUntil(() -> texts(record).contains("Fractions Practice") && texts(record).contains(oneOfOne));
        tap(view(fragment(record, TeachPaperExamFragment.class).getView(), "tvViewDetail"));
        // Only the started screen's class name is checked; it is not driven further.
        assertTrue(nextScreen().endsWith("ClassroomTestDetailsActivity"));
        tap(view(fragment(record, TeachQuestionExamFragment.class).getView(), "tvViewDetail"));
        SingleQuestionCollectActivity questions = next();
        RecyclerView list = ((LyRecyclerView) view(questions, "recyclerView")).getRecyclerView();
        // One entry: the true/false question that was sent on its own.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Index 1 of the row's texts holds the question stem.
        assertTrue(texts(row(list, 0)).get(1).startsWith("A square has four equal sides."));
        tap(row(list, 0));
        assertTrue(nextScreen().endsWith("TeachTestingQuestionsDetailsActivity"));
    }

    @Test
    public void teacherSeesWhoAttended() {
        TeachRecordActivity record = teachRecord();
        tap(view(record, "tvViewPeopleCount"));
        ClassPeopleCountActivity people = next();
        TabLayout tabs = view(people, "tabs");
        idleUntil(() -> tabs.getTabCount() == 2 && texts(people).contains("Zhang Wei"));
        // Tab titles carry the counts: two attended, one absent.
        assertEquals("Attended(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("Absent(1)", tabs.getTabAt(1).getText().toString());
        assertTrue(texts(people).contains("Li Lei"));
    }

    @Test
    public void teacherSeesTheRankedScores() {
        TeachRecordActivity record = teachRecord();
        tap(view(record, "tvViewStudentScore"));
        ClassScoreActivity scores = next();
        idleUntil(() -> texts(scores).contains("Zhang Wei"));
        List<String> rows = texts(scores);
        // Ordered by score: Li Lei with 7, Han Meimei with 3, then Zhang Wei, who was absent.
        assertTrue(rows.indexOf("Li Lei") < rows.indexOf("Han Meimei") && rows.indexOf("Han Meimei") < rows.indexOf("Zhang Wei"));
        assertTrue(rows.contains("3pts"));
    }

    @Test
    public void teacherBrowsesTheTeachingContent() {
        TeachRecordActivity record = teachRecord();
        tap(view(record, "tvViewTeachContent"));
        TeachContentActivity content = next();
        idleUntil(() -> texts(content).contains("Fractions.pptx"));
        TabLayout tabs = view(content, "tabs");
        // The pushed PDF is listed under tab index 4.
        tabs.getTabAt(4).select();
        idleUntil(() -> texts(content).contains("Worksheet.pdf"));
        click(content, "Worksheet.pdf");
        // Tapping the PDF does not preview it; a toast says it cannot be previewed.
        assertEquals(content.getString(R.string.learn_Unable_Preview_Error_tips), toast());
    }

    @Test
    public void studentSeesHisRecordOfTheLesson() {
        StudyRecordActivity record = openRecord(STUDENT, STUDENT_PW);
        idleUntil(() -> view(record, "tvPptCount") != null && view(record, "tvClassScore") != null);
        // The student sees his own total of 7 points.
        assertEquals("7pts", text(record, "tvClassScore"));
        assertTrue(texts(record).contains("Fractions Practice"));
        // One interaction for Li Lei, being picked.
        assertEquals("1", text(record, "tvInteractCount"));
        assertEquals("4", text(record, "tvPptCount"));
        idleUntil(() -> texts(record).contains("Picked   5pts"));
        click(record, "Picked   5pts");
        assertTrue(nextScreen().endsWith("StudentCandidatesActivity"));
    }

    @Test
    public void aStudentsRecordWithPapersAndInteractionsSerializes() throws Exception {
        StudyRecordActivity record = openRecord(STUDENT, STUDENT_PW);
        ClassStudyRecordBean[] got = {null};
        // Calls the presenter directly with an anonymous view that keeps the study-record result;
        // the activity supplies only its uuid.
        new ClassRecordPresenter(new ClassRecordView() {
            public void showTeachRecord(boolean ok, String code, String msg, ClassTeachRecordBean data) {}
            public void showStudyRecord(boolean ok, String code, String msg, ClassStudyRecordBean data) { got[0] = data; }
        }).loadStudyRecord(record.uuid, "3001", RequestBodyUtils.toJsonBody(
                Map.of("needClassroomUserAllTestList", true, "needClassroomUserActiveList", true)));
        idleUntil(() -> got[0] != null);
        // Non-empty lists make sure the nested types are actually written below.
        assertFalse(got[0].classroomUserTestList.papers.isEmpty() || got[0].classroomUserActiveList.isEmpty());
        // writeObject walks the whole object graph and throws NotSerializableException if any
        // object in it is not Serializable, which fails the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(got[0]);
    }

    @Test
    public void anAbsentStudentHasNoPerformance() {
        // Logs in as a seeded student who never entered the lesson.
        StudyRecordActivity record = openRecord("13900000003", "Study333");
        String none = record.getString(R.string.learn_Class_record_no_performance);
        idleUntil(() -> texts(record).contains(none));
        assertFalse(texts(record).contains(record.getString(R.string.learn_Class_record_class_score)));
    }

    @Test
    public void teacherOpensACoursewareQuestionOfTheLesson() {
        State s = server().state;
        // A separate lesson in which only Li Lei takes part and answers a courseware question;
        // seedLesson is not used here.
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "1");
        lesson.entered.add("3001");
        ClasstestRoutes.TestQuestion q = ClasstestRoutes.releasePptQuestion(s, lesson.id, "7003");
        ClasstestRoutes.answer(s, q, "3001", "A", "");
        lesson.finished = true;
        click(home(login(TEACHER, TEACHER_PW)), "Class 1");
        Activity classHome = next();
        String inClass = classHome.getString(R.string.learn_In_the_class);
        idleUntil(() -> Collections.frequency(texts(classHome), inClass) > 1);
        click(classHome, inClass);
        TeachRecordActivity record = next();
        // The fragment may be added later, and having more than one text shows its data has
        // loaded.
        idleUntil(() -> fragment(record, TeachQuestionExamFragment.class) != null
                && texts(fragment(record, TeachQuestionExamFragment.class).getView()).size() > 1);
        tap(view(fragment(record, TeachQuestionExamFragment.class).getView(), "tvViewDetail"));
        SingleQuestionCollectActivity questions = next();
        RecyclerView list = ((LyRecyclerView) view(questions, "recyclerView")).getRecyclerView();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0));
        TeachTestingQuestionsDetailsActivity detail = next();
        // The detail shows its scroll view once the question has loaded; the stem is then searched
        // for in all its texts joined together.
        idleUntil(() -> view(detail, "scrollView").isShown());
        assertTrue(String.join(" ", texts(detail)).contains("A square has four equal sides."));
    }
}
