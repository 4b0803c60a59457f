/*
 * Gives a HomeworkTeacherView two independent loads keyed by the same teacher homework id: the
 * general homework detail and the teacher-side detail. Each is sent through
 * AuthRequestManager.requestWithRefresh and answered through its own view callback,
 * onHomeworkDetailLoaded or onTeacherDetailLoaded. A screen can therefore start both and handle
 * them as they arrive, in either order. Failures carry the ApiException's status and message with
 * a null bean.
 */
package com.pelnevel.android.homework.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.homework.api.HomeworkApi;
import com.pelnevel.android.homework.api.HomeworkTeacherView;
import com.pelnevel.android.homework.bean.HomeworkDetailBean;
import com.pelnevel.android.homework.bean.HomeworkTeacherDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class HomeworkTeacherDetailPresenter extends BasePresenter<HomeworkTeacherView> {
    public HomeworkTeacherDetailPresenter(HomeworkTeacherView teacherView) {
        super(teacherView);
    }

    /**
     * Calls getHomework, the same request HomeworkDetailPresenter uses, with
     * teacherHomeworkId as its argument. The result arrives as a HomeworkDetailBean through
     * onHomeworkDetailLoaded, or as null on failure.
     */
    public void getHomeworkDetail(String teacherHomeworkId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).getHomework(teacherHomeworkId),
                new GsonCallback<HomeworkDetailBean>(HomeworkDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The null check on view runs when the response arrives, not when the
                        // request starts, so a view cleared in between gets no callback.
                        if (view != null) {
                            view.onHomeworkDetailLoaded(false, e.getStatus(), e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(HomeworkDetailBean homeworkDetailBean) {
                        if (view != null) {
                            view.onHomeworkDetailLoaded(true, "", "", homeworkDetailBean);
                        }
                    }
                });
    }

    /**
     * Takes the same id as getHomeworkDetail but sends it to getTeacherHomeworkDetail and parses
     * the result as a HomeworkTeacherDetailBean.
     * TeacherHomeworkPresenter.loadTeacherHomeworkDetail sends the same request and reports
     * through a callback of the same name.
     */
    public void getTeacherDetail(String teacherHomeworkId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).getTeacherHomeworkDetail(teacherHomeworkId),
                new GsonCallback<HomeworkTeacherDetailBean>(HomeworkTeacherDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onTeacherDetailLoaded(false, e.getStatus(), e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(HomeworkTeacherDetailBean homeworkTeacherDetailBean) {
                        if (view != null) {
                            view.onTeacherDetailLoaded(true, "", "", homeworkTeacherDetailBean);
                        }
                    }
                });
    }
}
