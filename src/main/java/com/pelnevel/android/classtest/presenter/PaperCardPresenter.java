/*
 * Backs the answer-card screen of a testing paper. loadPaperCard fetches the student's card and
 * submitAnswers hands in the paper, each reporting through StudentPaperCardView. Requests go
 * through AuthRequestManager.requestWithRefresh with an anonymous callback and finish after the
 * method returns. Nothing here makes submitAnswers wait for loadPaperCard, and the two share no
 * state. Any order the screen needs has to be kept by the view.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.StudentTestingPaperCardBean;
import com.pelnevel.android.classtest.contract.StudentPaperCardView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class PaperCardPresenter extends BasePresenter<StudentPaperCardView> {

    public PaperCardPresenter(StudentPaperCardView view) {
        super(view);
    }

    /**
     * 提交试卷答案
     */
    public void submitAnswers(String id, String studentId) {
        // No answer data is passed to this call. Only the two ids go to postStudentPaper, and the
        // reply body is parsed as Object and ignored.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).postStudentPaper(id, studentId),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base callback's own failure handling runs first.
                        super.onFailure(e);
                        if (getView() != null) {
                            // onPaperSubmitted carries both outcomes. The first argument is false
                            // here and true on success, so the view must branch on it, not on the
                            // method name.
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
     * 加载学生答题卡
     */
    public void loadPaperCard(String id, String studentId, String userId) {
        // The card is looked up by three ids, passed to getStudentPaperCard in this order: id,
        // studentId, userId.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentPaperCard(id, studentId, userId),
                new GsonCallback<StudentTestingPaperCardBean>(StudentTestingPaperCardBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // On failure the bean is null and the message is the exception's text.
                            getView().onStudentCard(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(StudentTestingPaperCardBean entity) {
                        if (getView() != null) {
                            // Success gives an empty message with the parsed card bean.
                            getView().onStudentCard(true, "", entity);
                        }
                    }
                });
    }
}
