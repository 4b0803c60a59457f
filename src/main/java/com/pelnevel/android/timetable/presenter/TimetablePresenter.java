/*
 * Fetches one week of the user's timetable and reports it to a TimetableDataView. The request goes
 * through AuthRequestManager.requestWithRefresh. GsonCallback parses the response into a
 * CourseListBean. Success and failure both arrive through showTimetable with a flag, a status, a
 * message and the bean.
 */
package com.pelnevel.android.timetable.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.timetable.bean.CourseListBean;
import com.pelnevel.android.timetable.contract.TimetableApi;
import com.pelnevel.android.timetable.contract.TimetableDataView;

/**
 * Loads one week of the user's timetable.
 */
public class TimetablePresenter extends BasePresenter<TimetableDataView> {

    public TimetablePresenter(TimetableDataView view) {
        super(view);
    }

    /**
     * @param weekOffset 0 this week, -1 last week, 1 next week
     */
    public void loadCourseTable(int weekOffset, String userId) {
        // getCourseTable takes userId first and weekOffset second, the reverse of this method's
        // parameters.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TimetableApi.class).getCourseTable(userId, weekOffset), new GsonCallback<CourseListBean>(CourseListBean.class) {
            @Override
            public void onFailure(ApiException e) {
                // Results are dropped when view is null.
                if (view != null) {
                    // A failure passes the exception's status and message with a null bean.
                    view.showTimetable(false, e.getStatus(), e.getMessage(), null);
                }
            }

            @Override
            public void onResult(CourseListBean bean) {
                if (view != null) {
                    // On success, status and message are empty strings.
                    view.showTimetable(true, "", "", bean);
                }
            }
        });
    }
}
