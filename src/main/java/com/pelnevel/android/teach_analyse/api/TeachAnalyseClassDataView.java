/*
 * Callback that delivers a class analysis data load result as a success flag, code, message and
 * the class data bean.
 */
package com.pelnevel.android.teach_analyse.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.teach_analyse.bean.TeachAnalyseClassDataBean;

public interface TeachAnalyseClassDataView extends ActivityTag {

    /**
     * 展示班级分析数据
     */
    void showClassAnalyseData(boolean isSuccess, String code, String message, TeachAnalyseClassDataBean bean);
}
