/*
 * Lists a classroom's papers, loads one classroom paper's details, sets a classroom's paper and
 * adds a question, reporting each outcome to a ClassroomPaperView. Every method sends its
 * TestingApi call through AuthRequestManager.requestWithRefresh and checks getView() for null
 * before reporting. A success passes true with an empty message. A failure calls the base
 * onFailure first, then passes false with the exception message and null in place of any data. The
 * list and the detail request both parse into TestingClassroomPaperDetailsBean, so a list item and
 * a detail result share one shape.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.TestingClassroomPaperDetailsBean;
import com.pelnevel.android.classtest.contract.ClassroomPaperView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

/**
 * 老师下教室试卷信息
 */

public class TestingClassroomPresenter extends BasePresenter<ClassroomPaperView> {


    public TestingClassroomPresenter(ClassroomPaperView classroomPaperView) {
        super(classroomPaperView);
    }

    /**
     * 获取教室下的试卷
     */
    public void getClassroomPaperList(String classroomId) {
        // ListCallback parses the reply into a List for onPaperList. On failure onPaperList
        // receives null, not an empty list.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .getClassroomTests(classroomId), new ListCallback<TestingClassroomPaperDetailsBean>(TestingClassroomPaperDetailsBean.class) {

            @Override
            public void onResult(List<TestingClassroomPaperDetailsBean> obj) {
                if (getView() != null)
                    getView().onPaperList(true, "", obj);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onPaperList(false, e.getMessage(), null);
            }
        });
    }

    /**
     * 修改当前教室下的当前试卷
     *
     * @param classroomId 教室ID
     * @param paperId     试卷ID
     */
    public void updateClassroomPaper(String classroomId, String paperId) {
        // classroomId and paperId go to postPaper. The reply body is ignored, and only the flag
        // and message reach onClassroomPaperUpdated.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .postPaper(classroomId, paperId), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object obj) {
                if (getView() != null)
                    getView().onClassroomPaperUpdated(true, "");
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onClassroomPaperUpdated(false, e.getMessage());
            }
        });
    }

    /**
     * 获取教室下的试卷信息
     *
     * @param classroomId 教室id
     * @param paperId     试卷id
     */
    public void getClassroomPaperDetails(String classroomId, String paperId) {
        // getClassroom is called with the classroom ID first and the paper ID second. The parsed
        // bean goes to onPaperDetail, or null goes on failure.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .getClassroom(classroomId, paperId), new GsonCallback<TestingClassroomPaperDetailsBean>(TestingClassroomPaperDetailsBean.class) {
            @Override
            public void onResult(TestingClassroomPaperDetailsBean obj) {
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
     * 随堂试卷，添加题目
     *
     * @param uuid           教室ID
     * @param testQuestionId 试题ID
     */
    public void postQuestion(String uuid, String testQuestionId) {
        // The arguments reach postQuestion in the order received, uuid before testQuestionId,
        // which is the reverse of deleteQuestion in TeachTestingQuestionPresenter. The reply body
        // is ignored.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .postQuestion(uuid, testQuestionId), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object obj) {
                if (getView() != null)
                    getView().onQuestionPosted(true, "");
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onQuestionPosted(false, e.getMessage());
            }
        });
    }
}
