/*
 * Robolectric tests of class management that log in as the course's teacher or as a student, open
 * Class 1's management tile and check both the screens and the stub server's State. Helpers build
 * on each other: openClassTile reaches a tile's activity, and manage and studentClassInfo wait
 * until that screen has loaded. students and deleteSearching go deeper into the student list,
 * while confirm, flip and archiveAndConfirm handle popups, animated switches and the
 * archive-then-act sequence. Tests seed or change State first, for example by editing member
 * identities, and they wait with idleUntil because server replies arrive asynchronously.
 */
package com.pelnevel.android.class_manage;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_manage.activity.AddUsersActivity;
import com.pelnevel.android.class_manage.activity.ClassInfoActivity;
import com.pelnevel.android.class_manage.activity.ClassManageActivity;
import com.pelnevel.android.class_manage.activity.ClassPermissionSettingActivity;
import com.pelnevel.android.class_manage.activity.ClassQrcodeActivity;
import com.pelnevel.android.class_manage.activity.DeleteStudentActivity;
import com.pelnevel.android.class_manage.activity.StudentManageActivity;
import com.pelnevel.android.class_manage.activity.TeachGroupManageActivity;
import com.pelnevel.android.ly_learn_app.MainActivity;
import com.pelnevel.android.testsupport.AppRobot;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;

/** Class management by the course's teacher, and a student's own view of the class. */
@RunWith(RobolectricTestRunner.class)
public class ClassManageTest {
    // ---- steps

    static boolean shows(Activity a, String text) {
        // Each whole text on the screen is compared with equals, so counts such as "(3)" must be
        // appended to the exact label.
        return texts(a).contains(text);
    }

    static void tap(Activity a, String id) {
        // Named AppRobot.tap in full because a method named tap declared in this class shadows the
        // statically imported one, so an unqualified call here could only resolve to this
        // overload.
        AppRobot.tap(view(a, id));
    }

    /** The confirm button of the confirmation popup showing on the screen. */
    static void confirm(Activity a) {
        // The popup appears only after the tapped work runs, so the wait keeps tv_confirm from
        // being looked up before it exists.
        idleUntil(() -> view(a, "tv_confirm") != null);
        tap(a, "tv_confirm");
    }

    /** From the launcher: logs in, opens "Class 1" on the home page and taps a tile of the class home. */
    static <T extends Activity> T openClassTile(String phone, String password, String tile) {
        MainActivity main = login(phone, password);
        click(main, "Class 1");
        // tile is a view id on the class home that next() returns after the class click.
        tap(next(), tile);
        return next();
    }

    static ClassManageActivity manage() {
        ClassManageActivity manage = openClassTile(TEACHER, TEACHER_PW, "tvManagement");
        // The class name comes from the server, so waiting for it means the screen has loaded
        // before a test reads or changes anything.
        idleUntil(() -> "Class 1".equals(text(manage, "tvName")));
        return manage;
    }

    /** Archives the class, then taps the button that archiving enables (delete, quit) and confirms until the screen closes. */
    static void archiveAndConfirm(Activity a, String id) {
        tap(a, "tvArchiveClass");
        confirm(a);
        // The delete or quit button stays disabled until archiving is confirmed, as
        // teacherOpensClassManagement and studentArchivesTheClassForHimself assert.
        idleUntil(() -> view(a, id).isEnabled());
        tap(a, id);
        confirm(a);
        // A successful delete or quit closes the screen; callers then check the toast and State.
        idleUntil(a::isFinishing);
    }

    static StudentManageActivity students(ClassManageActivity manage) {
        tap(manage, "rlStudentManage");
        return next();
    }

    /** On the student list of Class 1 once its three students show: opens Delete and searches for the name. */
    static DeleteStudentActivity deleteSearching(StudentManageActivity students, String name) {
        // Class 1 is seeded with three students, so "(3)" after the all-students label shows that
        // the list has loaded.
        idleUntil(() -> shows(students, string(R.string.learn_Class_manage_all_student) + "(3)"));
        tap(students, "llDelete");
        DeleteStudentActivity delete = next();
        ((EditText) view(delete, "etContent")).setText(name);
        return delete;
    }

    static ClassInfoActivity studentClassInfo() {
        ClassInfoActivity info = openClassTile(STUDENT, STUDENT_PW, "tvManagement");
        // tvArchiveClass exists only once the student's class info has loaded.
        idleUntil(() -> view(info, "tvArchiveClass") != null);
        return info;
    }

