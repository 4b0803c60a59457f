/*
 * Keeps each user's search terms in CacheUtils, in separate lists for teaching and study mode,
 * each keyed by the user id. Every operation first checks for a logged-in user; without one, reads
 * return an empty list and writes do nothing. addHistory keeps the newest term first and caps the
 * list at ten.
 */
package com.pelnevel.android.teaching_res.history;

import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：搜索历史记录
 */
public class SearchHistory {

    /**
     * The key is the prefix plus the user id, and study mode adds "STUDY" to the prefix. It
     * returns null without a user, which every caller avoids by checking for a user first.
     */
    private static String getHistoryKey(boolean isTeaching) {
        return UserSessionUtils.getUserInfo() != null ?
                isTeaching ? "TEACHING_RES_SEARCH_HISTORY_" + UserSessionUtils.getUserInfo().getUserId()
                        : "TEACHING_RES_SEARCH_HISTORY_STUDY" + UserSessionUtils.getUserInfo().getUserId()
                : null;
    }

    public static List<String> getHistory(boolean isTeaching) {
        List<String> lastList = new ArrayList<>();
        if (UserSessionUtils.getUserInfo() != null) {
            // The cached value is read as a raw List, and a missing entry becomes an empty list.
            lastList = CacheUtils.get(getHistoryKey(isTeaching), List.class);
            if (null == lastList) {
                lastList = new ArrayList<>();
            }
        }
        return lastList;
    }

    public static void clearHistory(boolean isTeaching) {
        if (UserSessionUtils.getUserInfo() != null) {
            CacheUtils.remove(getHistoryKey(isTeaching));
        }
    }

    /**
     * Example: with ten stored terms, a new term causes the last one to be dropped and the new
     * term goes first, leaving ten. A term already present is moved to the front with nothing
     * dropped, because removing it brings the size down to nine.
     */
    public static void addHistory(boolean isTeaching, String historyStr) {
        if (UserSessionUtils.getUserInfo() != null) {
            List<String> lastList = getHistory(isTeaching);
            if (lastList != null) {
                //如果存在删除，以便显示在最前面
                if (lastList.contains(historyStr)) {
                    lastList.remove(historyStr);
                }
                //限制个数
                if (lastList.size() >= 10) {
                    lastList.remove(lastList.size() - 1);
                }
                //添加至第一个
                lastList.add(0, historyStr);
            } else {
                lastList = new ArrayList<>();
                lastList.add(historyStr);
            }
            CacheUtils.put(getHistoryKey(isTeaching), lastList);
        }
    }

    /**
     * Without a user this returns at once. Otherwise the list is written back even when the term
     * was not in it.
     */
    public static void removeHistory(boolean isTeaching, String history) {
        if (UserSessionUtils.getUserInfo() == null) {
            return;
        }
        List<String> lastList = getHistory(isTeaching);
        if (lastList != null) {
            if (lastList.contains(history)) {
                lastList.remove(history);
            }
            CacheUtils.put(getHistoryKey(isTeaching), lastList);
        }
    }

}
