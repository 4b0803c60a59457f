/*
 * Loads a student's question detail and the paper's answer card for StudentQuestionCardView. Three
 * methods each send one TestingApi request through AuthRequestManager.requestWithRefresh and
 * return. loadQuestionFull and loadQuestionWithBody reach different endpoints but report through
 * the same onQuestionFullDetail with questionId attached. loadPaperCardInfo reports through
 * onPaperCard. Because the question replies share one callback, the questionId passed back is what
 * lets the view tell which question a reply is for.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.StudentTestingPaperCardBean;
import com.pelnevel.android.classtest.bean.StudentTestingQuestionFullDetailBean;
import com.pelnevel.android.classtest.contract.StudentQuestionCardView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class TestingQuestionPresenter extends BasePresenter<StudentQuestionCardView> {

    /**
     * The view goes to BasePresenter, and every callback reads it through getView().
     */
    public TestingQuestionPresenter(StudentQuestionCardView view) {
        super(view);
    }

    /**
     * 加载学生考试问题完整信息
     */
    public void loadQuestionFull(String questionId, String studentId, String paperId) {
        // questionId, studentId and paperId go to getStudentQuestionDetail in that order.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentQuestionDetail(questionId, studentId, paperId),
                new GsonCallback<StudentTestingQuestionFullDetailBean>(StudentTestingQuestionFullDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // questionId is sent back even on failure, so the view knows which
                            // question failed. The bean is null then.
                            getView().onQuestionFullDetail(false, e.getMessage(), null, questionId);
                        }
                    }

                    @Override
                    public void onResult(StudentTestingQuestionFullDetailBean entity) {
                        if (getView() != null) {
                            // Success passes an empty message, the parsed bean and the same
                            // questionId.
                            getView().onQuestionFullDetail(true, "", entity, questionId);
                        }
                    }
                });
    }

    /**
     * 加载试卷卡片信息
     */
    public void loadPaperCardInfo(String questionId, String studentId, String paperId) {
        // The three arguments go to getStudentPaperCard in the order given, questionId first.
        // onPaperCard gets no id back, so overlapping card loads cannot be told apart.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentPaperCard(questionId, studentId, paperId),
                new GsonCallback<StudentTestingPaperCardBean>(StudentTestingPaperCardBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // On failure the card bean is null and the message is the exception's
                            // text.
                            getView().onPaperCard(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(StudentTestingPaperCardBean entity) {
                        if (getView() != null) {
                            getView().onPaperCard(true, "", entity);
                        }
                    }
                });
    }

    /**
     * 加载用户问题
     */
    public void loadQuestionWithBody(String questionId, String userId) {
        // Unlike loadQuestionFull, this sends only questionId and userId, to
        // getStudentQuestionFullDetail, with no paper id.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentQuestionFullDetail(questionId, userId),
                new GsonCallback<StudentTestingQuestionFullDetailBean>(StudentTestingQuestionFullDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onQuestionFullDetail(false, e.getMessage(), null, questionId);
                        }
                    }

                    @Override
                    public void onResult(StudentTestingQuestionFullDetailBean entity) {
                        if (getView() != null) {
                            // Replies from this method and loadQuestionFull arrive in the same
                            // form. The view cannot tell which method produced a reply, only which
                            // questionId it carries.
                            getView().onQuestionFullDetail(true, "", entity, questionId);
                        }
                    }
                });
    }
}
