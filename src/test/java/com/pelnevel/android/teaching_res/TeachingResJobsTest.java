/*
 * Drives the resource screens of course 4001 as a teacher and as a student. It covers browsing,
 * filtering, sorting, searching, creating, renaming, deleting, publishing, moving and uploading,
 * adding a file from the cloud disk and attaching a course file to an announcement. seed() resets
 * the server and creates a folder with one file inside and one file at the course root, so the
 * teacher's root list starts at two rows. Each test opens the list through open(), acts through
 * the row and id helpers below, then checks the screen and the server's Resource objects, which
 * the server updates in place.
 */
package com.pelnevel.android.teaching_res;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.announcement.activity.AnnouncementReleaseActivity;
import com.pelnevel.android.base.activity.RichTextActivity;
import com.pelnevel.android.ly_android_library.view.RichEditor;
import com.pelnevel.android.teaching_res.activity.TeachingResMoveActivity;
import com.pelnevel.android.teaching_res.activity.TeachingResSearchActivity;
import com.pelnevel.android.teaching_res.activity.TeachingResTransferListActivity;
import com.pelnevel.android.teaching_res.activity.TeachingResourcesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubs.server.CloudRoutes;
import stubs.server.MessageRoutes;
import stubs.server.State;
import stubs.server.TeachingResRoutes;
import stubs.server.TeachingResRoutes.Resource;

/** The resources of course 4001 (Class 1), opened from the class home's resources tile. */
@RunWith(RobolectricTestRunner.class)
public class TeachingResJobsTest {
    private State state;
    private Resource folder, slides, notes;

    @Before
    public void seed() {
        // server() must come first: it closes the previous test's screens and resets the state
        // these resources are added to.
        state = server().state;
        folder = TeachingResRoutes.addFolder(state, "4001", "Chapter 1");
        // slides goes inside the folder and notes sits at the course root, so the root list shows
        // Chapter 1 and notes.txt.
        slides = TeachingResRoutes.addFile(state, "2001", folder.id, "slides.pdf", "%PDF".getBytes());
        notes = TeachingResRoutes.addFile(state, "2001", "4001", "notes.txt", "x = 1".getBytes());
    }

    // ---- steps

    /** Logs in, opens Class 1 from home, then its resources tile, and waits for the rows. */
    private static TeachingResourcesActivity open(String phone, String password, int rows) {
        // click looks up 'Class 1' by its exact text in the main screen and taps it or its nearest
        // tappable ancestor.
        click(login(phone, password), "Class 1");
        tap(view(next(), "tvResource"));
        // Returns only once the list holds the expected number of rows, so callers can read rows
        // right away.
        return rows(next(), rows);
    }

    private static TeachingResourcesActivity teacher(int rows) {
        return open(TEACHER, TEACHER_PW, rows);
    }

