/*
 * Loads one exam's detail for an ExamsDetailView. The getExam call goes through
 * AuthRequestManager.requestWithRefresh, and the parsed ExamsDetailsBean, or null on failure, is
 * reported through onExamDetail.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.classtest.contract.ExamsDetailView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class ExamDetailsPresenter extends BasePresenter<ExamsDetailView> {

    public ExamDetailsPresenter(ExamsDetailView view) {
        super(view);
    }

    /**
     * 获取考试详情
     *
     * @param examsId
     */
    public void loadExamDetails(String examsId) {
        // examsId goes unchanged to getExam. ExamDetailsSecondaryPresenter and
        // TestQuestionsPresenter issue the same request.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getExam(examsId),
                new GsonCallback<ExamsDetailsBean>(ExamsDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // super.onFailure runs first, and then the view gets false, the exception
                        // message and a null bean.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onExamDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(ExamsDetailsBean result) {
                        if (getView() != null) {
                            // Success passes true, an empty message and the bean, and only when
                            // getView() is not null.
                            getView().onExamDetail(true, "", result);
                        }
                    }
                });
    }
}
