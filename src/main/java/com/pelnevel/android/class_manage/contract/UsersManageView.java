/*
 * Implemented by AddUsersActivity: showUsers receives each page of users, and showAddResult the
 * outcome of adding the selected ones.
 */
package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.class_manage.bean.UsersManageBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface UsersManageView extends ActivityTag {

    void showUsers(boolean success, String code, String message, UsersManageBean data);

    void showAddResult(boolean success, String code, String message);

}
