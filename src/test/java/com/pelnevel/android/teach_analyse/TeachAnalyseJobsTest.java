/*
 * Exercises a teacher's class analysis and a student's study report against seeded server state.
 * Most tests first call seedLessonAndTasks to store one finished lesson, a homework and an exam.
 * Each test then reaches the page through login, the home page's Class 1 entry and the class
 * home's analysis tile, and the screen that opens there depends on the account. Figures arrive
 * over HTTP, so every check first waits with idleUntil for a field or list to fill, then compares
 * the shown strings with values traced from the seed.
 */
package com.pelnevel.android.teach_analyse;

import static org.junit.Assert.*;
import static com.pelnevel.android.testsupport.AppRobot.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.teach_analyse.activity.StudentScoreDetailActivity;
import com.pelnevel.android.teach_analyse.activity.StudyReportActivity;
import com.pelnevel.android.teach_analyse.activity.StudyReportSignDetailActivity;
import com.pelnevel.android.teach_analyse.activity.TeachAnalyseActivity;
import com.pelnevel.android.teach_analyse.activity.TeachAnalyseSignActivity;
import com.pelnevel.android.teach_analyse.bean.StudyReportBean;
import com.pelnevel.android.teach_analyse.presenter.StudyReportPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;

import stubs.server.ClasstestRoutes;
import stubs.server.HomeRoutes;
import stubs.server.InteractRoutes;
import stubs.server.State;
import stubs.server.TeachAnalyseRoutes;

/** Class analysis, score ranking and a student's scores, class sign-ins, my report, my sign-ins. */
@RunWith(RobolectricTestRunner.class)
public class TeachAnalyseJobsTest {

    /**
     * A lesson of class 5001 where Li Lei signed and Han Meimei is on leave (of 3 students), with
     * interactions and scores (Li Lei: picked, 8 pts, and 2 pts in the test; Han Meimei: raced to answer,
     * 5 pts), a homework and an exam: Li Lei's composite is 0.3*10 + 0.3*80 + 0.4*100 = 67.
     */
    private static void seedLessonAndTasks() {
        // server() runs first: it closes the previous test's screens and resets the state, so each
        // seed starts from the same base.
        State s = server().state;
        HomeRoutes.Classroom lesson = HomeRoutes.startClassroom(s, "2001", "5001", "0");
        lesson.entered.add("3001");
        lesson.entered.add("3002");
        TeachAnalyseRoutes.SignIn signIn = TeachAnalyseRoutes.launchSignIn(s, lesson.id);
        TeachAnalyseRoutes.sign(s, signIn.id, "3001", "1");
        TeachAnalyseRoutes.sign(s, signIn.id, "3002", "2");
        // Two of the 3 students are marked active, which matches the 66.7% participation figure
        // the analysis test expects.
        TeachAnalyseRoutes.active(s, lesson.id, "3001");
        TeachAnalyseRoutes.active(s, lesson.id, "3002");
        // One pick and one race-to-answer make the two interactions counted on the analysis page;
        // their points, 8 and 5, feed the class scores.
        InteractRoutes.launchSelect(s, lesson.id).picked.put("3001", 8.0);
        InteractRoutes.launchAnswer(s, lesson.id, 1).users.put("3002", 5.0);
        ClasstestRoutes.Test paper = ClasstestRoutes.setPaper(s, lesson.id, "6002");
        ClasstestRoutes.send(s, paper);
        ClasstestRoutes.answer(s, paper.questions.get(0), "3001", "B", "");
        lesson.finished = true;
        TeachAnalyseRoutes.Task homework = TeachAnalyseRoutes.publish(s, "5001", "homework", "Worksheet 1");
        TeachAnalyseRoutes.submit(s, homework.id, "3001", 80.0);
        // A submission with no score: it counts toward the homework submit rate (2 of 3, 66.7%)
        // but gives the second student no homework points, so that composite stays 0.3*5 = 1.5.
        TeachAnalyseRoutes.submit(s, homework.id, "3002", null);
        TeachAnalyseRoutes.Task exam = TeachAnalyseRoutes.publish(s, "5001", "exam", "Unit test");
        // Only one student sits the exam, so the exam submit rate is 1 of 3, shown as 33.3%.
        TeachAnalyseRoutes.submit(s, exam.id, "3001", 100.0);
    }

