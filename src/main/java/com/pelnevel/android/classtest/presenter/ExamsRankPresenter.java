/*
 * Loads a paper's details and its user ranking for one exam, and deletes or updates that paper,
 * reporting each outcome to an ExamsRankPaperView. Every public method follows the same path:
 * build the TestingApi service with RetrofitClient.create2, hand the call to
 * AuthRequestManager.requestWithRefresh, and receive the reply in an anonymous callback. The
 * callback reports success as true, an empty message and the parsed data, or failure as false, the
 * exception message and null data. The view is looked up through getView() on each reply, so a
 * reply that arrives while getView() returns null is dropped.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.classtest.contract.ExamsRankPaperView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ListCallback;

import java.util.List;

/**
 * 考试成绩试卷排名及试卷基于某个考试的相关操作
 */

public class ExamsRankPresenter extends BasePresenter<ExamsRankPaperView> {

    public ExamsRankPresenter(ExamsRankPaperView examsRankPaperView) {
        super(examsRankPaperView);
    }

    /**
     * 获取老师下的试卷信息
     *
     * @param paperId 试卷ID
     * @param examsId 考试ID
     */
    public void getPaperDetails(String paperId, String examsId) {
        // This is the same getPaperDetail request that TeacherPaperOnlyPresenter and
        // TeachTestingQuestionPresenter send, paper ID first and exam ID second. The bean class
        // given to GsonCallback fixes the type that onResult receives.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .getPaperDetail(paperId, examsId), new GsonCallback<TeachersTestingPaperDetailsBean>(TeachersTestingPaperDetailsBean.class) {

            @Override
            public void onResult(TeachersTestingPaperDetailsBean obj) {
                if (getView() != null)
                    getView().onPaperDetail(true, "", obj);
            }

            @Override
            public void onFailure(ApiException e) {
                // The base onFailure runs before the view check, so GsonCallback's own failure
                // handling happens on every error, even when getView() is null.
                super.onFailure(e);
                if (getView() != null)
                    getView().onPaperDetail(false, e.getMessage(), null);
            }
        });
    }

    /**
     * 删除试卷
     *
     * @param testId 试卷ID
     * @param uuid 考试ID
     */
    public void deletePaper(String testId, String uuid) {
        // Nothing is read from a delete reply: Object is the result type and onResult ignores its
        // argument, reporting only the success flag.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .deletePaper (testId, uuid), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object obj) {
                if (getView() != null)
                    getView().onPaperDeleted(true, "");
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onPaperDeleted(false, e.getMessage());
            }
        });
    }

    /**
     * 修改试卷信息
     *
     * @param testId 试卷ID
     * @param uuid 考试ID
     */
    public void updatePaper(String testId, String uuid) {
        // Works like deletePaper but reports through onPaperSaved. Only the two IDs are sent, and
        // no edited paper content goes with them.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .updatePaper(testId, uuid), new GsonCallback<Object>(Object.class) {

            @Override
            public void onResult(Object obj) {
                if (getView() != null)
                    getView().onPaperSaved(true, "");
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onPaperSaved(false, e.getMessage());
            }
        });
    }

    // 考试用户排名
    public void getExamsUsersRank(String paperId, String examId) {
        // ListCallback delivers the reply as a List of ExamsUsersRankBean, which goes to
        // onRankList as received. On failure the view gets null rather than an empty list, so
        // onRankList must check for null.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .getPaperRank(paperId, examId), new ListCallback<ExamsUsersRankBean>(ExamsUsersRankBean.class) {

            @Override
            public void onResult(List<ExamsUsersRankBean> obj) {
                if (getView() != null)
                    getView().onRankList(true, "", obj);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onRankList(false, e.getMessage(), null);
            }
        });
    }
}
