/*
 * Lists schools for a search and sends a profile update that it reports as a school change, both
 * to a BelongsToSchoolView. loadSchools sends the caller's params map to getOpenSchools and gets
 * back a SchoolsListBean. uploadInfo posts a body to openUser for the session's user. Both go
 * through AuthRequestManager.requestWithRefresh and skip the report when getView() returns null.
 */
package com.pelnevel.android.mine.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.mine.contract.BelongsToSchoolView;
import com.pelnevel.android.mine.contract.UserApi;
import com.pelnevel.android.mine.bean.SchoolsListBean;

import java.util.Map;

import okhttp3.RequestBody;

public class SchoolsPresenter extends BasePresenter<BelongsToSchoolView> {

    public SchoolsPresenter(BelongsToSchoolView view) {
        super(view);
    }

    /**
     * searchKey is not sent to the server. The callback captures it and hands it back unchanged
     * with the result, so the view can tell which search a page of schools answers. On failure the
     * bean is null.
     */
    public void loadSchools(Map<String, Object> params, String searchKey) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UserApi.class)
                        .getOpenSchools(params)
                , new GsonCallback<SchoolsListBean>(SchoolsListBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onSchoolsLoaded(false, e.getMessage(), searchKey, null);
                        }
                    }

                    @Override
                    public void onResult(SchoolsListBean response) {
                        if (getView() != null) {
                            getView().onSchoolsLoaded(true, "", searchKey, response);
                        }
                    }
                });

    }


    /**
     * Same openUser request as ProfilePresenter.updateInfo, with the id read from UserSessionUtils
     * at call time, but the outcome goes to onSchoolChanged.
     */
    public void uploadInfo(RequestBody body) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UserApi.class)
                        .openUser(UserSessionUtils.getUserInfo().getUserId(), body)
                , new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onSchoolChanged(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object response) {
                        if (getView() != null) {
                            getView().onSchoolChanged(true, "");
                        }
                    }
                });

    }


}
