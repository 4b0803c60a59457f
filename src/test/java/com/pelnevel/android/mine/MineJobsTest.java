/*
 * Exercises the Mine tab and the profile screens it opens, checking both the UI and the server's
 * State records for the student (3001) and the teacher (2001). The helpers chain: mine logs in and
 * waits for the profile name, edit goes on to EditPersonalDataActivity once its form is filled,
 * and homeAfterSwitch returns to the Home tab after an identity change. Tests that save a change
 * end with awaitRefresh, which waits for the session's access token to change, so the refresh the
 * save starts finishes inside the test. pick drives the wheel picker dialogs. Robolectric shadows
 * supply the permissions and the gallery and crop results.
 */
package com.pelnevel.android.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.home_page.fragment.HomePageFragment;
import com.pelnevel.android.ly_learn_app.login.activity.LoginActivity;
import com.pelnevel.android.mine.activity.BelongsToSchoolActivity;
import com.pelnevel.android.mine.activity.BindingOfIdentityActivity;
import com.pelnevel.android.mine.activity.EditPersonalDataActivity;
import com.pelnevel.android.mine.activity.HelpCenterActivity;
import com.pelnevel.android.mine.activity.ModifyPhoneActivity;
import com.pelnevel.android.mine.activity.ProductIntroductionActivity;
import com.pelnevel.android.mine.activity.SetPersonalDataActivity;
import com.pelnevel.android.mine.activity.UpdateLogActivity;
import com.pelnevel.android.mine.fragment.MineFragment;
import com.pelnevel.android.testsupport.AppRobot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubs.server.MineRoutes;
import stubs.server.State;
import stubs.server.StubServer;

