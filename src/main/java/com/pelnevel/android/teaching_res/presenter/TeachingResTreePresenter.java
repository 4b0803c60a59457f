/*
 * Loads a folder tree for a bizCode, creates folders and moves records through ResourceApi,
 * reporting each result to the attached ResourceMoveView. Each request goes through
 * AuthRequestManager.requestWithRefresh with a GsonCallback. A failure runs the base handler first
 * and then gives the view the exception message, with a null payload where the callback carries
 * one. Results reach the view only while getView() is non-null.
 */
package com.pelnevel.android.teaching_res.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.teaching_res.bean.TeachingResTreeBean;
import com.pelnevel.android.teaching_res.resource.ResourceApi;
import com.pelnevel.android.teaching_res.resource.ResourceMoveView;

import okhttp3.RequestBody;

/**
 * 教学资源新增/修改目录
 */
public class TeachingResTreePresenter extends BasePresenter<ResourceMoveView> {

    public TeachingResTreePresenter(ResourceMoveView baseView) {
        super(baseView);
    }

    /**
     * Calls createFolder with the name and the parent id. On success the created record goes to
     * onFolderCreated; on failure the message goes with a null record.
     */
    public void createFolder(String folderName, String parentId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).createFolder(folderName, parentId),
                new GsonCallback<TeachingResourcesBean.RecordsBean>(TeachingResourcesBean.RecordsBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onFolderCreated(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(TeachingResourcesBean.RecordsBean o) {
                        if (getView() != null) {
                            getView().onFolderCreated(true, "", o);
                        }
                    }
                });
    }

    /**
     * recordIds is one String passed unchanged to moveResources, so how several ids are joined is
     * up to the caller. Only the flag and the message reach onResourcesMoved.
     */
    public void submitUpdate(String recordIds, RequestBody body) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).moveResources(recordIds, body),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onResourcesMoved(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object o) {
                        if (getView() != null) {
                            getView().onResourcesMoved(true, "");
                        }
                    }
                });
    }

    /**
     * bizCode goes unchanged to getResourceTree. The whole tree arrives as one TeachingResTreeBean
     * on success, or as null with the message on failure.
     */
    public void loadTree(String bizCode) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).getResourceTree(bizCode),
                new GsonCallback<TeachingResTreeBean>(TeachingResTreeBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onFolderTreeLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(TeachingResTreeBean o) {
                        if (getView() != null) {
                            getView().onFolderTreeLoaded(true, "", o);
                        }
                    }
                });
    }

}
