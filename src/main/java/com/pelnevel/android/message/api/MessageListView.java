/*
 * Callbacks through which results of loading, deleting and marking messages read reach the list
 * screen, each with a success flag and error text.
 */
package com.pelnevel.android.message.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.message.bean.MessageListBean;

public interface MessageListView extends ActivityTag {
    void showMessageList(boolean success, String errMsg, MessageListBean data);

    void onMessageDeleted(boolean success, String errMsg, String messageId);

    void onMessageRead(boolean success, String errMsg, String messageId);
}
