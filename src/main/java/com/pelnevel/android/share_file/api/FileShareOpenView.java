package com.pelnevel.android.share_file.api;

import com.pelnevel.android.share_file.bean.FileShareOpenBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Receives an opened share. FileShareViewListActivity ignores shareBean when state is false or
 * shareBean is null.
 */
public interface FileShareOpenView extends ActivityTag {

    /**
     * 打开分享
     *
     * @param state     状态
     * @param message   提示信息
     * @param shareBean 分享对象
     */
    void onShareOpened(boolean state, String message, FileShareOpenBean shareBean);
}
