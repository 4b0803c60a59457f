/*
 * Fetches the class times that clash with one class time in a given week and hands the result to a
 * ConflictView. The request goes through AuthRequestManager.requestWithRefresh. ListCallback
 * parses the response into a list of TimetableCourseBean. Both outcomes arrive through the same
 * showConflicts call.
 */
package com.pelnevel.android.timetable.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;
import com.pelnevel.android.timetable.bean.TimetableCourseBean;
import com.pelnevel.android.timetable.contract.ConflictView;
import com.pelnevel.android.timetable.contract.TimetableApi;

import java.util.List;

/**
 * Loads the courses that clash with one class time in a week.
 */
public class CourseDetailPresenter extends BasePresenter<ConflictView> {

    public CourseDetailPresenter(ConflictView view) {
        super(view);
    }

    /**
     * getConflicts takes userId, classTimeId and weekOffset in that order, which differs from this
     * method's own parameter order.
     */
    public void loadConflicts(String classTimeId, int weekOffset, String userId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TimetableApi.class).getConflicts(userId, classTimeId, weekOffset), new ListCallback<TimetableCourseBean>(TimetableCourseBean.class) {
            @Override
            public void onFailure(ApiException e) {
                // Results are dropped when view is null.
                if (view != null) {
                    // A failure passes the exception's status and message with a null list.
                    view.showConflicts(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(List<TimetableCourseBean> list) {
                if (view != null) {
                    // On success, status and message are empty strings and the parsed list is
                    // passed unchanged.
                    view.showConflicts(true, "", "", list);
                }
            }
        });
    }
}
