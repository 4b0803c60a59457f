package com.pelnevel.android.share_file.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Receives the result of creating a share. FileShareActivity reads fileShareId only when state is
 * true.
 */
public interface FileShareCreateView extends ActivityTag {

    /**
     * 创建分享
     *
     * @param state   状态
     * @param message 提示信息
     */
    void onShareCreated(boolean state, String message, String fileShareId);

}
