/*
 * Loads the two home-page course lists for a CourseListView: the courses the user learns and the
 * courses the user can teach. Both methods take the same tenant, term and slide arguments and call
 * their own HomeApi method through AuthRequestManager.requestWithRefresh. ListCallback parses each
 * body as a list of CourseBean. Each list has its own view callback, so the view can tell which
 * list a result belongs to.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.contract.CourseListView;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.home_page.bean.CourseBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

public class CoursePresenter extends BasePresenter<CourseListView> {

    public CoursePresenter(CourseListView view) {
        super(view);
    }

    /**
     * 请求我学的课程（主页）
     *
     * @param tenantId      租户id
     * @param classTimeCode 学期
     * @param slide         是否滑动
     */
    public void loadCourses(final String tenantId, final String classTimeCode, final boolean slide) {
        // slide is only forwarded as a request parameter; nothing else here reads it.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).listLearnCourses(tenantId, classTimeCode, slide), new ListCallback<CourseBean>(CourseBean.class) {
            @Override
            public void onResult(List<CourseBean> result) {
                if (view != null)
                    view.onLearnCoursesLoaded(true, "", "", result);
            }

            @Override
            public void onFailure(ApiException e) {
                // The inherited failure handling runs first, and then the view gets the status,
                // the message and a null list.
                super.onFailure(e);
                if (view != null)
                    view.onLearnCoursesLoaded(false, e.getStatus(), e.getMessage(), null);
            }
        });
    }

    /**
     * 请求可教课程（主页）
     *
     * @param tenantId      租户id
     * @param classTimeCode 学期
     * @param slide         是否滑动
     */
    public void loadOtherCourses(final String tenantId, final String classTimeCode, final boolean slide) {
        // This has the same shape as loadCourses but calls listTeachCourses and reports through
        // onTeachCoursesLoaded, so a failure in one list leaves the other's callback untouched.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).listTeachCourses(tenantId, classTimeCode, slide), new ListCallback<CourseBean>(CourseBean.class) {
            @Override
            public void onResult(List<CourseBean> result) {
                if (view != null)
                    view.onTeachCoursesLoaded(true, "", "", result);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (view != null)
                    view.onTeachCoursesLoaded(false, e.getStatus(), e.getMessage(), null);
            }
        });
    }

}
