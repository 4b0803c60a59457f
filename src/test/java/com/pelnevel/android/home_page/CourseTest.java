/*
 * UI tests for the teacher's course screens, run under Robolectric against the server state from
 * server(). Each test logs in as the teacher, drives the screens through the AppRobot helpers and
 * checks both the screen and the server state. course() finds a course by name in that state, and
 * first() picks the first visible view with an id in lists whose rows share ids. answerEditPopup()
 * fills the one-line edit popup used for class and course names, and openSettings() reaches the
 * course settings screen from either the home page or the archive list.
 */
package com.pelnevel.android.home_page;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelnevel.android.home_page.activity.ArchiveCourseActivity;
import com.pelnevel.android.home_page.activity.ArchivedClassActivity;
import com.pelnevel.android.home_page.activity.CourseBriefSettingActivity;
import com.pelnevel.android.home_page.activity.CourseSettingActivity;
import com.pelnevel.android.home_page.activity.CreateCourseActivity;
import com.pelnevel.android.ly_learn_app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.HomeRoutes;
import stubs.server.State;

/** Create a course, create a class, course settings, archived courses, archived classes. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    /**
     * Scans every course in the state and returns the first whose name matches. It returns null
     * when none does, which the refusal test relies on to show that nothing was created.
     */
    private static State.Course course(State s, String name) {
        for (State.Course c : s.courses.values()) if (c.name.equals(name)) return c;
        return null;
    }

    /** The first visible view with the id under root (rows of a list share ids). */
    private static View first(View root, String id) {
        // A hidden view cuts off its whole subtree, so rows that are not shown are never matched.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Depth-first, parent before children: with two list rows that each hold an ivMenu, the
        // first row's ivMenu is returned.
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
        // The popup appears only after the tap that asks for it, so wait for its input field
        // before typing.
        idleUntil(() -> view(activity, "etInput") != null);
        type(view(activity, "etInput"), text);
        tap(view(activity, "tvConfirm"));
    }

    /** The first course's menu, then (on the home page, where it is a list) "Course settings". */
    private static CourseSettingActivity openSettings(Activity from) {
        // Only the first visible ivMenu is tapped, so the settings opened are always those of the
        // top course in the list.
        tap(first(from.getWindow().getDecorView(), "ivMenu"));
        // From any other screen, such as the archive list, the menu tap is not followed by a
        // choice from a list before the settings screen starts.
        if (from instanceof MainActivity) click(from, from.getString(R.string.learn_Home_page_course_setting));
        return next();
    }

    @Test
    public void teacherCreatesACourseWithClasses() {
        State s = server().state;
        MainActivity main = login(TEACHER, TEACHER_PW);
        tap(view(home(main), "ivAdd"));
        tap(view(main, "tvCreateCourse"));
        // next() hands back the screen the last tap started, typed by the variable it is assigned
        // to.
        CreateCourseActivity create = next();
        type(view(create, "etCourse"), "Physics");
        type(view(create, "etClass"), "Class A");
        tap(view(create, "tvSure"));
        // The screen finishing marks the create request as done, so the toast and the state can be
        // checked after it.
        idleUntil(create::isFinishing);
        assertEquals(main.getString(R.string.learn_Home_page_create_success), toast());
        State.Course physics = course(s, "Physics");
        // The class typed into the single class row becomes the new course's first class.
        assertEquals("Class A", s.schoolClass(physics.classIds.get(0)).name);
        idleUntil(() -> texts(home(main)).contains("Physics"));
    }

    @Test
    public void aCourseWithTwoClassesOfOneNameIsRefused() {
        State s = server().state;
        MainActivity main = login(TEACHER, TEACHER_PW);
        tap(view(home(main), "ivAdd"));
        tap(view(main, "tvCreateCourse"));
        CreateCourseActivity create = next();
        // Adds a second class row before the names are typed, so the form holds two rows.
        click(create, "Add a class");
        type(view(create, "etCourse"), "Physics");
        ViewGroup rows = (ViewGroup) view(create, "ly_RecyclerView");
        // Rows are added to the list after a layout pass, so wait until both exist before typing
        // into them.
        idleUntil(() -> rows.getChildCount() >= 2);
        for (int i = 0; i < 2; i++) type(view(rows.getChildAt(i), "etClass"), "A");
        tap(view(create, "tvSure"));
        // The toast is read straight after the tap, with no wait, and no course named Physics
        // reaches the state.
        assertEquals(create.getString(R.string.learn_Home_page_class_can_not_same), toast());
        assertNull(course(s, "Physics"));
    }

    @Test
    public void teacherCreatesAClassInACourse() {
        State s = server().state;
        MainActivity main = login(TEACHER, TEACHER_PW);
        // The first course card's menu on the home page is the one for course 4001.
        tap(first(main.getWindow().getDecorView(), "ivMenu"));
        click(main, main.getString(R.string.learn_Home_page_create_class));
        answerEditPopup(main, "Class 2");
        idleUntil(() -> texts(home(main)).contains("Class 2"));
        // Course 4001 starts with one class, so the new one makes two.
        assertEquals(2, s.course("4001").classIds.size());
    }

    @Test
    public void teacherRenamesTheCourseAndEditsItsBrief() {
        State s = server().state;
        MainActivity main = login(TEACHER, TEACHER_PW);
        CourseSettingActivity settings = openSettings(main);
        // Waits until the settings screen has loaded the course before tapping, so the rename
        // starts from the loaded name.
        idleUntil(() -> "Mathematics".equals(text(settings, "tvName")));
        tap(view(settings, "rlCourseName"));
        answerEditPopup(settings, "Algebra");
        idleUntil(() -> "Algebra".equals(text(settings, "tvName")));
        assertEquals("Algebra", s.course("4001").name);

        tap(view(settings, "rlBrief"));
        CourseBriefSettingActivity brief = next();
        // The brief screen opens with the course's current brief already filled in.
        assertEquals("Algebra and geometry for grade 8", ((EditText) view(brief, "etBrief")).getText().toString());
        type(view(brief, "etBrief"), "Equations and functions");
        click(brief, brief.getString(R.string.learn_Edit_save));
        idleUntil(brief::isFinishing);
        assertEquals("Equations and functions", s.course("4001").brief);
    }

    @Test
    public void teacherArchivesAndRestoresTheCourse() {
        State s = server().state;
        MainActivity main = login(TEACHER, TEACHER_PW);
        CourseSettingActivity settings = openSettings(main);
        // Read up front: after archiving, the status button shows this text in place of the
        // archive text.
        String restore = main.getString(R.string.learn_Home_page_recover_course);
        idleUntil(() -> "Mathematics".equals(text(settings, "tvName")));
        tap(view(settings, "tvChangeCourseStatus"));
        // Archiving and restoring each go through a confirmation dialog, so each takes two taps.
        tap(view(settings, "tv_confirm"));
        idleUntil(() -> restore.equals(text(settings, "tvChangeCourseStatus")));
        assertTrue(s.course("4001").archived);
        // Delete is enabled on the settings screen once the course is archived.
        assertTrue(view(settings, "tvDeleteCourse").isEnabled());
        tap(view(settings, "tvChangeCourseStatus"));
        tap(view(settings, "tv_confirm"));
        idleUntil(() -> !s.course("4001").archived);
    }

    @Test
    public void archivedCoursesAreListedAndOneIsDeleted() {
        State s = server().state;
        // The course is archived in the state before login, so the app loads it as archived from
        // the start.
        s.course("4001").archived = true;
        MainActivity main = login(TEACHER, TEACHER_PW);
        tap(view(home(main), "ivAdd"));
        tap(view(main, "tvArchiveCourse"));
        ArchiveCourseActivity archive = next();
        idleUntil(() -> texts(archive).contains("Mathematics"));
        // The archive list also shows the heading for courses the user teaches.
        assertTrue(texts(archive).contains(main.getString(R.string.learn_Home_page_my_teach_course)));

        CourseSettingActivity settings = openSettings(archive);
        // Delete is checked only once the screen has loaded the archived course, so wait for it to
        // become enabled.
        idleUntil(() -> view(settings, "tvDeleteCourse").isEnabled());
        tap(view(settings, "tvDeleteCourse"));
        tap(view(settings, "tv_confirm"));
        idleUntil(() -> main.getString(R.string.learn_Home_page_delete_success).equals(toast()));
        assertNull(s.course("4001"));
        // Deleting the course also removes its class 5001 from the state.
        assertNull(s.schoolClass("5001"));
    }

    @Test
    public void anArchivedClassIsRestoredAndAnotherDeleted() {
        State s = server().state;
        // Adds a second class to course 4001, so both classes can be archived and then handled one
        // by one.
        State.SchoolClass second = HomeRoutes.newClass(s, s.course("4001"), "Class 2", "2001");
        s.schoolClass("5001").archived = true;
        second.archived = true;
        MainActivity main = login(TEACHER, TEACHER_PW);
        CourseSettingActivity settings = openSettings(main);
        tap(view(settings, "rlArchivedClass"));
        ArchivedClassActivity archived = next();
        // Both archived classes must be listed before any row menu is tapped.
        idleUntil(() -> texts(archived).contains("Class 1") && texts(archived).contains("Class 2"));

        // Class 1 is the first visible row here, so its menu is the one opened.
        tap(first(archived.getWindow().getDecorView(), "ivMenu"));
        tap(view(archived, "tvRecover"));
        idleUntil(() -> !texts(archived).contains("Class 1"));
        assertFalse(s.schoolClass("5001").archived);

        // With Class 1 restored and gone from the list, the first row's menu now belongs to Class
        // 2.
        tap(first(archived.getWindow().getDecorView(), "ivMenu"));
        tap(view(archived, "tvDelete"));
        tap(view(archived, "tv_confirm"));
        idleUntil(() -> !texts(archived).contains("Class 2"));
        assertNull(s.schoolClass(second.id));
    }
}
