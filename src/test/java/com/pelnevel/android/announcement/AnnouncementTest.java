/*
 * Robolectric tests that drive the real announcement screens against a stub server, seeding its
 * State directly and reading it back afterwards. The helpers at the top chain screens together:
 * announcements logs in and opens a class's list, release goes on to the teacher's publishing
 * screen, editor opens its content editor and save returns from it. Each test seeds notices or
 * classes through MessageRoutes and HomeRoutes, then drives taps and typing. Because results
 * arrive asynchronously, it waits with idleUntil before asserting on shown text, toasts and the
 * notices and files stored in State.
 */
package com.pelnevel.android.announcement;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pelnevel.android.announcement.activity.AddPublishClassActivity;
import com.pelnevel.android.announcement.activity.AnnouncementListActivity;
import com.pelnevel.android.announcement.activity.AnnouncementReleaseActivity;
import com.pelnevel.android.base.activity.RichTextActivity;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.cloud.CloudDiskTest;
import com.pelnevel.android.ly_android_library.view.RichEditor;
import com.pelnevel.android.message.activity.MessageDetailActivity;
import com.pelnevel.android.testsupport.AppRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubs.server.HomeRoutes;
import stubs.server.MessageRoutes;
import stubs.server.State;

/** A class's announcements (list and search, publish, withdraw) and the rich-text editor they use. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    // ---- steps

    static boolean shows(Activity a, String text) {
        // Compares each whole text on the screen with equals, because texts returns a List and
        // contains matches whole entries, so "Exam" alone would not match "Exam on Friday".
        return texts(a).contains(text);
    }

    /** A notice the teacher published to Class 1. */
    static MessageRoutes.Notice notice(State s, String title) {
        // Writes the notice straight into State as user 2001 on course 4001 for class 5001, with
        // the title wrapped in a paragraph as its HTML body and no files; tests later read
        // readTimes, time and noticeId from the returned object.
        return MessageRoutes.recordNotice(s, s.user("2001"), "4001", List.of("5001"), title, "<p>" + title + "</p>", List.of());
    }

    /** From the launcher: logs in, opens "Class 1" on the home page and its announcements. */
    static AnnouncementListActivity announcements(String phone, String password) {
        click(login(phone, password), "Class 1");
        // tvAnnouncement is the tile on the class home that the click on "Class 1" opened, and the
        // activity it starts is returned as the list.
        tap(view(next(), "tvAnnouncement"));
        return next();
    }

    /** The teacher's publishing screen, reached from the list's add button, once its classes have loaded. */
    static AnnouncementReleaseActivity release() {
        tap(view(announcements(TEACHER, TEACHER_PW), "ivAdd"));
        AnnouncementReleaseActivity release = next();
        // The class list loads from the server with Class 1 already selected, and the other tests
        // rely on that: one removes it and one publishes with it. Waiting for it keeps those steps
        // from running on an empty list.
        idleUntil(() -> shows(release, "Class 1"));
        return release;
    }

    /** Opens the content editor of the publishing screen. */
    static RichTextActivity editor(AnnouncementReleaseActivity release) {
        tap(view(release, "richTextLayout"));
        return next();
    }

    /** The editor's save button, which hands content and attachments back and closes it. */
    static void save(RichTextActivity editor) {
        click(editor, string(R.string.learn_Edit_save));
    }

    // ---- jobs

    @Test
    public void studentListsSearchesAndOpensAnnouncements() {
        State s = AppRobot.server().state;
        notice(s, "Sports day");
        MessageRoutes.Notice exam = notice(s, "Exam on Friday");
        AnnouncementListActivity list = announcements(STUDENT, STUDENT_PW);
        // Both seeded notices must load before searching, or the later wait for "Sports day" to
        // vanish could pass on a list that had not loaded yet.
        idleUntil(() -> shows(list, "Sports day") && shows(list, "Exam on Friday"));
        // A student gets no add button; only the teacher path in release() taps ivAdd.
        assertEquals(View.GONE, view(list, "ivAdd").getVisibility());
        EditText search = view(list, "etContent");
        type(search, "Exam");
        // Typing alone does not filter; the search runs on the IME search action, sent here as the
        // keyboard would send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> !shows(list, "Sports day"));
        click(list, "Exam on Friday");
        assertTrue(next() instanceof MessageDetailActivity);
        // Opening the detail reports the read to the server, which records it in readTimes under
        // 3001, the logged-in student.
        idleUntil(() -> exam.readTimes.containsKey("3001"));
    }

    @Test
    public void teacherPublishesAnAnnouncementToTwoClasses() {
        State s = AppRobot.server().state;
        // A second class of course 4001 taught by user 2001, so the teacher's class picker offers
        // it alongside the preselected Class 1.
        State.SchoolClass second = HomeRoutes.newClass(s, s.course("4001"), "Class 2", "2001");
        AnnouncementReleaseActivity release = release();
        tap(view(release, "ivAddClass"));
        AddPublishClassActivity picker = next();
        click(picker, "Class 2");
        tap(view(picker, "tvOK"));
        idleUntil(() -> shows(release, "Class 2"));
        type(view(release, "etTitle"), "Parents' meeting");
        RichTextActivity editor = editor(release);
        // a field to type in, some lines high (a web view: its bounds stay unset here, its measure counts)
        idleUntil(() -> view(editor, "richEditor").getMeasuredHeight() >= 48 * editor.getResources().getDisplayMetrics().density);
        ((RichEditor) view(editor, "richEditor")).setHtml("<p>Monday at six</p>");
        save(editor);
        assertTrue(view(editor, "tvToolTitle").getRight() <= view(editor, "ll_right").getLeft()); // as laid out for the tap on Save
        // tvAnnouncementHind hides once the editor's content has reached the publishing screen, so
        // OK is tapped only after the HTML is there.
        idleUntil(() -> view(release, "tvAnnouncementHind").getVisibility() == View.GONE);
        tap(view(release, "tvOK"));
        idleUntil(release::isFinishing);
        assertEquals(string(R.string.learn_Release_success), toast());
        // The notice just published is the only one in State, so the first value is it.
        MessageRoutes.Notice n = MessageRoutes.notices(s).values().iterator().next();
        assertEquals("Parents' meeting", n.title);
        assertEquals("<p>Monday at six</p>", n.content);
        // Class ids keep their order: the preselected Class 1 (5001) first, then the class added
        // in the picker.
        assertEquals(List.of("5001", second.id), n.classIds);
    }

    @Test
    public void anAnnouncementNeedsAClassATitleAndContent() {
        State s = AppRobot.server().state;
        AnnouncementReleaseActivity release = release();
        // With no title, the title check fails first; nothing reaches the server until every check
        // passes.
        tap(view(release, "tvOK"));
        assertEquals(string(R.string.learn_Please_enter_the_title), toast());
        type(view(release, "etTitle"), "Trip");
        tap(view(release, "tvOK"));
        assertEquals(string(R.string.learn_Please_enter_the_notification), toast());
        // After this removal, content and class are both empty, yet the toast names the class, so
        // the checks run title, then class, then content.
        tap(view(row(view(release, "rvClass"), 0), "ivDelete"));
        tap(view(release, "tvOK"));
        assertEquals(string(R.string.learn_Please_select_class), toast());
        assertTrue(MessageRoutes.notices(s).isEmpty());
    }

    @Test
    public void theEditorUploadsALocalAttachmentThatThePublishedNoticeCarries() throws Exception {
        State s = AppRobot.server().state;
        AnnouncementReleaseActivity release = release();
        type(view(release, "etTitle"), "Reading list");
        RichTextActivity editor = editor(release);
        save(editor);
        // An empty editor with no attachment is refused with a toast and stays open for the steps
        // below.
        assertEquals(string(R.string.learn_Edit_input_content_or_add_attachment), toast());

        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(view(editor, "addAttachment"));
        click(editor, "Local file");
        File file = new File(editor.getCacheDir(), "books.txt");
        Files.write(file.toPath(), "1. Treasure Island".getBytes());
        // Answers the intent the editor started for a result with the local file's Uri, as a file
        // chooser returns it.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // tvSize may not exist until the attachment row is added, hence the null check before
        // reading its visibility.
        idleUntil(() -> view(editor, "tvSize") != null && view(editor, "tvSize").getVisibility() == View.VISIBLE);
        click(editor, "Done");
        ((RichEditor) view(editor, "richEditor")).setHtml("<p>For the holidays</p>");
        save(editor);
        idleUntil(() -> shows(release, "books.txt"));
        tap(view(release, "tvOK"));
        idleUntil(release::isFinishing);
        MessageRoutes.Notice n = MessageRoutes.notices(s).values().iterator().next();
        // The notice holds only file ids; State maps the first one to the stored name and bytes,
        // which must match the local file.
        assertEquals("books.txt", s.file(n.fileIds.get(0)).originalName);
        assertEquals("1. Treasure Island", new String(s.file(n.fileIds.get(0)).bytes));
    }

    @Test
    public void theEditorInsertsAPictureFromTheAlbum() throws Exception {
        State s = AppRobot.server().state;
        RichTextActivity editor = editor(release());
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(view(editor, "addImage"));
        click(editor, string(R.string.learn_Choose_from_your_phones_photo_album));
        File picture = new File(editor.getCacheDir(), "board.png");
        Files.write(picture.toPath(), CloudDiskTest.PNG);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // The wait ends once an img tag is in the editor's HTML, and by then the file stored in
        // State must hold the same PNG bytes.
        idleUntil(() -> ((RichEditor) view(editor, "richEditor")).getHtml().contains("<img"));
        assertArrayEquals(CloudDiskTest.PNG, s.files.values().iterator().next().bytes);
    }

    @Test
    public void teacherWithdrawsARecentAnnouncementButNotAnOldOne() {
        State s = AppRobot.server().state;
        // 2L * 24 * 3600 * 1000 = 172,800,000 ms, two days before now; the long literal keeps the
        // product in long arithmetic.
        notice(s, "Old news").time = State.time(State.now() - 2L * 24 * 3600 * 1000);
        MessageRoutes.Notice fresh = notice(s, "Fresh news");
        AnnouncementListActivity list = announcements(TEACHER, TEACHER_PW);
        idleUntil(() -> shows(list, "Old news") && shows(list, "Fresh news"));
        LyRecyclerView rows = view(list, "lyRecyclerView");
        // Row 0 is the fresh notice and row 1 the old one, as the withdrawal below shows; a long
        // press on the old row must offer no withdraw entry.
        row(rows.getRecyclerView(), 1).performLongClick();
        // Lets pending work run once, so any menu from the long press would be showing before the
        // null check.
        idleUntil(() -> true);
        assertNull(withText(list.getWindow().getDecorView(), string(R.string.learn_To_withdraw)));
        row(rows.getRecyclerView(), 0).performLongClick();
        // The withdraw text is clicked twice: once for the long-press menu entry, then again for a
        // second view with the same text that completes the withdrawal.
        click(list, string(R.string.learn_To_withdraw));
        click(list, string(R.string.learn_To_withdraw));
        idleUntil(() -> !shows(list, "Fresh news"));
        assertEquals(string(R.string.learn_To_withdraw_success), toast());
        // Withdrawal removes the notice from State; it does not just hide it from the list.
        assertNull(MessageRoutes.notices(s).get(fresh.noticeId));
    }
}
