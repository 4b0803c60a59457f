package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.ScreenSnapshotListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * There are four separate callbacks. Only onSnapshotSaved carries a string, named snapshotId, alongside
 * the flag and message.
 */
public interface ScreenSnapshotView extends ActivityTag {
    void onScreenSnapshotsLoaded(boolean isSuccess, String message, ScreenSnapshotListBean data);
    void onCurrentScreenshotResult(boolean isSuccess, String message);
    void onSnapshotSaved(boolean isSuccess, String message, String snapshotId);
    void onSnapshotDeleted(boolean isSuccess, String message);
}
