/*
 * Callbacks for loading the folder tree, creating a folder (which comes back as a record) and
 * moving items, each with a success flag and a message.
 */
package com.pelnevel.android.cloud.api;

import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.cloud.bean.CloudDiskTreeBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface CloudDiskTreeView extends ActivityTag {

    void onTreeLoaded(boolean success, String msg, CloudDiskTreeBean treeBean);

    void onCreateFolderResult(boolean success, String msg, CloudDiskBean.RecordsBean folder);

    void onMoveResult(boolean success, String msg);
}
