/*
 * Loads a paper's detail for a TeachersPaperDetailView. The getPaperDetail call goes through
 * AuthRequestManager.requestWithRefresh. A GsonCallback parses the reply into a
 * TeachersTestingPaperDetailsBean, and the outcome is reported through onPaperDetail.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.classtest.contract.TeachersPaperDetailView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * 获取试卷详情
 */
public class TeachersTestingPaperPresenter extends BasePresenter<TeachersPaperDetailView> {
    public TeachersTestingPaperPresenter(TeachersPaperDetailView view) {
        super(view);
    }

    /**
     * Fetches paper details for testId and uuid. Both are passed to getPaperDetail as given.
     */
    public void loadTeachersTestingPaper(String testId, String uuid) {
        // The reply is parsed into one TeachersTestingPaperDetailsBean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getPaperDetail(testId, uuid),
                new GsonCallback<TeachersTestingPaperDetailsBean>(TeachersTestingPaperDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base failure handling runs first. The view then gets false, the
                        // exception message and a null bean.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onPaperDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(TeachersTestingPaperDetailsBean result) {
                        if (getView() != null) {
                            // On success the message is an empty string and the bean is passed as
                            // parsed.
                            getView().onPaperDetail(true, "", result);
                        }
                    }
                });
    }
}
