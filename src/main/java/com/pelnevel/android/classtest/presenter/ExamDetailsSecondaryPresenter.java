/*
 * Makes the same getExam request as ExamDetailsPresenter but reports to an ExamsDetailCallback.
 * The call goes through AuthRequestManager.requestWithRefresh, and the outcome reaches
 * onExamDetail when a view is present.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.classtest.contract.ExamsDetailCallback;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * 获取考试详情
 */
public class ExamDetailsSecondaryPresenter extends BasePresenter<ExamsDetailCallback> {

    public ExamDetailsSecondaryPresenter(ExamsDetailCallback view) {
        super(view);
    }

    /**
     * examsId goes unchanged to getExam, and the reply is parsed into one ExamsDetailsBean.
     */
    public void loadExamDetails(String examsId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getExam(examsId),
                new GsonCallback<ExamsDetailsBean>(ExamsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base failure handling runs before the view is told. The view then
                        // gets false, the message and a null bean.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onExamDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(ExamsDetailsBean result) {
                        if (getView() != null) {
                            // On success the message is an empty string and the bean is passed as
                            // parsed.
                            getView().onExamDetail(true, "", result);
                        }
                    }
                });
    }
}
