/*
 * Drives the exam-detail screen. startExam asks the server to begin an exam, and loadExamDetail
 * fetches that exam's details. Each reports back through StudentExamsDetailView. Both send a
 * TestingApi call through AuthRequestManager.requestWithRefresh with an anonymous callback, return
 * at once and answer later. The presenter keeps no state between the two, so the order they are
 * called in is left to the view.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.StudentExamsDetailsBean;
import com.pelnevel.android.classtest.contract.StudentExamsDetailView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class ExamDetailPresenter extends BasePresenter<StudentExamsDetailView> {

    public ExamDetailPresenter(StudentExamsDetailView view) {
        super(view);
    }

    /**
     * 开始考试
     */
    public void startExam(String id) {
        // The reply body is ignored and onExamStarted gets only a flag and a message. A view that
        // wants the exam's new details has to call loadExamDetail itself afterwards.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).startStudentExam(id),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base class handles the failure first, then the view hears of it.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onExamStarted(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object entity) {
                        if (getView() != null) {
                            // Success is signalled by true and an empty message, never by a null
                            // message.
                            getView().onExamStarted(true, "");
                        }
                    }
                });
    }

    /**
     * 加载考试详情
     */
    public void loadExamDetail(String id) {
        // The exam is fetched by the same id that startExam takes, and the reply is parsed into
        // StudentExamsDetailsBean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentExam(id),
                new GsonCallback<StudentExamsDetailsBean>(StudentExamsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // Failure passes a null bean, so onStudentExamDetail must read the
                            // flag before touching the entity.
                            getView().onStudentExamDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(StudentExamsDetailsBean entity) {
                        if (getView() != null) {
                            getView().onStudentExamDetail(true, "", entity);
                        }
                    }
                });
    }
}
