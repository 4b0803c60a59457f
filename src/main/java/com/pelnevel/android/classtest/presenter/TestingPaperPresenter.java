/*
 * Backs the paper-answering screen for StudentPaperDetailView. It loads a paper and its questions,
 * saves answers, checks the paper's state and submits it. Each method sends one TestingApi request
 * through AuthRequestManager.requestWithRefresh and returns, and replies come back later through
 * view callbacks. Several methods share a callback. loadQuestionDetail and loadQuestionById both
 * end in onQuestionFullDetail, and saveAnswers and saveExamAnswers both end in onAnswersSaved. The
 * id each passes back is the view's way to match replies to requests. The presenter keeps no state
 * between calls.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.StudentTestingPaperDetailBean;
import com.pelnevel.android.classtest.bean.StudentTestingQuestionFullDetailBean;
import com.pelnevel.android.classtest.contract.StudentPaperDetailView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.StringCallback;

import okhttp3.RequestBody;

public class TestingPaperPresenter extends BasePresenter<StudentPaperDetailView> {

    public TestingPaperPresenter(StudentPaperDetailView view) {
        super(view);
    }

    /**
     * 加载学生卷子问题详情
     */
    public void loadQuestionDetail(String id, String paperId, String examId) {
        // id, paperId and examId go to getStudentQuestionDetail in that order. id is also handed
        // back to the view so a reply can be tied to the question asked for.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentQuestionDetail(id, paperId, examId),
                new GsonCallback<StudentTestingQuestionFullDetailBean>(StudentTestingQuestionFullDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // Failure still carries the id, so the view can mark that one question
                            // as failed while other questions load.
                            getView().onQuestionFullDetail(false, e.getMessage(), null, id);
                        }
                    }

                    @Override
                    public void onResult(StudentTestingQuestionFullDetailBean entity) {
                        if (getView() != null) {
                            // Success passes an empty message, the parsed bean and the same id.
                            getView().onQuestionFullDetail(true, "", entity, id);
                        }
                    }
                });
    }

    /**
     * 保存试卷答案
     */
    public void saveAnswers(RequestBody body, String id) {
        // saveAnswers posts the body to postStudentPptQuestion, while saveExamAnswers posts to
        // postStudentQuestion. id is never sent, only echoed back.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).postStudentPptQuestion(body),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // Both save methods report through onAnswersSaved with the caller's
                            // id. The view can only tell them apart by the id it passed in.
                            getView().onAnswersSaved(false, e.getMessage(), id);
                        }
                    }

                    @Override
                    public void onResult(Object entity) {
                        if (getView() != null) {
                            getView().onAnswersSaved(true, "", id);
                        }
                    }
                });
    }

    /**
     * 提交学生试卷
     */
    public void submitPaper(String id, String studentId) {
        // Final submission. Only success or failure is reported, through onPaperSubmitted, with the
        // flag true on success.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).postStudentPaper(id, studentId),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onPaperSubmitted(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object entity) {
                        if (getView() != null) {
                            getView().onPaperSubmitted(true, "");
                        }
                    }
                });
    }

    /**
     * 保存考试答案
     */
    public void saveExamAnswers(RequestBody body, String id) {
        // The body goes to postStudentQuestion, and id returns to onAnswersSaved exactly as in
        // saveAnswers.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).postStudentQuestion(body),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onAnswersSaved(false, e.getMessage(), id);
                        }
                    }

                    @Override
                    public void onResult(Object entity) {
                        if (getView() != null) {
                            getView().onAnswersSaved(true, "", id);
                        }
                    }
                });
    }

    /**
     * 检查试卷状态
     */
    public void checkPaperState(String id, String studentId) {
        // The only method here built on StringCallback instead of GsonCallback. Its onResult
        // receives a Boolean that goes straight to the view.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).confirmStudentPaper(id, studentId),
                new StringCallback() {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // On failure the state value is false as well as the flag. A false
                            // third argument means a real result only when the first flag is true:
                            // (true, "", false) is an answer, (false, msg, false) is not.
                            getView().onPaperStateChecked(false, e.getMessage(), false);
                        }
                    }

                    @Override
                    public void onResult(Boolean result) {
                        if (getView() != null) {
                            // Here the first true means the request worked, and result is the
                            // server's state value.
                            getView().onPaperStateChecked(true, "", result);
                        }
                    }
                });
    }

    /**
     * 加载学生卷子
     */
    public void loadPaperDetail(String id, String studentId, String examId) {
        // id, studentId and examId go to getStudentPaperDetail in that order.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentPaperDetail(id, studentId, examId),
                new GsonCallback<StudentTestingPaperDetailBean>(StudentTestingPaperDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // The paper bean is null on failure, so onPaperDetail must check the
                            // flag first.
                            getView().onPaperDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(StudentTestingPaperDetailBean entity) {
                        if (getView() != null) {
                            getView().onPaperDetail(true, "", entity);
                        }
                    }
                });
    }

    /**
     * 加载学生试题详情
     */
    public void loadQuestionById(String questionId, String studentId) {
        // This uses getStudentQuestionFullDetail, a different endpoint from loadQuestionDetail,
        // yet reports through the same onQuestionFullDetail with questionId as the tag.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentQuestionFullDetail(questionId, studentId),
                new GsonCallback<StudentTestingQuestionFullDetailBean>(StudentTestingQuestionFullDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // questionId returns with the failure so the view knows which question
                            // did not load.
                            getView().onQuestionFullDetail(false, e.getMessage(), null, questionId);
                        }
                    }

                    @Override
                    public void onResult(StudentTestingQuestionFullDetailBean entity) {
                        if (getView() != null) {
                            getView().onQuestionFullDetail(true, "", entity, questionId);
                        }
                    }
                });
    }
}
