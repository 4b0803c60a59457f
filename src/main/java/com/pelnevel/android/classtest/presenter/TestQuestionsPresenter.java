/*
 * Serves a QuestionsDetailView with four requests: a course question by id, an exam's detail, a
 * score update, and a teaching exam's questions of one type. Each method builds its call from a
 * TestingApi created by RetrofitClient and hands it, with a callback, to
 * AuthRequestManager.requestWithRefresh. The three loads use a GsonCallback with their bean class,
 * while submitAnswers parses the reply as a plain Object it never reads. Each callback calls
 * super.onFailure before anything else on failure, and reaches the view only when getView() is not
 * null. Each request reports to its own view method, so the view can tell which request answered.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean;
import com.pelnevel.android.classtest.contract.QuestionsDetailView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

/**
 * 课堂测评
 */
public class TestQuestionsPresenter extends BasePresenter<QuestionsDetailView> {

    public TestQuestionsPresenter(QuestionsDetailView view) {
        super(view);
    }

    /**
     * questionId goes unchanged to getCourseQuestion, and the reply is parsed into one
     * CourseQuestionsDetailsBean.
     */
    public void loadCourseQuestions(String questionId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getCourseQuestion(questionId),
                new GsonCallback<CourseQuestionsDetailsBean>(CourseQuestionsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // Failure passes a null bean, so the view must check the flag before
                            // reading it.
                            getView().onCourseQuestionDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(CourseQuestionsDetailsBean result) {
                        if (getView() != null) {
                            // Success passes true, an empty message and the bean as parsed.
                            getView().onCourseQuestionDetail(true, "", result);
                        }
                    }
                });
    }

    /**
     * 获取考试详情
     */
    public void loadExamDetails(String examId) {
        // This is the same getExam request as in ExamDetailsPresenter, but it reports through
        // onExamDetail of QuestionsDetailView.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getExam(examId),
                new GsonCallback<ExamsDetailsBean>(ExamsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // On failure the exam bean is null and the message comes from the
                            // exception.
                            getView().onExamDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(ExamsDetailsBean result) {
                        if (getView() != null) {
                            getView().onExamDetail(true, "", result);
                        }
                    }
                });
    }

    /**
     * jsonBody must already hold the serialized payload for updateExamPoint. The three strings are
     * final so that the anonymous callback can capture them.
     */
    public void submitAnswers(RequestBody jsonBody, final String questionId, final String userId, final String score) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class)
                        .updateExamPoint(jsonBody),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base failure handling runs before the view is told the score update
                        // failed.
                        super.onFailure(e);
                        if (getView() != null) {
                            // questionId, userId and score are not sent with the
                            // request. They are echoed back on both paths so the view can match
                            // the result to the answered question.
                            getView().onPointResult(false, e.getMessage(), questionId, userId, score);
                        }
                    }

                    @Override
                    public void onResult(Object result) {
                        // The Object result is ignored, so success is signalled only by true and
                        // an empty message, with the same three values echoed back.
                        if (getView() != null) {
                            getView().onPointResult(true, "", questionId, userId, score);
                        }
                    }
                });
    }

    /**
     * 获取课堂测评题目详情
     *
     * @param teachingExamId
     * @param typeId
     */
    public void loadTeachingExamQuestions(String teachingExamId, String typeId) {
        // teachingExamId and typeId go to getExamQuestion in that order, and the reply is parsed
        // into one TeachingExamsQuestionsDetailsBean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getExamQuestion(teachingExamId, typeId),
                new GsonCallback<TeachingExamsQuestionsDetailsBean>(TeachingExamsQuestionsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // A null bean is passed on failure. These results go to
                            // onTeachingQuestionDetail, kept apart from onCourseQuestionDetail
                            // although both carry question details.
                            getView().onTeachingQuestionDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(TeachingExamsQuestionsDetailsBean result) {
                        if (getView() != null) {
                            // Success passes true, an empty message and the bean, and only when
                            // getView() is not null.
                            getView().onTeachingQuestionDetail(true, "", result);
                        }
                    }
                });
    }
}
