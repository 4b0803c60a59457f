/*
 * Loads one course paper's detail for a PapersDetailView. The getCoursePaper call goes through
 * AuthRequestManager.requestWithRefresh. The parsed PapersDetailsBean, or null on failure, is
 * reported through onPapersDetail.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.PapersDetailsBean;
import com.pelnevel.android.classtest.contract.PapersDetailView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * 获取课程试卷详情
 */
public class PapersDetailsPresenter extends BasePresenter<PapersDetailView> {

    public PapersDetailsPresenter(PapersDetailView view) {
        super(view);
    }

    /**
     * 获取试卷详情
     *
     * @param examsId
     */
    public void loadPapersDetails(String examsId) {
        // examsId goes unchanged to getCoursePaper, and the reply is parsed into one
        // PapersDetailsBean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getCoursePaper(examsId),
                new GsonCallback<PapersDetailsBean>(PapersDetailsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base failure handling runs first. The view then gets false, the
                        // exception message and a null bean.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onPapersDetail(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(PapersDetailsBean result) {
                        if (getView() != null) {
                            // Success passes true, an empty message and the bean, and only when
                            // getView() is not null.
                            getView().onPapersDetail(true, "", result);
                        }
                    }
                });
    }
}
