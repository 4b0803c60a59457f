/*
 * Robolectric tests of the to-do list, driven through AppRobot against the stub server's state.
 * seed() adds two to-dos for user 3001 in class 5001 and keeps the second one, so a test can check
 * the server after a deletion. openTodos logs the student in, waits for the home count to read 2,
 * opens the list and waits for both rows; it also stores the home view for later count checks.
 * deleteFirst always acts on row 0, which holds the to-do added second.
 */
package com.pelnevel.android.todo;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.todo.activity.TodoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.State;
import stubs.server.TodoRoutes;

/** View the to-dos from the home tile, delete one. */
@RunWith(RobolectricTestRunner.class)
public class TodoJobsTest {
    /**
     * Server state, read after a deletion to check what the server holds.
     */
    private State s;
    /**
     * The to-do with id 7102: listed in row 0 although it is added second, so deleteFirst removes
     * it.
     */
    private TodoRoutes.Todo exam;

    @Before
    public void seed() {
        s = server().state;
        // The end time is stored with seconds; the list shows it only to the minute.
        TodoRoutes.addTodo(s, "3001", "5001", "2", "7101", "Fractions worksheet", "2030-03-01 18:00:00");
        exam = TodoRoutes.addTodo(s, "3001", "5001", "1", "7102", "Unit test 1", "2030-03-02 09:30:00");
    }

    /**
     * Kept as a field so that a test can check the home count tile again after a deletion.
     */
    private View home;

    /** The student logs in, sees the count on the home tile and opens his to-dos. */
    private RecyclerView openTodos() {
        home = home(login(STUDENT, STUDENT_PW));
        // "2" matches the two seeded to-dos; the tile is tapped only after the count has loaded.
        idleUntil(() -> "2".contentEquals(((TextView) view(home, "tvTodoCount")).getText()));
        tap(view(home, "rlTodoTask"));
        TodoActivity todo = next();
        RecyclerView list = todo.<LyRecyclerView>findViewById(R.id.lyRecyclerView).getRecyclerView();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    private static void deleteFirst(RecyclerView list) {
        // Opens the more menu of row 0, then picks the Delete entry by its label anywhere in the
        // window.
        tap(row(list, 0).findViewById(R.id.ivMore));
        click(list.getRootView(), list.getContext().getString(R.string.learn_Delete));
    }

    @Test
    public void studentSeesHisTodos() {
        RecyclerView list = openTodos();
        assertTrue(texts(row(list, 0)).contains("Unit test 1"));
        // The row shows the end-time label followed by 2030-03-01 18:00, the seeded time without
        // its seconds.
        String end = list.getContext().getString(R.string.learn_Todo_end_time) + " 2030-03-01 18:00";
        assertTrue(texts(row(list, 1)).containsAll(List.of("Fractions worksheet", "Class 1", end)));
    }

    @Test
    public void studentDeletesATodo() {
        RecyclerView list = openTodos();
        deleteFirst(list);
        // The row disappears only after the server has accepted the deletion.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(list.getContext().getString(R.string.learn_Delete_succeed), toast());
        assertFalse(TodoRoutes.todos(s).containsKey(exam.todoId));
        // The server's count for user 3001 drops from 2 to 1.
        assertEquals(1, TodoRoutes.count(s, "3001"));
        // The home tile follows the server's new count.
        idleUntil(() -> "1".contentEquals(((TextView) view(home, "tvTodoCount")).getText()));
    }

    @Test
    public void aTodoDoneMeanwhileStaysWithTheServersMessage() {
        RecyclerView list = openTodos();
        // The to-do is finished on the server after the list is shown, so the list still offers it
        // for deletion.
        TodoRoutes.finish(s, "3001", "7102");
        deleteFirst(list);
        idleUntil(() -> "The to-do does not exist".equals(toast()));
        // A refused deletion leaves both rows in place.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aTeachersTodoWithoutATaskTypeIsListed() {
        // A null task type for the teacher's to-do: the list must still show it rather than drop
        // it.
        TodoRoutes.addTodo(s, "2001", "5001", null, "7201", "Marking", "2030-03-03 12:00:00");
        home = home(login(TEACHER, TEACHER_PW));
        idleUntil(() -> "1".contentEquals(((TextView) view(home, "tvTodoCount")).getText()));
        tap(view(home, "rlTodoTask"));
        TodoActivity todo = next();
        RecyclerView list = todo.<LyRecyclerView>findViewById(R.id.lyRecyclerView).getRecyclerView();
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertTrue(texts(row(list, 0)).contains("Marking"));
    }
}
