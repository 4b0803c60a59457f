/*
 * Loads two things for a ClassroomRecordsView: a classroom's opened coursewares and its records.
 * Each method builds its call from a TestingApi created by RetrofitClient and hands it, with a
 * callback, to AuthRequestManager.requestWithRefresh. Coursewares come back as a list through a
 * ListCallback, and records come back as one bean through a GsonCallback. On failure the view gets
 * false, the exception message and null. On success it gets true, an empty message and the result.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.ClassroomCoursewaresOpenBean;
import com.pelnevel.android.classtest.bean.ClassroomRecordsBean;
import com.pelnevel.android.classtest.contract.ClassroomRecordsView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;
import java.util.Map;

/**
 * 获取课堂已开放课件和课堂记录
 */
public class ClassroomPresenter extends BasePresenter<ClassroomRecordsView> {

    public ClassroomPresenter(ClassroomRecordsView view) {
        super(view);
    }

    /**
     * 课件展示
     *
     * @param classroomCode
     */
    public void loadClassroomCoursewares(String classroomCode) {
        // classroomCode goes unchanged to getOpenedCoursewares, and each list element is parsed as
        // a ClassroomCoursewaresOpenBean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getOpenedCoursewares(classroomCode),
                new ListCallback<ClassroomCoursewaresOpenBean>(ClassroomCoursewaresOpenBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // super.onFailure runs before the view is told, so the base callback's own
                        // failure handling comes first.
                        super.onFailure(e);
                        // When getView() returns null the result is dropped and no view method is
                        // called.
                        if (getView() != null) {
                            getView().onCoursewares(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(List<ClassroomCoursewaresOpenBean> result) {
                        if (getView() != null) {
                            getView().onCoursewares(true, "", result);
                        }
                    }
                });
    }

    /**
     * 课堂记录获取
     *
     * @param options
     */
    public void loadClassroomRecords(Map<String, Object> options) {
        // The options map goes unchanged to getClassroomRecords, so the caller decides everything
        // it contains.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getClassroomRecords(options),
                new GsonCallback<ClassroomRecordsBean>(ClassroomRecordsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // The records bean is null on failure, so the view must check the flag
                            // before reading it.
                            getView().onRecords(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(ClassroomRecordsBean result) {
                        if (getView() != null) {
                            getView().onRecords(true, "", result);
                        }
                    }
                });
    }
}
