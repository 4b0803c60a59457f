/*
 * Loads question data for CourseQuestionsStudentView from two endpoints. One fetches a course
 * question by its id. The other fetches a student's exam question by exam id and student id. Each
 * method starts one request through AuthRequestManager.requestWithRefresh and returns. Its reply
 * goes to its own view callback, onCourseQuestionDetail or onStudentQuestionDetail, so both loads
 * can be in flight at once without mixing results. Every callback carries a success flag, a
 * message that is empty on success, and a bean that is null on failure.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.StudentExamsQuestionsDetailsBean;
import com.pelnevel.android.classtest.contract.CourseQuestionsStudentView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class ExamQuestionsPresenter extends BasePresenter<CourseQuestionsStudentView> {

    /**
     * The view is kept by BasePresenter and read back through getView() in each callback.
     */
    public ExamQuestionsPresenter(CourseQuestionsStudentView view) {
        super(view);
    }

    /**
     * 加载课程试题详情
     */
    public void loadCourseQuestions(String questionId) {
        // Loads a course question. On failure the view gets e.getMessage(), so it can show
        // the server's reason.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getCourseQuestion(questionId),
                new GsonCallback<CourseQuestionsDetailsBean>(CourseQuestionsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base callback's failure handling runs before the view is notified.
                        super.onFailure(e);
                        if (getView() != null) {
                            // A null bean here tells the view nothing was loaded. The view must
                            // not read fields from it when the flag is false.
                            getView().onCourseQuestionDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(CourseQuestionsDetailsBean entity) {
                        if (getView() != null) {
                            // The reply carries no questionId. If loadCourseQuestions is called
                            // again before the first reply, the view cannot tell the two answers
                            // apart.
                            getView().onCourseQuestionDetail(true, "", entity);
                        }
                    }
                });
    }

    /**
     * 加载考试问题详情
     */
    public void loadStudentExamQuestions(String id, String studentId) {
        // As in loadCourseQuestions, failures here pass e.getMessage() on to the view.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentExamQuestion(id, studentId),
                new GsonCallback<StudentExamsQuestionsDetailsBean>(StudentExamsQuestionsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // As with the course load, the bean is null whenever the flag is
                            // false.
                            getView().onStudentQuestionDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(StudentExamsQuestionsDetailsBean entity) {
                        if (getView() != null) {
                            // Success passes an empty message and the parsed
                            // StudentExamsQuestionsDetailsBean.
                            getView().onStudentQuestionDetail(true, "", entity);
                        }
                    }
                });
    }
}
