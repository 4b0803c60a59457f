/*
 * Checks two sharing paths: making a share of one cloud-disk file on the share screen, and opening
 * a share's page after one of its files has been removed from the disk. start() resets the server
 * and adds two files to the cloud-disk table before each test. Each test drives the screens
 * through AppRobot, then checks both what is shown and what the server state holds.
 */
package com.pelnevel.android.share_file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelnevel.android.base.bean.IntentFileResAddBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.cloud.CloudDiskTest;
import com.pelnevel.android.cloud.activity.MyCloudDiskActivity;
import com.pelnevel.android.share_file.activity.FileShareActivity;
import com.pelnevel.android.share_file.activity.FileShareViewListActivity;
import com.pelnevel.android.testsupport.AppRobot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import stubs.server.CloudRoutes;
import stubs.server.ShareFileRoutes;
import stubs.server.State;

/** The share screen and a share's page (sharing from the cloud disk is hidden in this version). */
@RunWith(RobolectricTestRunner.class)
public class ShareFileTest {
    private State s;
    private CloudRoutes.Entry photo, plan;

    @Before
    public void start() {
        // server() closes what the previous test left and resets the state to its seed, so both
        // files are added to a fresh cloud disk.
        s = AppRobot.server().state;
        photo = CloudRoutes.addFile(s, "2001", "2001", "photo.png", CloudDiskTest.PNG);
        plan = CloudRoutes.addFile(s, "2001", "2001", "plan.pdf", "pdf".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void shareCloudFilesAsAPoster() {
        CloudRoutes.addFolder(s, "2001", "2001", "Lessons");
        MyCloudDiskActivity disk = CloudDiskTest.openDisk("Lessons", "plan.pdf", "photo.png");
        // this version of the app keeps the bottom bar's share action hidden: the share screen has no
        // caller in the app, so it is opened with the bundle the cloud disk's share action would send
        CloudDiskTest.check(disk, "photo.png");
        // The share action is GONE, and AppRobot.tap refuses a view that is not shown, so the
        // screen below is started directly instead of through a tap.
        assertEquals(View.GONE, disk.findViewById(R.id.tvShare).getVisibility());
        // A one-file bundle built by hand; its id ties the share the server records back to the
        // photo entry made in start().
        IntentFileResAddBean.IntentBean file = new IntentFileResAddBean.IntentBean();
        file.id = photo.id;
        file.name = "photo.png";
        file.type = "1";
        file.fileInfo = new ServiceFileInfoBean();
        file.fileInfo.mimeType = "image/png";
        IntentFileResAddBean bean = new IntentFileResAddBean();
        bean.intentBeans = List.of(file);
        // open() registers the controller, so this screen is destroyed when the next test calls
        // server().
        FileShareActivity screen = AppRobot.open(FileShareActivity.class, new Intent(disk, FileShareActivity.class)
                .putExtra("share_type", 0).putExtra("bean", bean));
        assertTrue(AppRobot.texts(screen).contains("Share【photo.png】"));
        AppRobot.tap(screen.findViewById(R.id.tvShareCode));
        View popup = screen.getWindow().getDecorView();
        // Creating the share is an HTTP call answered on another thread, so the test waits for the
        // server to hold exactly one share and for the popup in the activity's window to name the
        // file.
        AppRobot.idleUntil(() -> s.table("fileShares").size() == 1 && AppRobot.texts(popup).contains("【photo.png】"));
        assertTrue(AppRobot.texts(popup).contains("Wang Fang shared"));
        // The one stored share must carry source type 0, matching the share_type extra, with the
        // photo as its only resource.
        ShareFileRoutes.Share made = (ShareFileRoutes.Share) s.table("fileShares").values().iterator().next();
        assertEquals(0, made.sourceType);
        assertEquals(1, made.resources.size());
        assertEquals(photo.id, made.resources.get(0).get("resourceId"));
    }

    @Test
    public void openASharedPageWithADeletedFile() {
        // The share lists both files and the plan is then removed from the disk, so the share
        // still names a file that no longer exists.
        ShareFileRoutes.Share share = ShareFileRoutes.newShare(s, "2001", 0, List.of(photo.id, plan.id));
        s.table("cloudDisk").remove(plan.id);
        AppRobot.login(AppRobot.STUDENT, AppRobot.STUDENT_PW);
        // the page is opened from outside the app (a shared link), with the share's id
        FileShareViewListActivity page = AppRobot.open(FileShareViewListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FileShareViewListActivity.class).putExtra("fileSharedId", share.id));
        AppRobot.idleUntil(() -> AppRobot.texts(page).contains("Wang Fang shared"));
        // '2 files' counts both entries of the share, the deleted one included.
        assertTrue(AppRobot.texts(page).containsAll(List.of("My cloud disk", "2 files", "photo.png", "plan.pdf")));
        com.pelnevel.android.base.widget.LyRecyclerView list = page.findViewById(R.id.recyclerView);
        // Tapping the second row must give the deleted-file toast instead of opening the file.
        AppRobot.tap(AppRobot.row(list.getRecyclerView(), 1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.learn_The_file_has_been_deleted), AppRobot.toast());
    }
}
