/*
 * Serves the exam-taking screen for StudentExamsQuestionsView. It loads a student's exam
 * questions, a course question and the exam answer card, saves answers, and hands the exam in.
 * Every method sends one TestingApi request through AuthRequestManager.requestWithRefresh and
 * returns at once. Each kind of request answers through its own view callback, so results of
 * different kinds never share one. The presenter holds no answers or progress. saveStudentSheet
 * only carries the caller's id back so the view can match each save to what it sent. Nothing here
 * makes finishExam wait for a pending save, so the view has to wait for onStudentSheetSaved before
 * handing in if the last answers must be stored.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.classtest.bean.StudentExamsQuestionsDetailsBean;
import com.pelnevel.android.classtest.contract.StudentExamsQuestionsView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class StudentExamsQuestionsPresenter extends BasePresenter<StudentExamsQuestionsView> {

    /**
     * The view goes to BasePresenter and is read back through getView() when each reply arrives.
     */
    public StudentExamsQuestionsPresenter(StudentExamsQuestionsView v) {
        super(v);
    }

    /**
     * 加载学生考试试题详情
     */
    public void loadExamQuestions(String id, String studentId) {
        // onStudentQuestionDetail gets no exam id back, so if two loads overlap the view cannot
        // match a reply to its request.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentExamQuestion(id, studentId),
                new GsonCallback<StudentExamsQuestionsDetailsBean>(StudentExamsQuestionsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // The bean is null whenever the flag is false.
                            getView().onStudentQuestionDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(StudentExamsQuestionsDetailsBean entity) {
                        if (getView() != null) {
                            // Success passes an empty message and the parsed question bean.
                            getView().onStudentQuestionDetail(true, "", entity);
                        }
                    }
                });
    }

    /**
     * 考试交卷
     */
    public void finishExam(String id) {
        // Hands in the exam with postExamPaper. The reply is parsed as Object and ignored, so only
        // success or failure reaches onExamFinished.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).postExamPaper(id),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // Only this request uses onExamFinished in this presenter, so the
                            // flag alone tells the view whether hand-in worked.
                            getView().onExamFinished(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object entity) {
                        if (getView() != null) {
                            getView().onExamFinished(true, "");
                        }
                    }
                });
    }

    /**
     * 保存学生试题卡
     */
    public void saveStudentSheet(RequestBody body, String id) {
        // Only the body goes to postExamQuestion. id is never sent to the server and exists only
        // to be echoed back to the view.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).postExamQuestion(body),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // The same id comes back on failure as on success, so the view can
                            // mark exactly that sheet as unsaved.
                            getView().onStudentSheetSaved(false, e.getMessage(), id);
                        }
                    }

                    @Override
                    public void onResult(Object entity) {
                        if (getView() != null) {
                            // For example, saving sheet "7" ends in onStudentSheetSaved(true, "",
                            // "7") whatever the server replied.
                            getView().onStudentSheetSaved(true, "", id);
                        }
                    }
                });
    }

    /**
     * 加载课程试题详情
     */
    public void loadCourseInfo(String id) {
        // As in the other loads here, failure gives the view e.getMessage().
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getCourseQuestion(id),
                new GsonCallback<CourseQuestionsDetailsBean>(CourseQuestionsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onCourseQuestionDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(CourseQuestionsDetailsBean entity) {
                        if (getView() != null) {
                            getView().onCourseQuestionDetail(true, "", entity);
                        }
                    }
                });
    }

    /**
     * 加载学生考试卡片信息
     */
    public void loadStudentCard(String id, String studentId) {
        // The exam card is fetched by exam id and student id and parsed into ExamsStudentCardBean,
        // which goes only to onExamCard.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getStudentExamCard(id, studentId),
                new GsonCallback<ExamsStudentCardBean>(ExamsStudentCardBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            // On failure the card bean is null and the message is the exception's
                            // text.
                            getView().onExamCard(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(ExamsStudentCardBean entity) {
                        if (getView() != null) {
                            getView().onExamCard(true, "", entity);
                        }
                    }
                });
    }
}
