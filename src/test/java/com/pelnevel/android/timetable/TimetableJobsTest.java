/*
 * Robolectric tests that drive the app through the AppRobot helpers against a stub server, whose
 * state seed() fills before every test. openTimetable logs the teacher in, opens the timetable
 * from the home tile and returns once the seeded block is drawn, so each test starts from the
 * shown week. From there the tests check the clash colour and the empty next week, the two rows of
 * the course detail, and that a week switch refused while the binding is off still leaves the
 * shown block opening its detail.
 */
package com.pelnevel.android.timetable;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.timetable.activity.CourseDetailActivity;
import com.pelnevel.android.timetable.activity.TimetableActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.State;
import stubs.server.StubServer;
import stubs.server.TimetableRoutes;

/** The week's timetable from the home tile (next week: no course), a course and what clashes with it. */
@RunWith(RobolectricTestRunner.class)
public class TimetableJobsTest {
    /**
     * Text of the timetable cell that the tests look up and click: the course name and the room of
     * the first seeded class time.
     */
    private static final String BLOCK = "Mathematics@Room 101#";

    /** The teacher, bound to his school, teaches class 5001 twice on Mondays (sections 1-2 and 2-3) in weeks 1-3; this is week 3. */
    @Before
    public void seed() {
        State s = server().state;
        // While this entry is false, the server refuses timetable requests with the binding
        // message, as the third test shows by flipping it.
        s.<Boolean>table("bindings").put("2001", true);
        // Week 3 is the last week of the seeded range 1-3, so the week after it has no class,
        // which the first test relies on.
        TimetableRoutes.setCurrentWeek(s, 3);
        TimetableRoutes.addClassTime(s, "5001", 1, 1, 2, "Room 101", 1, 3);
        // Shares section 2 with the class time above on the same day, so the two overlap and show
        // as one clashing block; its room, Lab 2, appears only in the clash row of the detail.
        TimetableRoutes.addClassTime(s, "5001", 1, 2, 3, "Lab 2", 1, 3);
    }

    private static TimetableActivity openTimetable() {
        View home = home(login(TEACHER, TEACHER_PW));
        // The tile is tapped only once it is visible, not as soon as the home view exists.
        idleUntil(() -> view(home, "rlTimetable").getVisibility() == View.VISIBLE);
        tap(view(home, "rlTimetable"));
        TimetableActivity timetable = next();
        // Returning only after the block text exists lets callers read or click it without waiting
        // again.
        idleUntil(() -> withText(timetable.getWindow().getDecorView(), BLOCK) != null);
        return timetable;
    }

    @Test
    public void teacherSeesHisWeekAndNoCourseAfterTheTerm() {
        TimetableActivity timetable = openTimetable();
        View block = withText(timetable.getWindow().getDecorView(), BLOCK);
        // the two class times overlap: one block, painted as a clash
        assertEquals(timetable.getResources().getColor(R.color.color_E95369), ((ColorDrawable) block.getBackground()).getColor());
        // The next week lies past weeks 1-3, so no course comes back: the test expects the
        // no-course toast and the old block removed.
        tap(timetable.findViewById(R.id.tvNextWeek));
        idleUntil(() -> timetable.getString(R.string.learn_No_course).equals(toast()));
        // The toast alone is not enough: the week-3 block must also be gone from the view.
        assertNull(withText(timetable.getWindow().getDecorView(), BLOCK));
    }

    @Test
    public void aCourseShowsItsClassAndTheCourseItClashesWith() {
        TimetableActivity timetable = openTimetable();
        click(timetable, BLOCK);
        CourseDetailActivity detail = next();
        RecyclerView list = detail.<LyRecyclerView>findViewById(R.id.lyRecyclerView).getRecyclerView();
        // Two rows: the tapped course itself, then the class time that clashes with it.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 0)).containsAll(List.of("Mathematics", detail.getString(R.string.learn_timetable_teacher),
                "Location: Room 101", "Teachers: Wang Fang")));
        // The second row is the other class time, Monday sections 2-3 in Lab 2, under the
        // time-conflict heading.
        assertTrue(texts(row(list, 1)).containsAll(List.of(detail.getString(R.string.learn_timetable_time_conflict),
                "Location: Lab 2", "Time: Mon 2-3")));
    }

    @Test
    public void aRefusedWeekSwitchLeavesTheShownWeeksCourseDetail() {
        TimetableActivity timetable = openTimetable();
        State s = StubServer.shared().state;
        // The binding is turned off only after the timetable is shown, so the first load succeeds
        // and only the week switch is refused.
        s.<Boolean>table("bindings").put("2001", false);
        tap(timetable.findViewById(R.id.tvNextWeek));
        idleUntil(() -> "Bind your identity at your school to see its timetable".equals(toast()));
        // The binding is restored so that the course-detail request can succeed; what is tested is
        // that the still-shown week-3 block opens its detail.
        s.<Boolean>table("bindings").put("2001", true);
        click(timetable, BLOCK);
        CourseDetailActivity detail = next();
        RecyclerView list = detail.<LyRecyclerView>findViewById(R.id.lyRecyclerView).getRecyclerView();
        // The test has no assertion beyond reaching both rows of the detail.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
    }
}
