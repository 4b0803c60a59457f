package com.pelnevel.android.home_page;

import static com.pelnevel.android.home_page.HomeSteps.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.home_page.activity.ArchiveCourseActivity;
import com.pelnevel.android.home_page.activity.ArchivedClassActivity;
import com.pelnevel.android.home_page.activity.CourseBriefSettingActivity;
import com.pelnevel.android.home_page.activity.CourseSettingActivity;
import com.pelnevel.android.home_page.activity.CreateCourseActivity;
import com.pelnevel.android.ly_learn_app.MainActivity;
import com.pelnevel.android.testsupport.AppRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;

/** H4 create a course, H6 create a class, H7–H10 course settings, H11 archived courses, H12 archived classes. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    private static State.Course course(State s, String name) {
        for (State.Course c : s.courses.values()) if (c.name.equals(name)) return c;
        return null;
    }

    /** The first visible view with the id under root (rows of a list share ids). */
    private static View first(View root, String id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id(id)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = first(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Fills the edit popup that is showing and confirms it. */
    private static void answerEditPopup(Activity activity, String text) {
        idleUntil(() -> view(activity, "etInput") != null);
        ((EditText) view(activity, "etInput")).setText(text);
        click(activity, "tvConfirm");
    }

    /** The first course's menu, then (on the home page, where it is a list) "Course settings". */
    private static CourseSettingActivity openSettings(Activity from) {
        click(first(from.getWindow().getDecorView(), "ivMenu"));
        if (from instanceof MainActivity) clickText(from, from.getString(R.string.learn_Home_page_course_setting));
        return AppRobot.next();
    }

    @Test
    public void teacherCreatesACourseWithClasses() {
        State s = AppRobot.server().state;
        MainActivity main = login(TEACHER, TEACHER_PW);
        click(view(home(main).getView(), "ivAdd"));
        click(main, "tvCreateCourse");
        CreateCourseActivity create = AppRobot.next();
        ((EditText) view(create, "etCourse")).setText("Physics");
        ((EditText) view(create, "etClass")).setText("Class A");
        click(create, "tvSure");
        idleUntil(create::isFinishing);
        assertEquals(main.getString(R.string.learn_Home_page_create_success), AppRobot.toast());
        State.Course physics = course(s, "Physics");
        assertEquals("Class A", s.schoolClass(physics.classIds.get(0)).name);
        idleUntil(() -> withText(home(main).getView(), "Physics") != null);
    }

    @Test
    public void aCourseWithTwoClassesOfOneNameIsRefused() {
        State s = AppRobot.server().state;
        MainActivity main = login(TEACHER, TEACHER_PW);
        click(view(home(main).getView(), "ivAdd"));
        click(main, "tvCreateCourse");
        CreateCourseActivity create = AppRobot.next();
        clickText(create, "Add a class");
        ((EditText) view(create, "etCourse")).setText("Physics");
        ViewGroup rows = (ViewGroup) view(create, "ly_RecyclerView");
        idleUntil(() -> rows.getChildCount() >= 2);
        for (int i = 0; i < 2; i++) ((EditText) view(rows.getChildAt(i), "etClass")).setText("A");
        click(create, "tvSure");
        assertEquals(create.getString(R.string.learn_Home_page_class_can_not_same), AppRobot.toast());
        assertNull(course(s, "Physics"));
    }

    @Test
    public void teacherCreatesAClassInACourse() {
        State s = AppRobot.server().state;
        MainActivity main = login(TEACHER, TEACHER_PW);
        click(first(main.getWindow().getDecorView(), "ivMenu"));
        clickText(main, main.getString(R.string.learn_Home_page_create_class));
        answerEditPopup(main, "Class 2");
        idleUntil(() -> withText(home(main).getView(), "Class 2") != null);
        assertEquals(2, s.course("4001").classIds.size());
    }

    @Test
    public void teacherRenamesTheCourseAndEditsItsBrief() {
        State s = AppRobot.server().state;
        MainActivity main = login(TEACHER, TEACHER_PW);
        CourseSettingActivity settings = openSettings(main);
        idleUntil(() -> "Mathematics".equals(((TextView) view(settings, "tvName")).getText().toString()));
        click(settings, "rlCourseName");
        answerEditPopup(settings, "Algebra");
        idleUntil(() -> "Algebra".equals(((TextView) view(settings, "tvName")).getText().toString()));
        assertEquals("Algebra", s.course("4001").name);

        click(settings, "rlBrief");
        CourseBriefSettingActivity brief = AppRobot.next();
        assertEquals("Algebra and geometry for grade 8", ((EditText) view(brief, "etBrief")).getText().toString());
        ((EditText) view(brief, "etBrief")).setText("Equations and functions");
        clickText(brief, brief.getString(R.string.learn_Edit_save));
        idleUntil(brief::isFinishing);
        assertEquals("Equations and functions", s.course("4001").brief);
    }

    @Test
    public void teacherArchivesAndRestoresTheCourse() {
        State s = AppRobot.server().state;
        MainActivity main = login(TEACHER, TEACHER_PW);
        CourseSettingActivity settings = openSettings(main);
        String restore = main.getString(R.string.learn_Home_page_recover_course);
        idleUntil(() -> view(settings, "tvChangeCourseStatus").isEnabled());
        click(settings, "tvChangeCourseStatus");
        click(settings, "tv_confirm");
        idleUntil(() -> restore.equals(((TextView) view(settings, "tvChangeCourseStatus")).getText().toString()));
        assertTrue(s.course("4001").archived);
        assertTrue(view(settings, "tvDeleteCourse").isEnabled());
        click(settings, "tvChangeCourseStatus");
        click(settings, "tv_confirm");
        idleUntil(() -> !s.course("4001").archived);
    }

    @Test
    public void archivedCoursesAreListedAndOneIsDeleted() {
        State s = AppRobot.server().state;
        s.course("4001").archived = true;
        MainActivity main = login(TEACHER, TEACHER_PW);
        click(view(home(main).getView(), "ivAdd"));
        click(main, "tvArchiveCourse");
        ArchiveCourseActivity archive = AppRobot.next();
        idleUntil(() -> shows(archive, "Mathematics"));
        assertTrue(shows(archive, main.getString(R.string.learn_Home_page_my_teach_course)));

        CourseSettingActivity settings = openSettings(archive);
        idleUntil(() -> view(settings, "tvDeleteCourse").isEnabled());
        click(settings, "tvDeleteCourse");
        click(settings, "tv_confirm");
        idleUntil(() -> main.getString(R.string.learn_Home_page_delete_success).equals(AppRobot.toast()));
        assertNull(s.course("4001"));
        assertNull(s.schoolClass("5001"));
    }

    @Test
    public void anArchivedClassIsRestoredAndAnotherDeleted() {
        State s = AppRobot.server().state;
        State.SchoolClass second = stubs.server.HomeRoutes.newClass(s, s.course("4001"), "Class 2", "2001");
        s.schoolClass("5001").archived = true;
        second.archived = true;
        MainActivity main = login(TEACHER, TEACHER_PW);
        CourseSettingActivity settings = openSettings(main);
        click(settings, "rlArchivedClass");
        ArchivedClassActivity archived = AppRobot.next();
        idleUntil(() -> shows(archived, "Class 1") && shows(archived, "Class 2"));

        click(first(archived.getWindow().getDecorView(), "ivMenu"));
        click(archived, "tvRecover");
        idleUntil(() -> !shows(archived, "Class 1"));
        assertFalse(s.schoolClass("5001").archived);

        click(first(archived.getWindow().getDecorView(), "ivMenu"));
        click(archived, "tvDelete");
        click(archived, "tv_confirm");
        idleUntil(() -> !shows(archived, "Class 2"));
        assertNull(s.schoolClass(second.id));
    }
}
