/*
 * Loads one paper's details for a given exam and reports them to a TeacherPaperOnlyView. Its
 * single method sends getPaperDetail through AuthRequestManager.requestWithRefresh. While
 * getView() is non-null, it then calls onPaperDetail with true, an empty message and the bean on
 * success, or with false, the exception message and null on failure.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.classtest.contract.TeacherPaperOnlyView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * 试卷详情（基于试卷及考试）
 */

public class TeacherPaperOnlyPresenter extends BasePresenter<TeacherPaperOnlyView> {

    public TeacherPaperOnlyPresenter(TeacherPaperOnlyView view) {
        super(view);
    }

    /**
     * 获取试卷详情
     *
     * @param testId 试卷ID
     * @param uuid 考试ID
     */
    public void getTeachersTestingPaper(String testId, String uuid) {
        // testId goes in the paper-ID position and uuid in the exam-ID position, the same order
        // ExamsRankPresenter uses for getPaperDetail.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .getPaperDetail(testId, uuid), new GsonCallback<TeachersTestingPaperDetailsBean>(TeachersTestingPaperDetailsBean.class) {

            @Override
            public void onResult(TeachersTestingPaperDetailsBean obj) {
                if (getView() != null)
                    getView().onPaperDetail(true, "", obj);
            }

            @Override
            public void onFailure(ApiException e) {
                // The base failure handling runs first, even when getView() is null and no view
                // will be told.
                super.onFailure(e);
                if (getView() != null)
                    getView().onPaperDetail(false, e.getMessage(), null);
            }
        });
    }
}
