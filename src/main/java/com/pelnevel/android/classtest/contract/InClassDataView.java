/*
 * Callback delivering in-class data as a list of beans, together with the success flag and
 * message.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.InClassDataBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

public interface InClassDataView extends ActivityTag {
    void onInClassData(boolean success, String message, List<InClassDataBean> list);
}
