/*
 * Callback delivering a user ranking list; onRankList matches the one in ExamsRankPaperView, with
 * the same bean type.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

/**
 * 用户排行列表
 */
public interface ExamsUsersRankView extends ActivityTag {
    void onRankList(boolean success, String message, List<ExamsUsersRankBean> list);
}
