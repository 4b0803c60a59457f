/*
 * Drives the cloud-disk screens end to end under Robolectric. Each test logs in through AppRobot,
 * opens the disk or a screen reached from it, and taps views by id or by visible text. It then
 * checks both the rows the screen shows and the entries kept in the server State s. start() seeds
 * s before every test, which is why most tests first wait for the rows Lessons, clip.mp4 and
 * photo.png. The static helpers find and read the single cloud list of a screen, so the disk,
 * folder, move and picker screens all share them.
 */
package com.pelnevel.android.cloud;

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
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.base.bean.IntentFileResAddBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.cloud.activity.CloudDiskMoveActivity;
import com.pelnevel.android.cloud.activity.CloudSearchActivity;
import com.pelnevel.android.cloud.activity.CloudTransferListActivity;
import com.pelnevel.android.cloud.activity.CloudVideoPlayActivity;
import com.pelnevel.android.cloud.activity.MyCloudDiskActivity;
import com.pelnevel.android.cloud.fragment.TransferDownloadListFragment;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.testsupport.AppRobot;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lib.net.server.Downloader;
import stubs.server.CloudRoutes;
import stubs.server.State;
import stubs.server.StubServer;

/** The teacher's cloud disk, opened from the Home tile, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CloudDiskTest {
    /**
     * Shared by the seeding in start() and by the assertions, which read entries back after the
     * app has sent its requests.
     */
    private State s;
    /**
     * Seeded entries; tests read their fields (name, parentId, id, fileId) afterwards to see what
     * the server changed.
     */
    private CloudRoutes.Entry lessons, notes, photo, clip;

    /**
     * Runs before each test. It adds, for user 2001, the folder Lessons at parent 2001, notes.txt
     * inside Lessons, and photo.png and clip.mp4 at parent 2001. createFolder expects a new
     * top-level folder to get that same parentId 2001.
     */
    @Before
    public void start() {
        StubServer server = AppRobot.server();
        s = server.state;
        lessons = CloudRoutes.addFolder(s, "2001", "2001", "Lessons");
        // notes.txt sits inside Lessons, so it shows only after opening that folder, and
        // deleteAfterConfirming expects it to go with the folder.
        notes = CloudRoutes.addFile(s, "2001", lessons.id, "notes.txt", bytes("x^2 = 4"));
        photo = CloudRoutes.addFile(s, "2001", "2001", "photo.png", PNG);
        clip = CloudRoutes.addFile(s, "2001", "2001", "clip.mp4", bytes("mp4"));
    }

    // ---- steps

    /** A real 1x1 picture: the lists decode pictures for their thumbnails. */
    public static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /**
     * Encodes text as UTF-8 file content; for example bytes("mp4") gives three bytes.
     */
    static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Logs in as the teacher and taps the cloud-disk tile on Home; returns the disk once it shows its rows. */
    public static MyCloudDiskActivity openDisk(String... rows) {
        Activity main = AppRobot.login(AppRobot.TEACHER, AppRobot.TEACHER_PW);
        AppRobot.tap(main.findViewById(R.id.rlMyCloud));
        MyCloudDiskActivity disk = AppRobot.next();
        // Returns only once the rows match, so callers can act on rows at once; the names must be
        // given in the order the screen lists them.
        waitNames(disk, rows);
        return disk;
    }

    /** The list of a screen with one cloud list (the disk, a folder, the picker). */
    static RecyclerView list(Activity a) {
        // The inner RecyclerView is the one whose adapter data and child rows the other helpers
        // read.
        return ((LyRecyclerView) a.findViewById(R.id.lyRecyclerView)).getRecyclerView();
    }

    @SuppressWarnings("unchecked")
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The cast expects every adapter item to be a CloudDiskBean.RecordsBean. Names come from
        // the adapter data, not from drawn rows, so rows scrolled out of view still count.
        for (Object o : ((BaseQuickAdapter<Object, ?>) list.getAdapter()).getData()) names.add(((CloudDiskBean.RecordsBean) o).name);
        return names;
    }

    /** Waits until the list holds exactly these rows, in this order. */
    static void waitNames(Activity a, String... rows) {
        try {
            // Compares the whole list with List.of(rows), so an extra, missing or reordered row
            // keeps it waiting until idleUntil fails.
            AppRobot.idleUntil(() -> names(list(a)).equals(List.of(rows)));
        } catch (AssertionError e) {
            // Rethrows with the rows actually held and keeps the original failure as cause, so the
            // message shows what the list contained.
            throw new AssertionError("rows " + names(list(a)), e);
        }
    }

    static View row(Activity a, String name) {
        // Finds the row by its position in the adapter data; a name that is not listed gives index
        // -1, which is passed to AppRobot.row unchanged.
        return AppRobot.row(list(a), names(list(a)).indexOf(name));
    }

    /** Ticks a row's check box (the bottom bar follows). */
    public static void check(Activity a, String name) {
        // Taps the check box rather than the row, because tapping a row opens it (see
        // browseFoldersAndFiles and openAVideoInThePlayer).
        AppRobot.tap(row(a, name).findViewById(R.id.ivCheck));
    }

    /** Opens the disk, ticks photo.png and taps Download. */
    static void downloadPhoto() {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        check(disk, "photo.png");
        // No storage permission is granted here: downloadAFile grants it before calling, and
        // storagePermissionRefused does not.
        AppRobot.tap(disk.findViewById(R.id.tvDownload));
    }

    static String str(int id) {
        // Reads the app's own string resource, so toast assertions follow its text.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Types a name into the open name popup and confirms it. */
    static void name(Activity a, String text) {
        // The popup must already be showing, since its field is looked up by the id name
        // etContent.
        AppRobot.type(AppRobot.view(a, "etContent"), text);
        AppRobot.click(a, "OK");
    }

    // ---- jobs

    @Test
    public void browseFoldersAndFiles() {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        // Tapping a folder row opens another MyCloudDiskActivity that lists only that folder's
        // children and shows the folder name among its texts.
        AppRobot.tap(row(disk, "Lessons"));
        MyCloudDiskActivity folder = AppRobot.next();
        waitNames(folder, "notes.txt");
        assertTrue(AppRobot.texts(folder).contains("Lessons"));
    }

    @Test
    public void filterByTypeAndSortByName() {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        AppRobot.tap(disk.findViewById(R.id.tvCategories));
        // The category popup filters by type. With Pictures chosen only photo.png remains, and the
        // category button then carries the chosen label.
        AppRobot.click(disk, "Pictures");
        waitNames(disk, "photo.png");
        assertEquals("Pictures", ((TextView) disk.findViewById(R.id.tvCategories)).getText().toString());
        // The first click reopens the popup through the label, which now reads Pictures; All
        // categories then brings back the full list.
        AppRobot.click(disk, "Pictures");
        AppRobot.click(disk, "All categories");
        waitNames(disk, "Lessons", "clip.mp4", "photo.png");
        // answers.png is added to the server after the list has loaded, so it can only show
        // because choosing a sort reloads the list.
        CloudRoutes.addFile(s, "2001", "2001", "answers.png", PNG);
        AppRobot.tap(disk.findViewById(R.id.ivScreen));
        AppRobot.click(disk, "Sort by name");
        // Sorted by name, the folder stays first and the files follow in name order, so
        // answers.png lands before clip.mp4.
        waitNames(disk, "Lessons", "answers.png", "clip.mp4", "photo.png");
    }

    @Test
    public void afterSortingTheListLoadsItsSecondPage() {
        // Adds 13 files, f10.txt to f22.txt, giving 16 top-level rows with the seeded three; the
        // wait below expects the first load to stop at 15.
        for (int i = 10; i < 23; i++) CloudRoutes.addFile(s, "2001", "2001", "f" + i + ".txt", bytes("x"));
        AppRobot.tap(AppRobot.login(AppRobot.TEACHER, AppRobot.TEACHER_PW).findViewById(R.id.rlMyCloud));
        MyCloudDiskActivity disk = AppRobot.next();
        AppRobot.idleUntil(() -> names(list(disk)).size() == 15);
        AppRobot.tap(disk.findViewById(R.id.ivScreen));
        AppRobot.click(disk, "Sort by name");
        // The reloaded first page starts Lessons, clip.mp4, f10.txt: the folder first, then names
        // in order.
        AppRobot.idleUntil(() -> names(list(disk)).subList(0, 3).equals(List.of("Lessons", "clip.mp4", "f10.txt")));
        // Reaching row 14, the last of the first page, is what lets the list load its second page.
        // That page holds only row 16, photo.png, which sorts after every f-file.
        AppRobot.row(list(disk), 14);
        AppRobot.idleUntil(() -> names(list(disk)).size() == 16);
        assertEquals("photo.png", names(list(disk)).get(15));
    }

    @Test
    public void searchTheDisk() {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        AppRobot.tap(disk.findViewById(R.id.ll_search));
        CloudSearchActivity search = AppRobot.next();
        EditText field = search.findViewById(R.id.etContent);
        // The query is upper case while the file is notes.txt, so the match ignores case.
        AppRobot.type(field, "NOTES");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRobot.idleUntil(() -> AppRobot.texts(search).contains("notes.txt"));
        // The header repeats the query as typed and counts one hit; notes.txt is found although it
        // sits inside Lessons.
        assertTrue(AppRobot.texts(search).contains("NOTES related files(1)"));
        // Submitting the search stores the query in SearchHistory, which must then hold exactly
        // that one entry.
        assertEquals(List.of("NOTES"), com.pelnevel.android.cloud.history.SearchHistory.getHistory());
    }

    @Test
    public void createFolder() {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        AppRobot.tap(disk.findViewById(R.id.ivAdd));
        AppRobot.click(disk, "New folder");
        assertEquals("New folder", ((EditText) AppRobot.view(disk, "etContent")).getText().toString());
        name(disk, "Week 1");
        // The new folder is listed first, ahead of Lessons.
        waitNames(disk, "Week 1", "Lessons", "clip.mp4", "photo.png");
        // Finds the new entry by name in the server's cloudDisk table to check its parent and its
        // type "0".
        CloudRoutes.Entry made = s.<CloudRoutes.Entry>table("cloudDisk").values().stream()
                .filter(e -> e.name.equals("Week 1")).findFirst().get();
        assertEquals("2001", made.parentId);
        assertEquals("0", made.type);
    }

    @Test
    public void emptyNameIsRefused() {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        check(disk, "photo.png");
        AppRobot.tap(disk.findViewById(R.id.tvRename));
        // The rename popup shows the name without its extension: photo for photo.png.
        assertEquals("photo", ((EditText) AppRobot.view(disk, "etContent")).getText().toString());
        // Two spaces count as an empty name, so the rename is refused with a toast and the server
        // entry keeps photo.png.
        name(disk, "  ");
        assertEquals(str(R.string.learn_The_file_name_cannot_be_empty), AppRobot.toast());
        assertEquals("photo.png", photo.name);
    }

    @Test
    public void renameKeepsTheExtension() {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        check(disk, "photo.png");
        AppRobot.tap(disk.findViewById(R.id.tvRename));
        // Only the stem is typed; the app puts .png back, giving cover.png both in the list and in
        // the server entry.
        name(disk, "cover");
        AppRobot.idleUntil(() -> names(list(disk)).contains("cover.png"));
        assertEquals("cover.png", photo.name);
    }

    @Test
    public void deleteAfterConfirming() {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        // A folder and a file are ticked together, and one Confirm deletes both.
        check(disk, "Lessons");
        check(disk, "clip.mp4");
        AppRobot.tap(disk.findViewById(R.id.tvDelete));
        AppRobot.click(disk, "Confirm");
        waitNames(disk, "photo.png");
        // notes.txt is gone as well because it lived inside the deleted Lessons folder.
        assertNull(CloudRoutes.entry(s, "2001", notes.id));
        assertNull(CloudRoutes.entry(s, "2001", clip.id));
    }

    @Test
    public void moveIntoAFolder() {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        check(disk, "photo.png");
        AppRobot.tap(disk.findViewById(R.id.tvMove));
        // The move screen starts at the top level, where Lessons is offered as a target.
        CloudDiskMoveActivity top = AppRobot.next();
        AppRobot.idleUntil(() -> AppRobot.texts(top).contains("Lessons"));
        AppRobot.click(top, "Lessons");
        CloudDiskMoveActivity inLessons = AppRobot.next();
        // Tapping Move inside Lessons moves photo.png there and opens that folder in a disk
        // screen, listing the moved file before notes.txt.
        AppRobot.tap(inLessons.findViewById(R.id.tvMove));
        MyCloudDiskActivity target = AppRobot.next();
        waitNames(target, "photo.png", "notes.txt");
        // The first disk screen also refreshes without photo.png, and both move screens must be
        // finishing.
        waitNames(disk, "Lessons", "clip.mp4");
        assertEquals(lessons.id, photo.parentId);
        assertTrue(top.isFinishing() && inLessons.isFinishing());
    }

    @Test
    public void uploadAPicture() throws Exception {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        AppRobot.tap(disk.findViewById(R.id.ivAdd));
        AppRobot.click(disk, "Picture");
        // The file is written before the result is delivered, because the app reads the picked
        // picture through its file Uri.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "board.png");
        Files.write(picked.toPath(), PNG);
        // Choosing Picture starts an ACTION_PICK activity for result; the test answers it itself
        // with RESULT_OK and the file's Uri.
        Intent pick = shadowOf(disk).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(disk).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // After the pick, the app opens the transfer list, where the finished upload is counted.
        CloudTransferListActivity transfers = AppRobot.next();
        AppRobot.idleUntil(() -> AppRobot.texts(transfers).contains("Uploaded successfully(1)"));
        assertTrue(AppRobot.texts(transfers).contains("board.png"));
        // board.png takes position 1 in the disk list, which the next line reads to find its
        // server entry.
        waitNames(disk, "Lessons", "board.png", "clip.mp4", "photo.png");
        CloudRoutes.Entry up = CloudRoutes.entry(s, "2001", ((CloudDiskBean.RecordsBean) ((BaseQuickAdapter<?, ?>) list(disk).getAdapter()).getData().get(1)).id);
        // The stored bytes must equal PNG exactly, so the upload sent the file unchanged.
        assertArrayEquals(PNG, s.file(up.fileId).bytes);
    }

    @Test
    public void downloadAFile() throws Exception {
        // Both storage permissions are granted first, so the download starts instead of the
        // refusal toast seen in storagePermissionRefused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        downloadPhoto();
        CloudTransferListActivity transfers = AppRobot.next();
        AppRobot.idleUntil(() -> AppRobot.texts(transfers).contains("Download successful(1)"));
        // The file is saved in the Downloader's download folder under its disk name.
        File got = new File(Downloader.getInstance().getDownloadFolder(), "photo.png");
        assertArrayEquals(PNG, Files.readAllBytes(got.toPath()));
        // deleting the download takes its row off the open list
        AppRobot.tap(AppRobot.view(transfers, "ivToolRightFirst"));
        // The download rows live in TransferDownloadListFragment's recyclerView. After the edit
        // tap, row 1 is ticked, deleted through the delete bar and confirmed, and the list then
        // shows its empty-record text.
        RecyclerView rows = AppRobot.view(AppRobot.fragment(transfers, TransferDownloadListFragment.class).getView(), "recyclerView");
        AppRobot.tap(AppRobot.row(rows, 1).findViewById(R.id.ivCheck));
        AppRobot.tap(transfers.findViewById(R.id.rl_delete));
        AppRobot.tap(AppRobot.view(transfers, "tvConfirm"));
        AppRobot.idleUntil(() -> AppRobot.texts(transfers).contains(str(R.string.learn_No_download_record_at_present)));
        assertFalse(AppRobot.texts(transfers).contains("photo.png"));
    }

    @Test
    public void storagePermissionRefused() {
        downloadPhoto();
        // Without granted permissions, Download ends in the refusal toast, and no activity is
        // started, so the transfer list never opens.
        AppRobot.idleUntil(() -> str(R.string.learn_Permission_refuse_tips).equals(AppRobot.toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void transferListWithoutAServerTypeTakesTheEditTap() {
        s.fileServerType = null; // the server names no file store (reset does not restore it)
        // The finally block puts MINIO back even when an assertion fails.
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            downloadPhoto();
            CloudTransferListActivity transfers = AppRobot.next();
            AppRobot.tap(AppRobot.view(transfers, "ivToolRightFirst"));
            // With no server type, the edit tap is taken but the delete bar stays GONE.
            assertEquals(View.GONE, transfers.findViewById(R.id.rl_delete).getVisibility());
        } finally {
            s.fileServerType = "MINIO";
        }
    }

    @Test
    public void openAVideoInThePlayer() {
        MyCloudDiskActivity disk = openDisk("Lessons", "clip.mp4", "photo.png");
        AppRobot.tap(row(disk, "clip.mp4"));
        CloudVideoPlayActivity player = AppRobot.next();
        // The player receives the file's server link, as built by s.fileLink, in the filePath
        // extra.
        assertEquals(s.fileLink(s.file(clip.fileId)), player.getIntent().getStringExtra("filePath"));
    }

    @Test
    public void unknownTypeCannotBePreviewed() {
        // data.bin has a type the disk cannot preview; its row is listed between Lessons and
        // clip.mp4.
        CloudRoutes.addFile(s, "2001", "2001", "data.bin", bytes("?"));
        MyCloudDiskActivity disk = openDisk("Lessons", "data.bin", "clip.mp4", "photo.png");
        AppRobot.tap(row(disk, "data.bin"));
        assertEquals(str(R.string.learn_Unable_Preview_Error_tips), AppRobot.toast());
    }

    /** Hears the picker's event 2007. */
    public static class Picked {
        /**
         * Set only by an event with code 2007 and stays null if none arrives.
         */
        public IntentFileResAddBean files;

        @Subscribe
        public void on(EventBusBean event) {
            // Other EventBus codes are ignored; the data of a 2007 event is cast to
            // IntentFileResAddBean.
            if (event.getCode() == 2007) files = (IntentFileResAddBean) event.getData();
        }
    }

    @Test
    public void pickFilesForAnotherScreen() {
        // the course resources of Class 1 take files from the cloud disk ("+", then "cloud disk")
        AppRobot.click(AppRobot.login(AppRobot.TEACHER, AppRobot.TEACHER_PW), "Class 1");
        AppRobot.tap(AppRobot.view(AppRobot.next(), "tvResource"));
        Activity resources = AppRobot.next();
        AppRobot.tap(AppRobot.view(resources, "ivAdd"));
        AppRobot.tap(AppRobot.view(resources, "ll_cloud"));
        MyCloudDiskActivity picker = AppRobot.next();
        waitNames(picker, "Lessons", "clip.mp4", "photo.png");
        // Folders cannot be picked: ticking Lessons only gives a toast.
        check(picker, "Lessons");
        assertEquals(str(R.string.learn_Folder_cannot_be_selected_tips), AppRobot.toast());
        check(picker, "clip.mp4");
        Picked picked = new Picked();
        // The subscriber is registered just around the click and unregistered in finally. The
        // event must therefore be delivered during the click, since the assertions run after
        // unregistering.
        EventBus.getDefault().register(picked);
        try {
            AppRobot.click(picker, "Add to the list");
        } finally {
            EventBus.getDefault().unregister(picked);
        }
        assertEquals("clip.mp4", picked.files.intentBeans.get(0).name);
        assertEquals(1, picked.files.intentBeans.size());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickerKeepsToTheMaximumCount() {
        BaseActivity main = AppRobot.login(AppRobot.TEACHER, AppRobot.TEACHER_PW);
        // Opens the picker directly by route in add mode with a limit of one, so the second tick
        // goes over the limit and gives the toast.
        Bundle pickMode = new Bundle();
        pickMode.putBoolean("isIntentAdd", true);
        pickMode.putInt("select_max_count", 1);
        main.navigateByPathWithArgs(RouteConstants.CLOUD_RES_SELECT, pickMode);
        MyCloudDiskActivity picker = AppRobot.next();
        waitNames(picker, "Lessons", "clip.mp4", "photo.png");
        check(picker, "clip.mp4");
        check(picker, "photo.png");
        assertEquals(str(R.string.learn_Extra_number_of_options), AppRobot.toast());
    }
}
