/*
 * Reads, updates, changes the status of and deletes one course by id on behalf of a
 * CourseSettingView. Each method sends one HomeApi request through
 * AuthRequestManager.requestWithRefresh and answers through its own view method, so the view can
 * tell which action a result belongs to. Only loadSettings returns data, a CourseSettingBean; the
 * other three parse the body as a String and discard it. Failures pass the ApiException status and
 * message, and none of these callbacks call the inherited onFailure.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.contract.CourseSettingView;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.home_page.bean.CourseSettingBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class CourseSettingPresenter extends BasePresenter<CourseSettingView> {

    public CourseSettingPresenter(CourseSettingView view) {
        super(view);
    }

    /**
     * 请求课程设置
     *
     * @param courseId 课程id
     */
    public void loadSettings(String courseId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).getCourse(courseId), new GsonCallback<CourseSettingBean>(CourseSettingBean.class) {
            @Override
            public void onResult(CourseSettingBean bean) {
                // Together with the true flag, empty status and message strings stand for success.
                if (view != null)
                    view.onCourseSettingLoaded(true, "", "", bean);
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the view gets null in place of the CourseSettingBean.
                if (view != null)
                    view.onCourseSettingLoaded(false, e.getStatus(), e.getMessage(), null);
            }
        });
    }

    /**
     * Sends courseId to deleteCourse. The view learns only of success, or of the failure's status
     * and message.
     */
    public void deleteCourse(String courseId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).deleteCourse(courseId), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                if (view != null)
                    view.onCourseDeleted(true, "", "");
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onCourseDeleted(false, e.getStatus(), e.getMessage());
            }
        });
    }

    /**
     * 更新设置
     *
     * @param courseId 课程id
     */
    public void updateCourseStatus(String courseId, boolean status) {
        // status is sent as the new status for courseId, and the view learns only whether
        // the change succeeded.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).updateCourseStatus(courseId, status), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                if (view != null)
                    view.onCourseStatusChanged(true, "", "");
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onCourseStatusChanged(false, e.getStatus(), e.getMessage());
            }
        });
    }

    /**
     * @param courseId 课程id
     */
    public void updateCourse(String courseId, RequestBody requestBody) {
        // requestBody is built by the caller and sent as is, so its content type and fields are
        // the caller's responsibility.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).updateCourse(courseId, requestBody), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                if (view != null)
                    view.onCourseUpdated(true, "", "");
            }

            @Override
            public void onFailure(ApiException e) {
                // Failure reports the status and message with no data, the same as deleteCourse
                // and updateCourseStatus.
                if (view != null)
                    view.onCourseUpdated(false, e.getStatus(), e.getMessage());
            }
        });
    }

}