    /** Flips a switch as a tap does and lets its animation end (the switch takes its new state only then). */
    static void flip(Activity a, String id) {
        SwitchButton button = view(a, id);
        boolean was = button.isChecked();
        // toggle() starts the animation, and isChecked changes only when it ends, so the wait
        // compares against the value read before the toggle.
        button.toggle();
        idleUntil(() -> button.isChecked() != was);
    }

    // ---- jobs

    @Test
    public void teacherOpensClassManagement() {
        AppRobot.server();
        ClassManageActivity manage = manage();
        // The invite code is seeded in State; tvDeleteClass stays disabled while the class is not
        // archived.
        assertEquals("K7M2Q9", text(manage, "tvQrcode"));
        assertEquals(string(R.string.learn_Class_manage_archive_class), text(manage, "tvArchiveClass"));
        assertFalse(view(manage, "tvDeleteClass").isEnabled());
        assertTrue(shows(manage, string(R.string.learn_Class_manage_student_manage)));
    }

    @Test
    public void teacherRenamesTheClass() {
        State s = AppRobot.server().state;
        ClassManageActivity manage = manage();
        tap(manage, "rlClassName");
        // The rename dialog opens with the current name filled in, so the wait covers both the
        // dialog and its text.
        idleUntil(() -> view(manage, "etInput") != null && "Class 1".equals(text(manage, "etInput")));
        ((EditText) view(manage, "etInput")).setText("Class One");
        tap(manage, "tvConfirm");
        idleUntil(() -> "Class One".equals(text(manage, "tvName")));
        assertEquals("Class One", s.schoolClass("5001").name);
    }

    @Test
    public void teacherArchivesAndRestoresTheClass() {
        State s = AppRobot.server().state;
        ClassManageActivity manage = manage();
        tap(manage, "tvArchiveClass");
        confirm(manage);
        // The same button switches to the restore label once the class is archived, and the second
        // tap on it below restores the class.
        idleUntil(() -> string(R.string.learn_Class_manage_recover_class).equals(text(manage, "tvArchiveClass")));
        assertTrue(s.schoolClass("5001").archived);
        assertTrue(view(manage, "tvDeleteClass").isEnabled());
        // An archived class hides its QR code row.
        assertEquals(View.GONE, view(manage, "rlClassQrcode").getVisibility());
        tap(manage, "tvArchiveClass");
        confirm(manage);
        // Restoring clears the stored flag and disables delete again.
        idleUntil(() -> !s.schoolClass("5001").archived && !view(manage, "tvDeleteClass").isEnabled());
    }

    @Test
    public void teacherDeletesTheArchivedClass() {
        State s = AppRobot.server().state;
        archiveAndConfirm(manage(), "tvDeleteClass");
        assertEquals(string(R.string.learn_Class_manage_delete_class_success), toast());
        // Deleting removes both the class and its id from course 4001.
        assertNull(s.schoolClass("5001"));
        assertFalse(s.course("4001").classIds.contains("5001"));
    }

