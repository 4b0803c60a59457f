/*
 * Submits an exam paper and loads the current student's exam card for an ExamsStudentCardView.
 * Both methods hand a TestingApi call to AuthRequestManager.requestWithRefresh. submitExam parses
 * the reply as an Object it never reads and reports only a flag and a message through
 * onExamSubmitted. loadExamStudentCard reports an ExamsStudentCardBean through onStudentCard.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.classtest.contract.ExamsStudentCardView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * 获取考试对应本人的考试卡
 */
public class ExamStudentCardPresenter extends BasePresenter<ExamsStudentCardView> {

    public ExamStudentCardPresenter(ExamsStudentCardView view) {
        super(view);
    }

    /**
     * examPaperId is the only input to postExamPaper, and no body is built here.
     */
    public void submitExam(String examPaperId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).postExamPaper(examPaperId),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onExamSubmitted(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object result) {
                        if (getView() != null) {
                            // Success carries no payload, only true and an empty message.
                            getView().onExamSubmitted(true, "");
                        }
                    }
                });
    }

    /**
     * studentId and examId go to getStudentExamCard in that order. StudentCardPresenter makes the
     * same request.
     */
    public void loadExamStudentCard(String studentId, String examId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentExamCard(studentId, examId),
                new GsonCallback<ExamsStudentCardBean>(ExamsStudentCardBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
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
