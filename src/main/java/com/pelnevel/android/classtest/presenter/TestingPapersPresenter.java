/*
 * Fetches paper data for paper management using an option map built by the caller, and reports it
 * to a TestingPapersView. The one method passes the map as given to getPapers and sends the call
 * through AuthRequestManager.requestWithRefresh. While getView() is non-null, the reply goes to
 * onPaperInfo as true, an empty message and the parsed TestingPapersBean, or as false, the
 * exception message and null.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.TestingPapersBean;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.classtest.contract.TestingPapersView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

/**
 * 试卷管理
 */

public class TestingPapersPresenter extends BasePresenter<TestingPapersView> {


    public TestingPapersPresenter(TestingPapersView testingPapersView) {
        super(testingPapersView);
    }

    /**
     * 获取试卷信息
     */
    public void getTestingPapers(Map<String, Object> options) {
        // This presenter adds no keys and does not check the map, so the caller decides which
        // options are sent.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(TestingApi.class)
                .getPapers(options), new GsonCallback<TestingPapersBean>(TestingPapersBean.class) {

            @Override
            public void onResult(TestingPapersBean obj) {
                if (getView() != null)
                    getView().onPaperInfo(true, "", obj);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (getView() != null)
                    getView().onPaperInfo(false, e.getMessage(), null);
            }
        });
    }

}
