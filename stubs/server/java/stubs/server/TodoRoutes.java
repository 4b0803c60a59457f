// Stands in for the school platform backend's to-do list: the tasks waiting for a user (an exam or
// homework to hand in, for a learner; submissions to mark, for a teacher), added and finished by the
// routes that publish, submit and mark them, listed page by page and deleted by their owner.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.map;

public final class TodoRoutes {
    private TodoRoutes() {
    }

    /** One task in one user's to-do list (the TodoTaskBean record). */
    public static class Todo {
        public String todoId, userId, taskTypeId, taskName, classId, endTime, createTime;
        /** "1" exam, "2" homework. */
        public String taskType;
        /** The user's identity in the class: "0" learner, "1" assistant, "2" teacher. */
        public String identity;
        /** "2" pending. */
        public String taskStatus = "2";
    }

    public static void register(StubServer s) {
        s.route("GET", "/v1/TodoList", TodoRoutes::list);
        s.route("DELETE", "/v1/TodoList/{todoId}", TodoRoutes::delete);
    }

    public static Map<String, Todo> todos(State state) {
        return state.table("todos");
    }

    /**
     * Puts a task on the user's list (one per user and task; a second call keeps the first). Called by
     * the routes that publish exams and homework (for the learners) and take submissions (for teachers).
     */
    public static Todo addTodo(State state, String userId, String classId, String taskType, String taskTypeId,
                               String taskName, String endTime) {
        synchronized (state) {
            Todo old = find(state, userId, taskTypeId);
            if (old != null) return old;
            State.SchoolClass k = state.schoolClass(classId);
            State.Member m = k == null ? null : k.member(userId);
            if (m == null) throw new ApiError("400", "The user is not in the class");
            Todo t = new Todo();
            t.todoId = state.nextId();
            t.userId = userId;
            t.classId = classId;
            t.identity = m.identity;
            t.taskType = taskType;
            t.taskTypeId = taskTypeId;
            t.taskName = taskName;
            t.endTime = endTime;
            t.createTime = State.time(State.now());
            todos(state).put(t.todoId, t);
            return t;
        }
    }

    /** Takes the task off the user's list once it is done (handed in, or marked). */
    public static void finish(State state, String userId, String taskTypeId) {
        synchronized (state) {
            Todo t = find(state, userId, taskTypeId);
            if (t != null) todos(state).remove(t.todoId);
        }
    }

    /** The number of the user's pending tasks (the home page badge). */
    public static int count(State state, String userId) {
        synchronized (state) {
            return pending(state, userId).size();
        }
    }

    private static Todo find(State state, String userId, String taskTypeId) {
        for (Todo t : todos(state).values()) {
            if (t.userId.equals(userId) && t.taskTypeId.equals(taskTypeId)) return t;
        }
        return null;
    }

    /** The user's pending tasks in classes he is still in, newest first. */
    private static List<Todo> pending(State state, String userId) {
        List<Todo> out = new ArrayList<>();
        for (Todo t : todos(state).values()) {
            State.SchoolClass k = state.schoolClass(t.classId);
            if (!t.userId.equals(userId) || !"2".equals(t.taskStatus) || k == null || k.member(userId) == null) continue;
            out.add(0, t);
        }
        return out;
    }

    private static Object list(Call c) {
        List<Object> records = new ArrayList<>();
        for (Todo t : pending(c.state, c.user().id)) {
            State.SchoolClass k = c.state.schoolClass(t.classId);
            records.add(map("todoId", t.todoId, "taskTypeId", t.taskTypeId, "identity", t.identity,
                    "taskType", t.taskType, "taskStatus", t.taskStatus, "taskName", t.taskName,
                    "className", k.name, "classId", k.id, "createTime", t.createTime,
                    "todoTypeVO", map("endTime", t.endTime)));
        }
        return StubServer.page(records, c.intParam("current", 1), c.intParam("size", 10));
    }

    private static Object delete(Call c) {
        Todo t = todos(c.state).get(c.var("todoId"));
        if (t == null) throw new ApiError("400", "The to-do does not exist");
        if (!t.userId.equals(c.user().id)) throw new ApiError("403", "You can only delete your own to-dos");
        todos(c.state).remove(t.todoId);
        return null;
    }
}