    /**
     * The cast accepts null, but getText then throws on a missing view, so callers wait for the
     * field first.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logs in, opens Class 1 from the home page and taps its analysis tile. */
    private static <T extends Activity> T openAnalysis(String phone, String password) {
        // Each step waits for the screen it opens, and the returned type is whichever analysis
        // screen the account is routed to; a wrong role fails only at the caller's assignment.
        View home = home(login(phone, password));
        click(home, "Class 1");
        Activity classHome = next();
        tap(view(classHome, "tvAnalysis"));
        return next();
    }

    private static TeachAnalyseActivity teacherAnalysis() {
        TeachAnalyseActivity analysis = openAnalysis(TEACHER, TEACHER_PW);
        // The field is null until the page's layout is in place and empty until the analysis
        // answer arrives, so both are checked.
        idleUntil(() -> analysis.findViewById(R.id.tvAverageSignPercent) != null
                && text(analysis, R.id.tvAverageSignPercent).length() > 0);
        return analysis;
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView list = a.<LyRecyclerView>findViewById(id).getRecyclerView();
        // Waits for more than one item, so callers that read row 1 or later do not race the load.
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        return list;
    }

    @Test
    public void teacherSeesTheClassAnalysis() {
        seedLessonAndTasks();
        TeachAnalyseActivity analysis = teacherAnalysis();
        // Two thirds at one decimal: 2/3 = 0.6667, shown as 66.7%.
        assertEquals("66.7%", text(analysis, R.id.tvAverageSignPercent));
        assertEquals("2", text(analysis, R.id.tvInteractionCount));
        assertEquals("66.7%", text(analysis, R.id.tvJoinPercent));
        assertEquals("66.7%", text(analysis, R.id.tvHomeworkSubmitPercent));
        assertEquals("33.3%", text(analysis, R.id.tvTestSubmitPercent));
        // No online-class data is seeded, so the count shows the dash placeholder.
        assertEquals("- -", text(analysis, R.id.tvOnlineCount));
        BarChart quality = find(analysis.findViewById(R.id.llContainer), BarChart.class);
        // Compared with a 0.001 tolerance because bar values are floats.
        assertEquals(7.5, ((BarDataSet) quality.getData().f(0)).getValues().get(0).c(), 0.001);
        // Both charts must reach a non-zero height, so they are laid out and not left at 0 px.
        idleUntil(() -> analysis.findViewById(R.id.lineChart).getHeight() > 0 && quality.getHeight() > 0);
    }

