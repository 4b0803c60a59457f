/*
 * Loads course papers for a CoursePapersView. The options map goes to getCoursePapers through
 * AuthRequestManager.requestWithRefresh, and the reply is parsed by a GsonCallback. The outcome is
 * reported through onCoursePapers.
 */
package com.pelnevel.android.classtest.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.classtest.bean.CoursePapersBean;
import com.pelnevel.android.classtest.contract.CoursePapersView;
import com.pelnevel.android.classtest.contract.TestingApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

public class CoursePapersPresenter extends BasePresenter<CoursePapersView> {
    public CoursePapersPresenter(CoursePapersView view) {
        super(view);
    }

    /**
     * options is forwarded unchanged, and the reply is parsed into one CoursePapersBean.
     */
    public void loadCoursePapers(Map<String, Object> options) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TestingApi.class).getCoursePapers(options),
                new GsonCallback<CoursePapersBean>(CoursePapersBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // The base callback's failure handling runs before the view hears of the
                        // failure.
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onCoursePapers(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(CoursePapersBean result) {
                        if (getView() != null) {
                            // Success always carries an empty message along with the bean as
                            // parsed.
                            getView().onCoursePapers(true, "", result);
                        }
                    }
                });
    }
}
