// Stands in for the school platform backend's timetable: the class times the school's timetable gives
// the classes (weekday, sections, room, teaching weeks of the term), and each bound user's week of
// them from the classes he is in, with the class times that clash.
package stubs.server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.map;

public final class TimetableRoutes {
    private TimetableRoutes() {
    }

    /** A weekly class time of a class: weekday 1 (Monday) to 7, sections startFestival to endFestival. */
    public static class ClassTime {
        public String id, classId, location;
        public int dayOfWeek, startFestival, endFestival;
        /** The teaching weeks of the term, both included. */
        public int fromWeek, toWeek;
    }

    static final class Data {
        /** Monday of the term's first week. */
        LocalDate termStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        final Map<String, ClassTime> classTimes = new LinkedHashMap<>();
    }

    static Data data(State s) {
        return s.module(Data.class, Data::new);
    }

    public static void register(StubServer s) {
        s.route("GET", "/v1/course/table/app/{userId}", TimetableRoutes::week);
        s.route("GET", "/v1/course/table/{userId}/classTime/{classTimeId}/conflicts", TimetableRoutes::conflicts);
    }

    // ---- what the school's timetable does outside these routes

    /** Gives the class a weekly class time in the term's weeks fromWeek to toWeek. */
    public static ClassTime addClassTime(State s, String classId, int dayOfWeek, int startFestival, int endFestival,
                                         String location, int fromWeek, int toWeek) {
        synchronized (s) {
            if (s.schoolClass(classId) == null) throw new IllegalArgumentException("no class " + classId);
            if (dayOfWeek < 1 || dayOfWeek > 7 || startFestival < 1 || endFestival < startFestival) {
                throw new IllegalArgumentException("bad class time");
            }
            ClassTime t = new ClassTime();
            t.id = s.nextId();
            t.classId = classId;
            t.dayOfWeek = dayOfWeek;
            t.startFestival = startFestival;
            t.endFestival = endFestival;
            t.location = location;
            t.fromWeek = fromWeek;
            t.toWeek = toWeek;
            data(s).classTimes.put(t.id, t);
            return t;
        }
    }

    /** Moves the term's start so that this week is the given week of the term. */
    public static void setCurrentWeek(State s, int week) {
        synchronized (s) {
            data(s).termStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(week - 1);
        }
    }

    // ---- routes

    private static Object week(Call c) {
        State.User u = boundSelf(c);
        Data d = data(c.state);
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .plusWeeks(c.intParam("weekOffset", 0));
        int week = week(d, monday);
        return map("startDate", monday.toString(), "endDate", monday.plusDays(6).toString(), "currentWeek", week,
                "record", courses(c.state, u, week));
    }

    private static Object conflicts(Call c) {
        State.User u = boundSelf(c);
        Data d = data(c.state);
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .plusWeeks(c.intParam("weekOffset", 0));
        List<Map<String, Object>> courses = courses(c.state, u, week(d, monday));
        Map<String, Object> mine = null;
        for (Map<String, Object> course : courses) if (course.get("classTimeId").equals(c.var("classTimeId"))) mine = course;
        if (mine == null) throw new ApiError("400", "The class time is not in your timetable this week");
        List<Object> out = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<String> clashing = (List<String>) mine.get("conflictClassTime");
        for (Map<String, Object> course : courses) if (clashing.contains((String) course.get("classTimeId"))) out.add(course);
        return out;
    }

    /** The path's user, who must be the caller and bound to his school (the timetable is the school's). */
    private static State.User boundSelf(Call c) {
        State.User u = c.state.user(c.var("userId"));
        if (u == null || !u.id.equals(c.user().id)) throw new ApiError("403", "You can only see your own timetable");
        if (!MineRoutes.isBinding(c.state, u.id)) throw new ApiError("400", "Bind your identity at your school to see its timetable");
        return u;
    }

    private static int week(Data d, LocalDate monday) {
        return (int) ChronoUnit.WEEKS.between(d.termStart, monday) + 1;
    }

    /** The user's class times in the term's week, each with the ids of his other class times that overlap it. */
    private static List<Map<String, Object>> courses(State s, State.User u, int week) {
        List<ClassTime> times = new ArrayList<>();
        for (ClassTime t : data(s).classTimes.values()) {
            State.SchoolClass k = s.schoolClass(t.classId);
            State.Course co = k == null ? null : s.course(k.courseId);
            if (co == null || k.archived || co.archived || k.member(u.id) == null) continue;
            if (week >= t.fromWeek && week <= t.toWeek) times.add(t);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (ClassTime t : times) {
            State.SchoolClass k = s.schoolClass(t.classId);
            List<String> conflicts = new ArrayList<>();
            for (ClassTime o : times) {
                if (o != t && o.dayOfWeek == t.dayOfWeek && o.startFestival <= t.endFestival && t.startFestival <= o.endFestival) {
                    conflicts.add(o.id);
                }
            }
            List<String> teachers = new ArrayList<>(), assistants = new ArrayList<>();
            for (State.Member m : k.members) {
                State.User member = s.user(m.userId);
                if (member == null || "0".equals(m.identity)) continue;
                ("2".equals(m.identity) ? teachers : assistants).add(member.name);
            }
            out.add(map("classTimeId", t.id, "courseName", s.course(k.courseId).name, "className", k.name,
                    "currentUserIdentity", k.member(u.id).identity, "classLocation", t.location,
                    "dayOfWeek", String.valueOf(t.dayOfWeek), "startFestival", t.startFestival, "endFestival", t.endFestival,
                    "teachers", teachers, "assistants", assistants, "conflictClassTime", conflicts));
        }
        return out;
    }
}