    @Test
    public void aClassWithoutRecordsShowsDashesAndTheEmptySignChart() {
        // No seed here: only server() runs, so the class has no lessons or tasks and every figure
        // falls back to dashes.
        server();
        TeachAnalyseActivity analysis = teacherAnalysis();
        assertEquals("- -", text(analysis, R.id.tvAverageSignPercent));
        assertEquals("- -", text(analysis, R.id.tvInteractionCount));
        assertEquals(analysis.getString(R.string.learn_Sign_chart_empty_title), text(analysis, R.id.tvEmptyTitle));
        assertEquals(View.VISIBLE, analysis.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void teacherRanksTheStudentsAndOpensOnesScores() {
        seedLessonAndTasks();
        TeachAnalyseActivity analysis = teacherAnalysis();
        ((TabLayout) analysis.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 swaps in the ranking list.
        RecyclerView ranking = list(analysis, R.id.recyclerView);
        assertTrue(texts(row(ranking, 0)).containsAll(List.of("1", "Li Lei", "67 points")));
        // The second student has only 5 class points and no scored homework or exam, so the score
        // is 0.3*5 = 1.5 points, ranked second.
        assertTrue(texts(row(ranking, 1)).containsAll(List.of("2", "Han Meimei", "1.5 points")));
        // Tapping the score cell opens that student's score detail.
        tap(row(ranking, 0).findViewById(R.id.tvScore));
        StudentScoreDetailActivity detail = next();
        idleUntil(() -> "67".equals(text(detail, R.id.tvScore)));
        assertEquals("1", text(detail, R.id.tvRank));
        // The class-score part is 0.3 of the 10 class points (8 + 2), shown as 3.
        assertEquals("3", text(detail, R.id.tvClassScore));
        assertEquals("1/1", text(detail, R.id.tvOnlineCount));
        assertEquals("1/1", text(detail, R.id.tvHomeworkFinishTime));
        // The exam factor 0.4 is shown as a percentage.
        assertEquals("40%", text(detail, R.id.tvExamWeight));
    }

    @Test
    public void teacherSeesEachStudentsSignIns() {
        seedLessonAndTasks();
        TeachAnalyseActivity analysis = teacherAnalysis();
        tap(analysis.findViewById(R.id.tvViewDetail));
        TeachAnalyseSignActivity signs = next();
        RecyclerView list = list(signs, R.id.recyclerView);
        // The seeded lesson launched one sign-in, which the page formats into the sign-count
        // string.
        assertTrue(texts(signs).contains(signs.getString(R.string.learn_Class_sign_count, "1")));
        assertTrue(texts(row(list, 1)).containsAll(List.of("Li Lei", "100%")));
        // The third student never entered or signed, so that row shows 0% and a count of 0.
        assertTrue(texts(row(list, 3)).containsAll(List.of("Zhang Wei", "0%", "0")));
    }

    @Test
    public void studentSeesHisReportAndSignIns() {
        seedLessonAndTasks();
        StudyReportActivity report = openAnalysis(STUDENT, STUDENT_PW);
        // The composite 67 appears once the report has loaded.
        idleUntil(() -> "67".equals(text(report, R.id.tvScore)));
        assertEquals("1", text(report, R.id.tvRank));
        assertEquals("100%", text(report, R.id.tvSignPercent));
        // Class average 10 = 8 for the pick + 2 in the test; homework average 80 comes from the
        // one scored homework.
        assertEquals("10", text(report, R.id.tvClassAverageScore));
        assertEquals("80", text(report, R.id.tvHomeworkAverageScore));
        idleUntil(() -> report.findViewById(R.id.pieChart).isShown() && report.findViewById(R.id.pieChart).getHeight() > 0);
        tap(report.findViewById(R.id.tvViewDetail));
        StudyReportSignDetailActivity signs = next();
        // The detail names the sign-in's sponsor; withText needs an exact match of the joined
        // label.
        idleUntil(() -> withText(signs.getWindow().getDecorView(), signs.getString(R.string.learn_Sponsor) + ": Wang Fang") != null);
        String signed = signs.getString(R.string.learn_Attendance) + " (" + signs.getString(R.string.learn_Sign_success) + ")";
        assertNotNull(withText(signs.getWindow().getDecorView(), signed));
    }

    @Test
    public void aStudentsLoadedReportSerializes() throws Exception {
        seedLessonAndTasks();
        login(STUDENT, STUDENT_PW);
        // A one-element array lets the callback lambda store the loaded bean.
        StudyReportBean[] got = {null};
        // Calls the presenter directly with every need* flag true, so the response fills each part
        // and list that is checked below.
        new StudyReportPresenter((ok, code, msg, bean) -> got[0] = bean).loadStudyReport("5001", "3001", RequestBodyUtils.toJsonBody(Map.of(
                "needClassUserClassroomSign", true, "needClassUserHomeworkAverageScore", true, "needClassUserExamAverageScore", true,
                "needClassUserClassroomScoreList", true, "needClassUserClassroomHomeworkList", true, "needClassUserClassroomExamList", true)));
        idleUntil(() -> got[0] != null);
        StudyReportBean r = got[0];
        r.courseGradeWeighting = new StudyReportBean.CourseGradeWeighting(); // the report response leaves it out
        assertTrue(r.classUserClassroomSign != null && r.classUserClassroomHomework != null && r.classUserClassroomExam != null
                && !r.classUserClassroomScoreList.isEmpty() && !r.classUserClassroomHomeworkList.isEmpty() && !r.classUserClassroomExamList.isEmpty());
        // writeObject walks the whole object graph and throws NotSerializableException on any
        // field that is not Serializable, which fails the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(r);
    }
}
