/*
 * Sends course-question requests for one screen and turns each reply, which arrives later, into a
 * single callback on CourseQuestionDetailView. Each method builds a TestingApi call through
 * RetrofitClient and hands it to AuthRequestManager.requestWithRefresh with an anonymous callback,
 * then returns at once. The result arrives later in onResult or onFailure. Both paths check
 * getView() first, so a reply is dropped when getView() gives null. Every callback pairs a success
 * flag with a message that is empty on success, so the view should branch on the flag and not on
 * the text.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.contract.CourseQuestionDetailView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class CourseQuestionsPresenter extends BasePresenter<CourseQuestionDetailView> {

    /**
     * The view goes to BasePresenter. The callbacks below reach it only through getView(), never
     * through a field of their own.
     */
    public CourseQuestionsPresenter(CourseQuestionDetailView view) {
        super(view);
    }

    /**
     * 加载课程题目详情
     */
    public void loadCourseQuestionsDetail(String questionId) {
        // Failure passes e.getMessage() and a null bean, so the view can show the server's reason.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getCourseQuestion(questionId),
                new GsonCallback<CourseQuestionsDetailsBean>(CourseQuestionsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base callback's own failure handling runs before the view is told.
                        super.onFailure(e);
                        // The reply comes back after this method has returned, so getView() is
                        // checked again at that moment rather than trusted from when the request
                        // was made.
                        if (getView() != null) {
                            getView().onCourseQuestionDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(CourseQuestionsDetailsBean entity) {
                        if (getView() != null) {
                            // On success the message is the empty string, not null, so the view
                            // can use it without a null check.
                            getView().onCourseQuestionDetail(true, "", entity);
                        }
                    }
                });
    }

    /**
     * 提交题目信息
     */
    public void postQuestion(String uuid, String testQuestionId) {
        // The question is identified by uuid and testQuestionId together. The reply body is parsed
        // as Object and never read, so only whether the call came back matters.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).postQuestion(uuid, testQuestionId),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // onQuestionPosted carries both outcomes. The first argument is false on
                            // failure and true on success.
                            getView().onQuestionPosted(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object entity) {
                        if (getView() != null) {
                            getView().onQuestionPosted(true, "");
                        }
                    }
                });
    }
}