    @Test
    public void teacherShowsAndSavesTheInviteQrCode() {
        AppRobot.server();
        ClassManageActivity manage = manage();
        tap(manage, "rlClassQrcode");
        ClassQrcodeActivity qr = next();
        assertTrue(shows(qr, "Mathematics"));
        // The label and the code are joined with a full-width colon and a space, and the text is
        // matched exactly.
        assertTrue(shows(qr, string(R.string.learn_Class_manage_invite_code) + "： K7M2Q9"));
        idleUntil(() -> ((ImageView) view(qr, "ivQrcode")).getDrawable() != null);
        tap(qr, "tvSave");
        // The first save, made before any storage permission is granted, fails with a toast; the
        // same tap succeeds after the grant.
        assertEquals(string(R.string.learn_Class_manage_save_to_album_permission_failed), toast());
        shadowOf(qr.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(qr, "tvSave");
        idleUntil(() -> string(R.string.learn_Class_manage_save_to_album_success).equals(toast()));
    }

    @Test
    public void teacherRemovesAnAssistantFromTheTeachingGroup() {
        State s = AppRobot.server().state;
        // Makes 3003 the assistant ("1") and every other member a teacher ("2"); the counts
        // expected below are 1 assistant and 3 teachers.
        s.schoolClass("5001").members.forEach(m -> m.identity = m.userId.equals("3003") ? "1" : "2");
        ClassManageActivity manage = manage();
        tap(manage, "rlTeachGroupManage");
        TeachGroupManageActivity group = next();
        idleUntil(() -> string(R.string.learn_Class_manage_assistant_count, "1").equals(text(group, "tvAssistant")));
        assertEquals(string(R.string.learn_Class_manage_teacher_count, "3"), text(group, "tvTeacher"));
        LyRecyclerView assistants = (LyRecyclerView) view(group, "assistantRecyclerView");
        // The row's ivMenu opens the menu holding the remove entry.
        AppRobot.tap(row(assistants.getRecyclerView(), 0).findViewById(id("ivMenu")));
        click(group, string(R.string.learn_Class_manage_remove));
        confirm(group);
        idleUntil(() -> string(R.string.learn_Class_manage_assistant_count, "0").equals(text(group, "tvAssistant")));
        assertEquals(string(R.string.learn_Class_manage_delete_remove_success), toast());
        // Removal deletes 3003's membership from the class.
        assertNull(s.schoolClass("5001").member("3003"));
    }

    @Test
    public void teacherAddsAStudentFromTheSchool() {
        State s = AppRobot.server().state;
        // Takes Zhang Wei (3003) out of Class 1 so the school list offers him, while Li Lei, still
        // a member, must not be offered.
        s.schoolClass("5001").members.removeIf(m -> m.userId.equals("3003"));
        StudentManageActivity students = students(manage());
        idleUntil(() -> shows(students, string(R.string.learn_Class_manage_all_student) + "(2)"));
        tap(students, "llAdd");
        AddUsersActivity add = next();
        idleUntil(() -> shows(add, "Zhang Wei"));
        assertFalse(shows(add, "Li Lei"));
        click(add, "Zhang Wei");
        tap(add, "tvSure");
        idleUntil(add::isFinishing);
        assertEquals(string(R.string.learn_Class_manage_add_success), toast());
        // A student added this way joins with identity "0".
        assertEquals("0", s.schoolClass("5001").member("3003").identity);
        idleUntil(() -> shows(students, string(R.string.learn_Class_manage_all_student) + "(3)"));
    }

    @Test
    public void teacherLimitsTheClassAndClosesJoining() {
        State s = AppRobot.server().state;
        ClassManageActivity manage = manage();
        tap(manage, "rlClassPermissionManage");
        ClassPermissionSettingActivity permission = next();
        // Joining starts out allowed; waiting for the switch also waits for the settings to load.
        idleUntil(() -> ((SwitchButton) view(permission, "allowJoinButton")).isChecked());
        flip(permission, "limitCountButton");
        type(view(permission, "etInputCount"), "30");
        // After allow-join is switched off, the server stores isAllowJoin "1", as asserted below.
        flip(permission, "allowJoinButton");
        tap(permission, "tvSure");
        idleUntil(permission::isFinishing);
        assertEquals(string(R.string.learn_Class_manage_change_success), toast());
        assertEquals(30, s.schoolClass("5001").numberLimit);
        assertEquals("1", s.schoolClass("5001").isAllowJoin);
    }

    @Test
    public void aLimitOfZeroOrBelowTheStudentsIsRefused() {
        State s = AppRobot.server().state;
        ClassManageActivity manage = manage();
        tap(manage, "rlClassPermissionManage");
        ClassPermissionSettingActivity permission = next();
        idleUntil(() -> ((SwitchButton) view(permission, "allowJoinButton")).isChecked());
        flip(permission, "limitCountButton");
        // The empty count is refused first, then "0"; both of these checks run on the device with
        // no request sent.
        tap(permission, "tvSure");
        assertEquals(string(R.string.learn_Class_manage_limit_input_class_people_count), toast());
        type(view(permission, "etInputCount"), "0");
        tap(permission, "tvSure");
        assertEquals(string(R.string.learn_Class_manage_people_count_cannot_zero), toast());
        type(view(permission, "etInputCount"), "2");
        tap(permission, "tvSure");
        // "2" is sent to the server and refused there because Class 1 already has three students,
        // so the limit stays 0 and the screen stays open.
        idleUntil(() -> "The class already has more students than that".equals(toast()));
        assertEquals(0, s.schoolClass("5001").numberLimit);
        assertFalse(permission.isFinishing());
    }

    @Test
    public void teacherViewsTheStudentList() {
        AppRobot.server();
        StudentManageActivity students = students(manage());
        idleUntil(() -> shows(students, string(R.string.learn_Class_manage_all_student) + "(3)"));
        assertTrue(shows(students, "Li Lei") && shows(students, "Han Meimei") && shows(students, "Zhang Wei"));
        assertTrue(shows(students, string(R.string.learn_Phone_number) + ":13900000001   "
                + string(R.string.learn_Student_num) + ":S3001"));
    }

    @Test
    public void deletingFromAClassWithoutStudentsIsRefused() {
        State s = AppRobot.server().state;
        // Removes every member with identity "0", the students, so the class has none left.
        s.schoolClass("5001").members.removeIf(m -> m.identity.equals("0"));
        StudentManageActivity students = students(manage());
        // tvCount hides when the class has no students.
        idleUntil(() -> view(students, "tvCount").getVisibility() == View.GONE);
        tap(students, "llDelete");
        assertEquals(string(R.string.learn_Class_manage_no_student), toast());
    }

    @Test
    public void teacherRemovesAStudentFoundByName() {
        State s = AppRobot.server().state;
        StudentManageActivity students = students(manage());
        DeleteStudentActivity delete = deleteSearching(students, "Han");
        // Searching "Han" narrows the list to Han Meimei.
        idleUntil(() -> !shows(delete, "Li Lei") && shows(delete, "Han Meimei"));
        click(delete, "Han Meimei");
        tap(delete, "tvSure");
        idleUntil(delete::isFinishing);
        assertEquals(string(R.string.learn_Class_manage_delete_success), toast());
        // Only 3002 is removed; 3001 stays in the class.
        assertNull(s.schoolClass("5001").member("3002"));
        assertNotNull(s.schoolClass("5001").member("3001"));
        idleUntil(() -> shows(students, string(R.string.learn_Class_manage_all_student) + "(2)"));
    }

    @Test
    public void theQrCodePageShowsTheNameTheClassWasRenamedTo() {
        AppRobot.server();
        ClassManageActivity manage = manage();
        tap(manage, "rlClassName");
        idleUntil(() -> view(manage, "etInput") != null);
        ((EditText) view(manage, "etInput")).setText("Class One");
        tap(manage, "tvConfirm");
        idleUntil(() -> "Class One".equals(text(manage, "tvName")));
        tap(manage, "rlClassQrcode");
        // The QR page shows the new name, not the one from before the rename.
        assertTrue(shows(next(), "Class One"));
    }

    @Test
    public void teacherSelectsAllWhileSearchingAndEmptiesTheClass() {
        State s = AppRobot.server().state;
        StudentManageActivity students = students(manage());
        DeleteStudentActivity delete = deleteSearching(students, "Han");
        // Select all while the search shows only Han Meimei.
        click(delete, string(R.string.learn_Class_manage_all_choose));
        assertFalse(shows(delete, "Li Lei"));
        tap(delete, "tvSure");
        idleUntil(delete::isFinishing);
        // Li Lei (3001), hidden by the search, is removed too: select all here covers the whole
        // class, not just the rows shown.
        assertNull(s.schoolClass("5001").member("3001"));
        idleUntil(() -> !shows(students, "Li Lei"));
    }

    @Test
    public void studentArchivesTheClassForHimself() {
        State s = AppRobot.server().state;
        ClassInfoActivity info = studentClassInfo();
        assertTrue(shows(info, "Mathematics") && shows(info, "Class 1") && shows(info, "Wang Fang"));
        assertTrue(shows(info, "Algebra and geometry for grade 8"));
        // A student's quit button stays disabled until he archives the class for himself.
        assertFalse(view(info, "tvExitClass").isEnabled());
        tap(info, "tvArchiveClass");
        confirm(info);
        idleUntil(() -> string(R.string.learn_Class_manage_recover_class).equals(text(info, "tvArchiveClass")));
        // The archive flag is stored on the student's membership, not on the class.
        assertTrue(s.schoolClass("5001").member("3001").archived);
        assertTrue(view(info, "tvExitClass").isEnabled());
    }

    @Test
    public void studentQuitsTheArchivedClass() {
        State s = AppRobot.server().state;
        archiveAndConfirm(studentClassInfo(), "tvExitClass");
        assertEquals(string(R.string.learn_Class_manage_exit_success), toast());
        // Quitting removes the student's membership from the class.
        assertNull(s.schoolClass("5001").member("3001"));
    }
}
