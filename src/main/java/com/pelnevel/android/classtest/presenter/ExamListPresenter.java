/*
 * Lists a class's exams and deletes single exams for an ExamsListView. Both methods hand a
 * TestingApi call to AuthRequestManager.requestWithRefresh. loadExamList reports an ExamsListBean
 * through onExamList. deleteExam ignores the reply body and reports through onExamDeleted along
 * with the id it was given.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.ExamsListBean;
import com.pelnevel.android.classtest.contract.ExamsListView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class ExamListPresenter extends BasePresenter<ExamsListView> {

    public ExamListPresenter(ExamsListView view) {
        super(view);
    }

    /**
     * classId and options go unchanged to getExams, and the reply is parsed into one
     * ExamsListBean.
     */
    public void loadExamList(String classId, Map<String, Object> options) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getExams(classId, options),
                new GsonCallback<ExamsListBean>(ExamsListBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // On failure the list bean is null, so the view must check the flag
                            // before reading it.
                            getView().onExamList(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(ExamsListBean result) {
                        if (getView() != null) {
                            getView().onExamList(true, "", result);
                        }
                    }
                });
    }

    /**
     * examId is captured by both callbacks and echoed back to onExamDeleted, so the view can tell
     * which exam each outcome belongs to.
     */
    public void deleteExam(String examId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).deleteExam(examId),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // Unlike the load methods, failure still passes the real examId rather
                            // than null.
                            getView().onExamDeleted(false, e.getMessage(), examId);
                        }
                    }

                    @Override
                    public void onResult(Object result) {
                        if (getView() != null) {
                            // The Object result is unused, so success is just true, an empty
                            // message and the id.
                            getView().onExamDeleted(true, "", examId);
                        }
                    }
                });
    }
}
