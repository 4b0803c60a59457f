/*
 * Keeps the logged-in user in CacheUtils under USER_INFO_TAG, storing the access token and token
 * type alongside under their own keys; a user counts as logged in when that cached object exists.
 * Storing a user while none is cached first calls Downloader.removeAll(false) and
 * DownloadManager.restoreAll(), swallowing any exception they throw. isStudent, isTeacher and
 * setUserType read the cached user and assume one is present.
 */
package com.pelnevel.android.base.utils;

import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.ly_android_library.utils.CacheUtils;

import lib.net.server.Downloader;

/**
 * 用户会话相关的工具类
 */

public class UserSessionUtils {

    /**
     * Reads the cache twice and returns null when no user is stored.
     */
    public static String getRefreshToken2() {
        if (null == getUserInfo()) {
            return null;
        }
        return getUserInfo().getRefreshToken();
    }

    public static UserInfoBean getUserInfo() {
        return CacheUtils.get("USER_INFO_TAG", UserInfoBean.class);
    }

    public static boolean isLogin() {
        return getUserInfo() != null;
    }

    /**
     * Throws NullPointerException when no user is cached, so check isLogin first; the same holds
     * for isTeacher.
     */
    public static boolean isStudent() {
        return "STUDENT".equals(getUserInfo().getUserType());
    }

    public static boolean isTeacher() {
        return "TEACHER".equals(getUserInfo().getUserType());
    }

    /**
     * Removes the three keys storeUserInfo writes, after which isLogin returns false.
     */
    public static void clearUserInfo() {
        CacheUtils.remove("ACCESSTOKEN_TAG");
        CacheUtils.remove("ACCESSTOKEN_TYPE_TAG");
        CacheUtils.remove("USER_INFO_TAG");
    }

    public static void saveUserInfo(UserInfoBean user) {
        storeUserInfo(user, false);
    }

    /**
     * 存储用户信息
     *
     * @param user
     * @param cleanFirst
     */
    public static void storeUserInfo(UserInfoBean user, boolean cleanFirst) {
        // The download calls run only when no user is cached yet, as on a first login or after
        // clearUserInfo.
        if (null == getUserInfo()) {
            try {
                Downloader.getInstance().removeAll(false);
                DownloadManager.getInstance().restoreAll();
            } catch (Exception e) {
            }
        }

        if (null != user) {
            // Stamps the current time when cleanFirst is set or no time is recorded: a fresh user
            // with time 0 gets now. saveUserInfo passes false, so an existing stamp is kept.
            if (cleanFirst || user.getRefreshTokenTime() <= 0) {
                user.setRefreshTokenTime(System.currentTimeMillis());
            }
            CacheUtils.put("ACCESSTOKEN_TAG", user.getAccessToken());
            CacheUtils.put("ACCESSTOKEN_TYPE_TAG", user.getTokenType());
        }
        // Runs for a null user too, while the token keys are then left as they were.
        CacheUtils.put("USER_INFO_TAG", user);
    }

    /**
     * 设置用户类型
     *
     * @param isStudent true-学生；false-教师
     */
    public static void setUserType(boolean isStudent) {
        // Throws NullPointerException when no user is cached; the change goes back through
        // saveUserInfo, which keeps the refresh-token time.
        final UserInfoBean user = getUserInfo();
        if (isStudent) {
            user.setUserType("STUDENT");
        } else {
            user.setUserType("TEACHER");
        }
        saveUserInfo(user);
    }
}
