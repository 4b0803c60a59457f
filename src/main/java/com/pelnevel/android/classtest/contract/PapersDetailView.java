/*
 * Single callback delivering a paper detail bean with success flag and message to the implementing
 * view.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.PapersDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface PapersDetailView extends ActivityTag {
    void onPapersDetail(boolean success, String message, PapersDetailsBean bean);
}
