/*
 * A single callback receiving a SelectOpenDetailBean with the success flag and message.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.SelectOpenDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface SelectOpenDetailView extends ActivityTag {
    void onSelectOpenDetailLoaded(boolean isSuccess, String message, SelectOpenDetailBean data);
}
