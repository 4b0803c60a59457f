/*
 * Posts an exam and loads a student's course classes for a CourseClassView. submitData sends a
 * ready RequestBody through postExam. It parses the reply as a plain Object that is never read and
 * reports only a flag and a message through onExamPosted. loadCourseClasses fetches
 * getTeacherCoursesSimple for studentId plus options and passes the list to onCourseClassList.
 * Both hand their call to AuthRequestManager.requestWithRefresh, and both skip the view when
 * getView() returns null.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.CourseClassBean;
import com.pelnevel.android.classtest.contract.CourseClassView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 获取课堂考试所需课程列表
 */
public class CourseClassPresenter extends BasePresenter<CourseClassView> {

    public CourseClassPresenter(CourseClassView view) {
        super(view);
    }

    /**
     * jsonBody must already be a serialized request body, because this method neither builds nor
     * checks it.
     */
    public void submitData(RequestBody jsonBody) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).postExam(jsonBody),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // onExamPosted carries no payload on either path.
                            getView().onExamPosted(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object result) {
                        // The Object result is discarded, so success is reported only as true with
                        // an empty message.
                        if (getView() != null) {
                            getView().onExamPosted(true, "");
                        }
                    }
                });
    }

    /**
     * studentId and options go unchanged to getTeacherCoursesSimple, and each list element is
     * parsed as a CourseClassBean.
     */
    public void loadCourseClasses(String studentId, Map<String, Object> options) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getTeacherCoursesSimple(studentId, options),
                new ListCallback<CourseClassBean>(CourseClassBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // Failure sends null rather than an empty list, so the view must not
                            // iterate the list without checking the flag.
                            getView().onCourseClassList(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(List<CourseClassBean> result) {
                        if (getView() != null) {
                            getView().onCourseClassList(true, "", result);
                        }
                    }
                });
    }


}
