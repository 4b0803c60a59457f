/*
 * Loads the detail of a selection for one class and hands it to a SelectOpenDetailView. The
 * Retrofit call getSelectUserDetail goes through AuthRequestManager.requestWithRefresh with a
 * GsonCallback that parses SelectOpenDetailBean.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.SelectOpenDetailView;
import com.pelnevel.android.interact.bean.SelectOpenDetailBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

/**
 * description：学生选人结果
 */
public class SelectOpenPresenter extends BasePresenter<SelectOpenDetailView> {
    public SelectOpenPresenter(SelectOpenDetailView view) {
        super(view);
    }

    /**
     * Both ids are passed as given to getSelectUserDetail, selectId first. Success reports the
     * bean with an empty message. Failure runs the base handling and reports null with the
     * exception message. Each report happens only when getView returns a view.
     */
    public void loadSelectOpenDetail(String selectId, String classId) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(InteractApi.class).getSelectUserDetail(selectId, classId),
                new GsonCallback<SelectOpenDetailBean>(SelectOpenDetailBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onSelectOpenDetailLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(SelectOpenDetailBean bean) {
                        if (getView() != null) {
                            getView().onSelectOpenDetailLoaded(true, "", bean);
                        }
                    }
                });
    }
}
