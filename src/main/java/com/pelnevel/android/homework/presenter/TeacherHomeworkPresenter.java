/*
 * Drives a teacher's answer-review screen through a HomeworkAnswerView. It loads the teacher
 * homework detail, loads one user's answer either for review or through getNextAnswer, and submits
 * the marking body. Each of the four methods sends one HomeworkApi request through
 * AuthRequestManager.requestWithRefresh and reports through its own view callback, so the view can
 * tell results apart even when several requests are in flight. No state is kept between calls, and
 * the view decides the order in which they are made.
 */
package com.pelnevel.android.homework.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.homework.api.HomeworkAnswerView;
import com.pelnevel.android.homework.api.HomeworkApi;
import com.pelnevel.android.homework.bean.HomeworkTeacherDetailBean;
import com.pelnevel.android.homework.bean.OneUserHomeworkBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class TeacherHomeworkPresenter extends BasePresenter<HomeworkAnswerView> {

    public TeacherHomeworkPresenter(HomeworkAnswerView answerView) {
        super(answerView);
    }

    /**
     * Uses getNextAnswer and reports through onOneUserHomeworkUpdated. That callback is
     * separate from the one loadOneUserHomeworkReview uses, so a view can tell the two results
     * apart.
     */
    public void loadOneUserHomework(String userId, String homeworkUserId) {
        // getNextAnswer receives userId and homeworkUserId in that order. The result is parsed as
        // the same OneUserHomeworkBean type that loadOneUserHomeworkReview produces, so both
        // callbacks give the view the same bean type.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).getNextAnswer(userId, homeworkUserId),
                new GsonCallback<OneUserHomeworkBean>(OneUserHomeworkBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onOneUserHomeworkUpdated(false, e.getStatus(), e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(OneUserHomeworkBean oneUserHomeworkBean) {
                        if (view != null) {
                            view.onOneUserHomeworkUpdated(true, "", "", oneUserHomeworkBean);
                        }
                    }
                });
    }

    /**
     * Fetches through getHomeworkDetail and reports through onOneUserHomeworkLoaded.
     */
    public void loadOneUserHomeworkReview(String homeworkId, String userId) {
        // Sends homeworkId and userId to getHomeworkDetail, the same request
        // OneUserHomeworkPresenter uses. Failure passes a null bean with the ApiException's status
        // and message.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).getHomeworkDetail(homeworkId, userId),
                new GsonCallback<OneUserHomeworkBean>(OneUserHomeworkBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        if (view != null) {
                            view.onOneUserHomeworkLoaded(false, e.getStatus(), e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(OneUserHomeworkBean oneUserHomeworkBean) {
                        if (view != null) {
                            view.onOneUserHomeworkLoaded(true, "", "", oneUserHomeworkBean);
                        }
                    }
                });
    }

    /**
     * Posts the caller's marking body to markHomework and reports through onCommitResult. The
     * String response is never read, so success always reports an empty status and message.
     */
    public void submitTeacherHomework(RequestBody body) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeworkApi.class).markHomework(body),
                new GsonCallback<String>(String.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // Every callback here reads view at response time and skips the report
                        // when it is null, so a view cleared mid-request receives nothing.
                        if (view != null) {
                            view.onCommitResult(false, e.getStatus(), e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(String s) {
                        if (view != null) {
                            view.onCommitResult(true, "", "");
                        }
                    }
                });
    }

    public void loadTeacherHomeworkDetail(String teacherHomeworkId) {
        // Sends getTeacherHomeworkDetail for the id and reports through onTeacherDetailLoaded, the
        // same request and callback as HomeworkTeacherDetailPresenter.getTeacherDetail. Failure
        // passes a null bean.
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