    private static <T extends Activity> T rows(T activity, int rows) {
        // an empty list's placeholder is no row
        idleUntil(() -> list(activity).getAdapter().getItemCount() == rows
                && !(list(activity).getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list(activity).getAdapter()).hasEmptyView()));
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        // The first visible RecyclerView in the window, in layout order.
        return find(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    private static List<String> rowTexts(Activity activity, int position) {
        return texts(row(list(activity), position));
    }

    /** Ticks the row's check mark (the bottom bar of actions appears). */
    private static void select(Activity activity, int position) {
        // The check mark is tapped and not the row, because tapping a row opens it.
        tap(row(list(activity), position).findViewById(R.id.ivCheck));
    }

    private static void press(Activity activity, String idName) {
        tap(view(activity, idName));
    }

    private List<String> names(String parentId) {
        List<String> names = new ArrayList<>();
        // Reads the folder's children from server state, so checks do not depend on what the list
        // shows.
        for (Resource r : TeachingResRoutes.children(state, parentId)) names.add(r.name);
        return names;
    }

    // ---- jobs

    @Test
    public void teacherBrowsesFoldersAndFiles() {
        TeachingResourcesActivity resources = teacher(2);
        assertTrue(texts(resources).contains(string(R.string.learn_Teaching_resources)));
        assertTrue(rowTexts(resources, 0).contains("Chapter 1"));
        assertTrue(rowTexts(resources, 1).contains("notes.txt"));
        // notes.txt is published to no class yet.
        assertTrue(rowTexts(resources, 1).contains("Unpublished"));
        // Tapping a folder row opens a new resources screen for that folder, with its one file.
        tap(row(list(resources), 0));
        TeachingResourcesActivity chapter = rows(next(), 1);
        assertTrue(texts(chapter).contains("Chapter 1"));
        assertTrue(rowTexts(chapter, 0).contains("slides.pdf"));
    }

    @Test
    public void studentSeesTheFilesPublishedToHisClass() {
        // Publishes slides to class 5001 directly in server state.
        slides.publishedClasses.add("5001");
        slides.publishedTime = "2026-03-02 08:00:00";
        // The student gets one row: only the published file, though it lies inside a folder and
        // the root also holds an unpublished file.
        TeachingResourcesActivity resources = open(STUDENT, STUDENT_PW, 1);
        assertTrue(texts(resources).contains(string(R.string.learn_Learning_resources)));
        assertTrue(rowTexts(resources, 0).contains("slides.pdf"));
        // The row's second text starts with the publish time.
        assertTrue(rowTexts(resources, 0).get(1).startsWith("2026-03-02 08:00:00"));
        // Students get no add button.
        assertFalse(resources.findViewById(R.id.ivAdd).isShown());
    }

    @Test
    public void teacherFiltersSortsAndSearches() {
        // a real PNG: the list shows an image's thumbnail
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
        // A third root entry; in the default order it sits at row 1.
        TeachingResRoutes.addFile(state, "2001", "4001", "photo.png", png);
        TeachingResourcesActivity resources = teacher(3);
        assertTrue(rowTexts(resources, 1).contains("photo.png"));
        press(resources, "ivScreen");
        // Sorting by name moves notes.txt to row 1.
        click(resources, "By name");
        idleUntil(() -> rowTexts(resources, 1).contains("notes.txt"));
        press(resources, "tvCategories");
        // The picture category leaves only photo.png.
        click(resources, string(R.string.learn_The_picture));
        rows(resources, 1);
        assertTrue(rowTexts(resources, 0).contains("photo.png"));

        press(resources, "ll_search");
        TeachingResSearchActivity search = next();
        EditText keyword = search.findViewById(R.id.etContent);
        keyword.setText("slides");
        // Sends the search as the keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rows(search, 1);
        // slides.pdf lies inside Chapter 1, so the search reaches into folders; the header joins
        // the keyword, the label and the hit count (1).
        assertTrue(rowTexts(search, 0).contains("slides.pdf"));
        assertTrue(texts(search).contains("slides" + string(R.string.learn_Relevant_documents) + "(1)"));
    }

    @Test
    public void teacherCreatesAFolderButNotANamelessOne() {
        TeachingResourcesActivity resources = teacher(2);
        press(resources, "ivAdd");
        press(resources, "ll_new");
        // ivClear empties the name field, so the first OK is refused with the empty-name toast.
        press(resources, "ivClear");
        click(resources, "OK");
        assertEquals(string(R.string.learn_The_file_name_cannot_be_empty), toast());
        type(view(resources, "etContent"), "Worksheets");
        click(resources, "OK");
        // Three rows once the folder exists, and names() confirms the server holds it under the
        // course.
        rows(resources, 3);
        assertTrue(names("4001").contains("Worksheets"));
    }

    @Test
    public void teacherRenamesAFileKeepingItsExtension() {
        TeachingResourcesActivity resources = teacher(2);
        select(resources, 1);
        press(resources, "tvRename");
        EditText name = view(resources, "etContent");
        // The field holds the name without its extension; typing 'answers' gives answers.txt,
        // keeping .txt.
        assertEquals("notes", name.getText().toString());
        type(name, "answers");
        click(resources, "OK");
        idleUntil(() -> rowTexts(resources, 1).contains("answers.txt"));
        // notes is the server's own Resource object, so its name is the changed one.
        assertEquals("answers.txt", notes.name);
    }

    @Test
    public void teacherDeletesAFolderWithWhatIsInIt() {
        TeachingResourcesActivity resources = teacher(2);
        select(resources, 0);
        press(resources, "tvDelete");
        // Confirms in the dialog by its button text.
        click(resources, "Delete");
        rows(resources, 1);
        assertEquals(List.of("notes.txt"), names("4001"));
        // The file inside the deleted folder is gone from the server too.
        assertNull(TeachingResRoutes.resource(state, slides.id));
    }

    @Test
    public void teacherPublishesAFileToTheClass() {
        TeachingResourcesActivity resources = teacher(2);
        select(resources, 1);
        press(resources, "tvRelease");
        press(resources, "tv_confirm");
        // The list refreshes after the request, so the test waits for the label to drop.
        idleUntil(() -> !rowTexts(resources, 1).contains("Unpublished"));
        assertTrue(notes.publishedClasses.contains("5001"));
    }

    @Test
    public void teacherMovesAFileIntoAFolder() {
        TeachingResourcesActivity resources = teacher(2);
        select(resources, 1);
        press(resources, "tvMove");
        // The move screen shows one row, the Chapter 1 folder, as a target.
        TeachingResMoveActivity course = rows(next(), 1);
        tap(row(list(course), 0));
        // Tapping the folder opens a move screen one level down; its tvMove moves the selection
        // there.
        TeachingResMoveActivity chapter = next();
        press(chapter, "tvMove");
        // After the move the app opens the target folder, now holding slides.pdf and notes.txt,
        // and finishes both move screens.
        TeachingResourcesActivity opened = rows(next(), 2);
        assertEquals(folder.id, notes.parentId);
        assertTrue(course.isFinishing() && chapter.isFinishing());
        assertTrue(texts(opened).contains("notes.txt"));
        // The first list refreshes to the folder alone.
        rows(resources, 1);
    }

    @Test
    public void aFolderCannotBeMovedIntoItself() {
        TeachingResourcesActivity resources = teacher(2);
        select(resources, 0);
        press(resources, "tvMove");
        TeachingResMoveActivity course = rows(next(), 1);
        tap(row(list(course), 0));
        TeachingResMoveActivity chapter = next();
        press(chapter, "tvMove");
        // The server's refusal is shown as the toast and the move screen shows the failure text,
        // while the folder keeps its parent.
        idleUntil(() -> "A folder cannot be moved into itself".equals(toast()));
        assertTrue(texts(chapter).contains(string(R.string.learn_File_movement_failed)));
        assertEquals("4001", folder.parentId);
    }

    @Test
    public void teacherUploadsALocalFile() throws Exception {
        // A real file in the app's cache dir, so its file Uri can be read.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.txt");
        Files.write(file.toPath(), "Lesson plan".getBytes());
        TeachingResourcesActivity resources = teacher(2);
        press(resources, "ivAdd");
        press(resources, "ll_all_file");
        // ll_all_file starts a picker for a result; the test takes that intent and answers it as
        // the picker would, with the file's Uri.
        Intent picker = shadowOf(resources).getNextStartedActivityForResult().intent;
        shadowOf(resources).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TeachingResTransferListActivity transfers = next();
        // The transfer list counts the upload once it finishes; after that the server holds the
        // file and the resource list reloads to 3 rows.
        idleUntil(() -> texts(transfers).contains(string(R.string.learn_Uploaded_successfully) + "(1)"));
        assertTrue(texts(transfers).contains("lesson.txt"));
        assertTrue(names("4001").contains("lesson.txt"));
        rows(resources, 3);
    }

    @Test
    public void theTransferListTakesTheEditTapWhileItsFileStoreIsUnknown() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.txt");
        Files.write(file.toPath(), "Lesson plan".getBytes());
        TeachingResourcesActivity resources = teacher(2);
        press(resources, "ivAdd");
        press(resources, "ll_all_file");
        Intent picker = shadowOf(resources).getNextStartedActivityForResult().intent;
        state.fileServerType = null; // the server names no file store (reset does not restore it)
        try {
            shadowOf(resources).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            TeachingResTransferListActivity transfers = next();
            // tap fails if nothing handles it, and the list must not switch into select mode.
            press(transfers, "ivToolRightFirst");
            assertFalse(transfers.selectMode);
        } finally {
            state.fileServerType = "MINIO";
        }
    }

