package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.ArchivedClassBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Archived class callbacks. Every method leads with the isTeacher flag.
 */
public interface ArchivedClassView extends ActivityTag {
    void onArchivedClassLoaded(boolean isTeacher, String userId, String schoolId, ArchivedClassBean data);
    void onArchiveStatusChanged(boolean isTeacher, String userId, String schoolId);
    void onClassDeleted(boolean isTeacher, String userId, String schoolId);
}
