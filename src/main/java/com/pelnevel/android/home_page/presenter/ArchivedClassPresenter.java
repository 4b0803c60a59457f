/*
 * Sends archive-status, delete and search requests for teaching classes to HomeApi and reports
 * each outcome to an ArchivedClassView. Every method builds a HomeApi client with
 * RetrofitClient.create2 and passes the call through AuthRequestManager.requestWithRefresh. A
 * GsonCallback then calls at most one view method per response. On success the status and message
 * strings are empty. On failure they carry the ApiException's status and message, and any bean
 * argument is null.
 */
package com.pelnevel.android.home_page.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.home_page.contract.ArchivedClassView;
import com.pelnevel.android.home_page.contract.HomeApi;
import com.pelnevel.android.home_page.bean.ArchivedClassBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

public class ArchivedClassPresenter extends BasePresenter<ArchivedClassView> {

    public ArchivedClassPresenter(ArchivedClassView view) {
        super(view);
    }

    /**
     * 更新归档状态
     *
     * @param id       教学班id
     * @param isDelete 是否删除
     */
    public void updateStatus(String id, boolean isDelete) {
        // The response body is parsed as a String but never read, so only success or failure
        // reaches the view.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).updateClassStatus(id, isDelete), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                // The view can be null by the time the response arrives, so each callback checks
                // it before reporting.
                if (view != null)
                    view.onArchiveStatusChanged(true, "", "");
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onArchiveStatusChanged(false, e.getStatus(), e.getMessage());
            }
        });
    }

    /**
     * 删除
     *
     * @param id 教学班id
     */
    public void deleteClass(String id) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).deleteClass(id), new GsonCallback<String>(String.class) {
            @Override
            public void onResult(String result) {
                if (view != null)
                    view.onClassDeleted(true, "", "");
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null)
                    view.onClassDeleted(false, e.getStatus(), e.getMessage());
            }
        });
    }

    /**
     * 根据学期、课程名搜索教学班、搜索已归档的教学班列表
     */
    public void loadArchivedClasses(String tenantId, String classTime, int pageIndex, int pageSize, String keyword) {
        // pageIndex, pageSize and keyword are passed unchanged to listClasses; no paging or
        // keyword checks happen here.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(HomeApi.class).listClasses(tenantId, classTime, pageIndex, pageSize, keyword), new GsonCallback<ArchivedClassBean>(ArchivedClassBean.class) {
            @Override
            public void onResult(ArchivedClassBean bean) {
                if (view != null)
                    view.onArchivedClassLoaded(true, "", "", bean);
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the view gets null in place of the bean, so it has to check the
                // success flag before using the bean.
                if (view != null)
                    view.onArchivedClassLoaded(false, e.getStatus(), e.getMessage(), null);
            }
        });
    }

}