    @Test
    public void teacherAddsAFileFromHisCloudDisk() {
        // A file on the teacher's cloud disk, which the cloud picker lists as its one row.
        CloudRoutes.addFile(state, "2001", "2001", "worksheet.pdf", "%PDF".getBytes());
        TeachingResourcesActivity resources = teacher(2);
        press(resources, "ivAdd");
        press(resources, "ll_cloud");
        Activity cloud = rows(next(), 1);
        select(cloud, 0);
        // rl_resources_add adds the selected cloud file to the course root, making 3 rows.
        press(cloud, "rl_resources_add");
        rows(resources, 3);
        assertTrue(names("4001").contains("worksheet.pdf"));
    }

    @Test
    public void teacherAttachesACourseFileButNoFolderToAnAnnouncement() {
        // Reaches the announcement editor from the class home: the announcements tile, then its
        // add button.
        click(login(TEACHER, TEACHER_PW), "Class 1");
        tap(view(next(), "tvAnnouncement"));
        tap(view(next(), "ivAdd"));
        AnnouncementReleaseActivity release = next();
        // Waits for the release screen to load the class it posts to.
        idleUntil(() -> texts(release).contains("Class 1"));
        type(view(release, "etTitle"), "Reading");
        tap(view(release, "richTextLayout"));
        RichTextActivity editor = next();
        // Storage permissions are granted up front so the attachment step is not stopped by a
        // permission prompt.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(view(editor, "addAttachment"));
        click(editor, "Course resources");
        TeachingResourcesActivity picker = rows(next(), 2);
        select(picker, 0);
        // A folder cannot be attached, so ticking row 0 only brings the refusal toast.
        assertEquals(string(R.string.learn_Folder_cannot_be_selected_tips), toast());
        select(picker, 1);
        press(picker, "rl_resources_add");
        // Adding the file finishes the picker and returns to the editor.
        assertTrue(picker.isFinishing());
        click(editor, "Done");
        ((RichEditor) view(editor, "richEditor")).setHtml("<p>Read it</p>");
        click(editor, string(R.string.learn_Edit_save));
        idleUntil(() -> texts(release).contains("notes.txt"));
        tap(view(release, "tvOK"));
        idleUntil(release::isFinishing);
        // The stored notice carries exactly one file id, the attached file's.
        assertEquals(List.of(notes.fileId), MessageRoutes.notices(state).values().iterator().next().fileIds);
    }
}
