/*
 * Keeps a per-user list of recent cloud search keywords in CacheUtils, stored under
 * "CLOUD_SEARCH_HISTORY_" plus the user id. With no logged-in user, reads return an empty list and
 * writes do nothing. add moves a keyword to the front and keeps at most 10 entries.
 */
package com.pelnevel.android.cloud.history;

import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHistory {

    public static void add(String keyword){
        if(UserSessionUtils.getUserInfo() == null){
            return;
        }
        List<String> history = getHistory();
        if(history != null){
            // Removing an existing copy first means a repeated keyword moves to the front instead
            // of appearing twice. Removing it also frees a slot, so the cap below does not drop an
            // entry.
            if(history.contains(keyword)){
                history.remove(keyword);
            }
            // With 10 entries and a new keyword, the last (oldest) entry is dropped and the new
            // one goes to index 0, leaving 10.
            if(history.size() >= 10){
                history.remove(history.size() - 1);
            }
            history.add(0, keyword);
        }else{
            history = new ArrayList<>();
            history.add(keyword);
        }
        CacheUtils.put(buildKey(), history);
    }

    public static void clear(){
        if(UserSessionUtils.getUserInfo() == null){
            return;
        }
        CacheUtils.remove(buildKey());
    }

    public static void remove(String keyword){
        if(UserSessionUtils.getUserInfo() == null){
            return;
        }
        List<String> history = getHistory();
        if(history != null){
            if(history.contains(keyword)){
                history.remove(keyword);
            }
            CacheUtils.put(buildKey(), history);
        }
    }

    public static List<String> getHistory(){
        if(UserSessionUtils.getUserInfo() != null){
            // A missing cache entry becomes an empty list, so callers never get null.
            List<String> history = CacheUtils.get(buildKey(), List.class);
            if(history == null){
                history = new ArrayList<>();
            }
            return history;
        }else{
            return new ArrayList<>();
        }
    }

    private static String buildKey(){
        if(UserSessionUtils.getUserInfo() != null){
            // Keying by user id keeps each account's history separate; callers check for a user
            // before using this key.
            return "CLOUD_SEARCH_HISTORY_" + UserSessionUtils.getUserInfo().getUserId();
        }else{
            return null;
        }
    }

}