/** The Mine tab of MainActivity and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private StubServer server;
    private State.User student, teacher;
    /**
     * Captured by mine at login and replaced by awaitRefresh, so a change of token marks a
     * finished session refresh.
     */
    private String token;
    /**
     * Held so homeAfterSwitch can switch tabs on the same MainActivity after the edit screen is
     * finished.
     */
    private Activity main;

    @Before
    public void start() {
        server = AppRobot.server();
        student = server.state.user("3001");
        teacher = server.state.user("2001");
    }

    /** Logs in and opens the Mine tab once the profile is shown. */
    private MineFragment mine(String phone, String password, String name) {
        main = AppRobot.login(phone, password);
        // Taken before any change is saved, so awaitRefresh has a token to compare against.
        token = UserSessionUtils.getUserInfo().getAccessToken();
        MineFragment fragment = AppRobot.tab(main, "rbMine", MineFragment.class);
        // The profile is filled from the server, so the tab counts as ready only once the expected
        // name is shown.
        AppRobot.idleUntil(() -> AppRobot.texts(fragment.getView()).contains(name));
        return fragment;
    }

    /** Mine tab -> edit data, once the form is filled. */
    private EditPersonalDataActivity edit(String phone, String password, String name) {
        AppRobot.tap(mine(phone, password, name).getView().findViewById(R.id.tvEditData));
        EditPersonalDataActivity edit = AppRobot.next();
        AppRobot.idleUntil(() -> AppRobot.texts(edit).contains(name));
        return edit;
    }

    /** Waits for the session refresh a saved change starts (so no reply lands in the next test). */
    private void awaitRefresh() {
        // Passes as soon as the stored session token differs from the last one seen.
        AppRobot.idleUntil(() -> !token.equals(UserSessionUtils.getUserInfo().getAccessToken()));
        // Storing the new token makes a second awaitRefresh in the same test wait for the next
        // refresh; bindAndUnbindIdentity depends on this.
        token = UserSessionUtils.getUserInfo().getAccessToken();
    }

    /** Back from the edit screen to the Home tab once the switch has reloaded it: its course tabs and texts. */
    private View homeAfterSwitch(EditPersonalDataActivity edit, String checkedTab, String shown) {
        awaitRefresh();
        // Finishing the edit screen returns to main, whose Home tab has reloaded for the new
        // identity.
        edit.finish();
        View home = AppRobot.tab(main, "rbHome", HomePageFragment.class).getView();
        AppRobot.idleUntil(() -> AppRobot.texts(home).contains(shown));
        // The checked tab tells which identity's course list Home now shows: rbMyLearn after
        // switching to student, rbMyTeach after switching to teacher.
        assertTrue(((RadioButton) AppRobot.view(home, checkedTab)).isChecked());
        return home;
    }

    /** Turns the picker's wheel to the item and confirms. */
    private static void pick(Activity activity, int item) {
        // Takes the first WheelView in the dialog's window; items count from 0.
        AppRobot.find(activity.getWindow().getDecorView(), WheelView.class).setCurrentItem(item);
        // The picker applies the wheel's choice only when its button with this label is clicked.
        AppRobot.click(activity.getWindow().getDecorView(), "确定");
    }

    @Test
    public void profileSummary() {
        MineFragment mine = mine("13900000001", "Study111", "Li Lei");
        assertTrue(AppRobot.texts(mine.getView()).contains("Riverside Middle School"));
        // A student with no bound identity shows the bind label on the Mine tab.
        assertTrue(AppRobot.texts(mine.getView()).contains(AppRobot.string(R.string.learn_The_binding_of_identity)));
    }

    @Test
    public void editName() {
        EditPersonalDataActivity edit = edit("13900000001", "Study111", "Li Lei");
        AppRobot.tap(edit.findViewById(R.id.tvUserName));
        SetPersonalDataActivity set = AppRobot.next();
        ((EditText) set.findViewById(R.id.etContent)).setText("Li Lei Jr");
        AppRobot.click(set.getWindow().getDecorView(), "Save");
        // Hands SetPersonalDataActivity's result back to the edit screen, which then saves the
        // name and shows it.
        AppRobot.returnResult(set, edit);
        AppRobot.idleUntil(() -> AppRobot.texts(edit).contains("Li Lei Jr"));
        // The save reached the server: the student record now holds the new name.
        assertEquals("Li Lei Jr", student.name);
        awaitRefresh();
    }

    @Test
    public void changeGender() {
        EditPersonalDataActivity edit = edit("13900000001", "Study111", "Li Lei");
        AppRobot.tap(edit.findViewById(R.id.tvGender));
        pick(edit, 1);
        AppRobot.idleUntil(() -> AppRobot.texts(edit).contains("Female"));
        // Worked example: wheel item 1 is shown as "Female" and stored on the server as gender
        // "2".
        assertEquals("2", student.gender);
        awaitRefresh();
    }

    @Test
    public void teacherSwitchesToStudentAfterConfirming() {
        EditPersonalDataActivity edit = edit("13800000001", "Teach123", "Wang Fang");
        AppRobot.tap(edit.findViewById(R.id.tvIdentity));
        pick(edit, 1);
        // A teacher switching to student must accept a confirm dialog; studentSwitchesToTeacher
        // has no such step.
        AppRobot.tap(edit.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        AppRobot.idleUntil(() -> AppRobot.texts(edit).contains(AppRobot.string(R.string.learn_Student_id)));
        assertEquals("STUDENT", teacher.identity);
        View home = homeAfterSwitch(edit, "rbMyLearn", AppRobot.string(R.string.learn_Home_page_empty_learn_course));
        assertTrue(UserSessionUtils.isStudent());
        // After the switch the old teaching course "Mathematics" is gone, and Home shows its
        // empty-course text instead.
        assertFalse(AppRobot.texts(home).contains("Mathematics"));
    }

    @Test
    public void studentSwitchesToTeacher() {
        EditPersonalDataActivity edit = edit("13900000001", "Study111", "Li Lei");
        AppRobot.tap(edit.findViewById(R.id.tvIdentity));
        pick(edit, 0);
        AppRobot.idleUntil(() -> "TEACHER".equals(student.identity));
        View home = homeAfterSwitch(edit, "rbMyTeach", AppRobot.string(R.string.learn_Home_page_empty_teach_course));
        assertFalse(AppRobot.texts(home).contains("Mathematics"));
    }

    @Test
    public void changeAvatarFromGallery() throws Exception {
        EditPersonalDataActivity edit = edit("13900000001", "Study111", "Li Lei");
        // Granted before the head image is tapped, so the flow goes straight on to the gallery
        // intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRobot.tap(edit.findViewById(R.id.ivHead));
        AppRobot.click(edit.getWindow().getDecorView(), AppRobot.string(R.string.learn_Get_from_gallery));
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Answers the gallery pick with a content Uri; the screen then starts a crop activity for
        // that image.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The crop intent names the file it expects the cropped image in through EXTRA_OUTPUT.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        // These bytes are written as the crop's output; after the upload the server must hold them
        // unchanged.
        Files.write(new File(output.getPath()).toPath(), jpeg);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent());
        AppRobot.idleUntil(() -> !student.avatar.isEmpty());
        // Reads the first file in the server's store, so it assumes the avatar upload is the only
        // file stored.
        assertArrayEquals(jpeg, server.state.files.values().iterator().next().bytes);
    }

    @Test
    public void changeSchool() {
        State.School hill = new State.School();
        hill.id = "1002";
        hill.name = "Hillside High";
        // Added before login, so the school list holds two entries: the student's current school
        // and this one.
        server.state.schools.put(hill.id, hill);
        EditPersonalDataActivity edit = edit("13900000001", "Study111", "Li Lei");
        AppRobot.tap(edit.findViewById(R.id.tvSchool));
        BelongsToSchoolActivity pickSchool = AppRobot.next();
        RecyclerView list = pickSchool.<LyRecyclerView>findViewById(R.id.lyRecyclerView).getRecyclerView();
        AppRobot.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) pickSchool.findViewById(R.id.etContent)).setText("Hill");
        AppRobot.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        AppRobot.tap(AppRobot.row(list, 0));
        // Tapping a school saves it and finishes the picker.
        AppRobot.idleUntil(pickSchool::isFinishing);
        assertEquals("1002", student.schoolId);
        awaitRefresh();
        // The session copy of the profile changes only after the refresh, which is why
        // awaitRefresh comes first.
        assertEquals("1002", UserSessionUtils.getUserInfo().getSchoolId());
        AppRobot.idleUntil(() -> AppRobot.texts(edit).contains("Hillside High"));
    }

    @Test
    public void changePhoneNumberWithSmsCode() {
        EditPersonalDataActivity edit = edit("13900000001", "Study111", "Li Lei");
        AppRobot.tap(edit.findViewById(R.id.tvPhone));
        ModifyPhoneActivity modify = AppRobot.next();
        ((EditText) modify.findViewById(R.id.etPhone)).setText("13700000007");
        AppRobot.tap(modify.findViewById(R.id.tvCode));
        // Requesting a code makes the server record it per number; the test reads it back and
        // types it in as a user would.
        AppRobot.idleUntil(() -> server.lastSmsCode("13700000007") != null);
        ((EditText) modify.findViewById(R.id.etCode)).setText(server.lastSmsCode("13700000007"));
        AppRobot.tap(modify.findViewById(R.id.tvConfirm));
        AppRobot.idleUntil(modify::isFinishing);
        assertEquals(AppRobot.string(R.string.learn_Change_the_success), AppRobot.toast());
        assertEquals("13700000007", student.phone);
        awaitRefresh();
    }

    @Test
    public void phoneNumberInUseIsRefused() {
        EditPersonalDataActivity edit = edit("13900000001", "Study111", "Li Lei");
        AppRobot.tap(edit.findViewById(R.id.tvPhone));
        ModifyPhoneActivity modify = AppRobot.next();
        ((EditText) modify.findViewById(R.id.etPhone)).setText("13900000002");
        AppRobot.tap(modify.findViewById(R.id.tvCode));
        // The number belongs to another account, so the server refuses the code request with this
        // tip and records no code.
        AppRobot.idleUntil(() -> AppRobot.string(R.string.learn_Modify_phone_number_tips5).equals(AppRobot.toast()));
        assertNull(server.lastSmsCode("13900000002"));
    }

    @Test
    public void bindAndUnbindIdentity() {
        MineFragment mine = mine("13900000001", "Study111", "Li Lei");
        AppRobot.tap(mine.getView().findViewById(R.id.tvBind));
        BindingOfIdentityActivity bind = AppRobot.next();
        // The student starts unbound, so the screen first shows the unbound label.
        AppRobot.idleUntil(() -> AppRobot.texts(bind).contains(AppRobot.string(R.string.learn_unbounded)));
        ((EditText) bind.findViewById(R.id.etId)).setText("S9001");
        AppRobot.click(bind.getWindow().getDecorView(), AppRobot.string(R.string.learn_Is_binding));
        AppRobot.idleUntil(() -> AppRobot.texts(bind).contains(AppRobot.string(R.string.learn_Identity_bound)));
        assertTrue(MineRoutes.isBinding(server.state, "3001"));
        assertEquals("S9001", student.studentNumber);
        // Binding starts a session refresh; it must finish before unbinding starts the next one.
        awaitRefresh();

        AppRobot.click(bind.getWindow().getDecorView(), AppRobot.string(R.string.learn_Remove_the_binding));
        // Removing the binding asks for confirmation through tv_confirm before the server is
        // called.
        AppRobot.tap(bind.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        AppRobot.idleUntil(() -> AppRobot.texts(bind).contains(AppRobot.string(R.string.learn_unbounded)));
        assertFalse(MineRoutes.isBinding(server.state, "3001"));
        awaitRefresh();
    }

    @Test
    public void boundIdentityCannotBeEdited() {
        // Marks the student bound in the server's bindings table before login, so the profile
        // loads as bound.
        server.state.<Boolean>table("bindings").put("3001", true);
        EditPersonalDataActivity edit = edit("13900000001", "Study111", "Li Lei");
        AppRobot.tap(edit.findViewById(R.id.tvUserName));
        AppRobot.tap(edit.findViewById(R.id.tvSchool));
        // With a bound identity, neither the name nor the school row opens a screen, so no
        // activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void helpAboutAndUpdateLog() {
        MineFragment mine = mine("13900000001", "Study111", "Li Lei");
        AppRobot.tap(mine.getView().findViewById(R.id.tvHelp));
        HelpCenterActivity help = AppRobot.next();
        assertTrue(AppRobot.texts(help).contains(AppRobot.string(R.string.learn_Help_center)));
        assertTrue(AppRobot.texts(help).contains(AppRobot.string(R.string.learn_Help_center_content)));
        AppRobot.tap(mine.getView().findViewById(R.id.tvAbout));
        ProductIntroductionActivity about = AppRobot.next();
        assertTrue(AppRobot.texts(about).contains(AppRobot.string(R.string.learn_About_us)));
        assertTrue(AppRobot.texts(about).contains(AppRobot.string(R.string.learn_About_us_content)));
        // no screen opens the update log: started on its own, it shows an empty list
        UpdateLogActivity log = Robolectric.buildActivity(UpdateLogActivity.class).setup().get();
        // With no extras the screen shows only its title over an empty list.
        assertTrue(AppRobot.texts(log).contains(AppRobot.string(R.string.learn_Update_log)));
    }

    @Test
    public void logOut() {
        MineFragment mine = mine("13900000001", "Study111", "Li Lei");
        AppRobot.tap(mine.getView().findViewById(R.id.tvLogout));
        // Logging out waits for the dialog's confirm button.
        AppRobot.tap(mine.getActivity().getWindow().getDecorView().findViewById(R.id.tv_confirm));
        assertEquals(LoginActivity.class, AppRobot.next().getClass());
        // After confirming, the session is cleared and LoginActivity is the next screen started.
        assertFalse(UserSessionUtils.isLogin());
    }
}
