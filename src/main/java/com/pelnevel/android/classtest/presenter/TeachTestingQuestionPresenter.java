/*
 * Fetches paper and question details for a teacher and changes questions: it deletes or updates a
 * question, and scores or rescores one user's answer, reporting each outcome to a
 * TeachQuestionsView. Each method builds a TestingApi with RetrofitClient.create2, passes the call
 * to AuthRequestManager.requestWithRefresh, and handles the reply in an anonymous GsonCallback.
 * Success reports true, an empty message and the parsed bean where there is one. Failure first
 * runs the base onFailure, then reports false and the exception message. The class keeps no fields
 * of its own, so its methods can be called in any order, and results reach the view only while
 * getView() is non-null.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.classtest.bean.TeachTestingQuestionsFullDetailsBean;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.classtest.contract.TeachQuestionsView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 教室试卷试题详情
 */

public class TeachTestingQuestionPresenter extends BasePresenter<TeachQuestionsView> {

    public TeachTestingQuestionPresenter(TeachQuestionsView testingQuestionsView) {
        super(testingQuestionsView);
    }

    /**
     * 获取老师下的试卷考试成绩试卷信息
     *
     * @param paperId 试卷ID
     * @param examsId 考试ID
     */
    public void getTeachersPaperDetails(String paperId, String examsId) {
        // This sends the same request as ExamsRankPresenter.getPaperDetails and reports through
        // the same onPaperDetail signature, paper ID first and exam ID second.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .getPaperDetail(paperId, examsId), new GsonCallback<TeachersTestingPaperDetailsBean>(TeachersTestingPaperDetailsBean.class) {

            @Override
            public void onResult(TeachersTestingPaperDetailsBean obj) {
                if (getView() != null)
                    getView().onPaperDetail(true, "", obj);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onPaperDetail(false, e.getMessage(), null);
            }
        });
    }

    /**
     * 老师试卷试题操作
     *
     * @param paperId    试卷ID
     * @param questionId 试题ID
     */
    public void getTeachTestingQuestions(String paperId, String questionId) {
        // This calls getQuestionFullDetail, and getTeachTestingQuestionsDetails below calls
        // getTeacherQuestionDetail. Both report through onQuestionFullDetail with the same bean
        // type, so the callback alone does not tell the view which of the two requests answered.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .getQuestionFullDetail(paperId, questionId), new GsonCallback<TeachTestingQuestionsFullDetailsBean>(TeachTestingQuestionsFullDetailsBean.class) {

            @Override
            public void onResult(TeachTestingQuestionsFullDetailsBean obj) {
                if (getView() != null)
                    getView().onQuestionFullDetail(true, "", obj);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                // On failure the bean argument is null, so an onQuestionFullDetail implementation
                // must check the success flag before it uses the bean.
                if (getView() != null)
                    getView().onQuestionFullDetail(false, e.getMessage(), null);
            }
        });
    }


    /**
     * 获取老师下的试卷试题操作
     *
     * @param paperId    试卷ID
     * @param questionId 试题ID
     */
    public void getTeachTestingQuestionsDetails(String paperId, String questionId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .getTeacherQuestionDetail(paperId, questionId), new GsonCallback<TeachTestingQuestionsFullDetailsBean>(TeachTestingQuestionsFullDetailsBean.class) {

            @Override
            public void onResult(TeachTestingQuestionsFullDetailsBean obj) {
                if (getView() != null)
                    getView().onQuestionFullDetail(true, "", obj);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onQuestionFullDetail(false, e.getMessage(), null);
            }
        });
    }


    /**
     * 课堂教师删除题目
     *
     * @param testQuestionId 试题ID
     * @param uuid           教室ID
     */
    public void deleteQuestion(String testQuestionId, String uuid) {
        // The reply body is ignored. onQuestionDeleted receives only the flag and message, not the
        // question ID, so the view has to remember which question it asked to delete.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .deleteTestingQuestion(testQuestionId, uuid), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object obj) {
                if (getView() != null)
                    getView().onQuestionDeleted(true, "");
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onQuestionDeleted(false, e.getMessage());
            }
        });
    }

    /**
     * 课堂教师修改题目
     *
     * @param testQuestionId 试题ID
     * @param uuid           教室ID
     */
    public void updateQuestion(String testQuestionId, String uuid) {
        // Only the question ID and uuid are sent, and no edited content goes with them. The
        // outcome goes to onSaved, not onQuestionDeleted.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .updateTestingQuestion(testQuestionId, uuid), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object obj) {
                if (getView() != null)
                    getView().onSaved(true, "");
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onSaved(false, e.getMessage());
            }
        });
    }

    // 题目评分
    public void submitScore(String testQuestionId, String userId, String score, String uuid) {
        // A new map is built on each call, so separate submissions never share a body. score is
        // sent as the string the caller passed, with no parsing or range check here.
        Map<String, String> options = new HashMap<>();
        options.put("score", score);
        options.put("uuid", uuid);
        // Here score and uuid travel in a JSON body. In updatePoint they are passed as separate
        // arguments to updatePoint.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .postQuestionPoint(testQuestionId, userId, RequestBodyUtils.toJsonBody(options)), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(Object obj) {
                // testQuestionId, userId and score are echoed back on both outcomes, so the view can
                // match the result to the question it scored. The anonymous callback can capture
                // them because the parameters are never reassigned.
                if (getView() != null)
                    getView().onQuestionResult(true, "", testQuestionId, userId, score);
            }

            @Override
            public void onFailure(ApiException e) {
                // Both scoring methods report through onQuestionResult with the same arguments, so
                // the view handles a first score and a changed score in one place.
                super.onFailure(e);
                if (getView() != null)
                    getView().onQuestionResult(false, e.getMessage(), testQuestionId, userId, score);
            }
        });
    }

    // 修改题目得分
    public void updatePoint(String testQuestionId, String userId, String score, String uuid) {
        // Outcomes are reported exactly as in submitScore, so a single view handler can update the
        // displayed score after either call.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .updatePoint(testQuestionId, userId, score, uuid), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(Object obj) {
                if (getView() != null)
                    getView().onQuestionResult(true, "", testQuestionId, userId, score);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onQuestionResult(false, e.getMessage(), testQuestionId, userId, score);
            }
        });
    }
}
