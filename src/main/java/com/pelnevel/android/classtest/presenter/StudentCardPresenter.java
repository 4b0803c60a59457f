/*
 * Loads the current student's exam card for an ExamsStudentCardDetailView. It uses the same
 * getStudentExamCard request as ExamStudentCardPresenter, sent through
 * AuthRequestManager.requestWithRefresh. The outcome is reported through onStudentCard.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.classtest.contract.ExamsStudentCardDetailView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * 获取考试对应本人的考试卡
 */
public class StudentCardPresenter extends BasePresenter<ExamsStudentCardDetailView> {

    public StudentCardPresenter(ExamsStudentCardDetailView view) {
        super(view);
    }

    /**
     * studentId and examId go to getStudentExamCard in that order, and the reply is parsed into
     * one ExamsStudentCardBean.
     */
    public void loadStudentCard(String studentId, String examId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentExamCard(studentId, examId),
                new GsonCallback<ExamsStudentCardBean>(ExamsStudentCardBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // super.onFailure runs before the view learns of the failure.
                        super.onFailure(e);
                        if (getView() != null) {
                            // On failure the card is null, so the view must check the flag before
                            // reading it.
                            getView().onStudentCard(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(ExamsStudentCardBean result) {
                        if (getView() != null) {
                            getView().onStudentCard(true, "", result);
                        }
                    }
                });
    }

}
