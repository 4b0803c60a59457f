/*
 * Sends folder-tree requests to the cloud disk (move, fetch the tree, create a folder) through
 * AuthRequestManager.requestWithRefresh, using a CloudDiskApi built by RetrofitClient.create2.
 * Each outcome goes to the CloudDiskTreeView callback for that operation. Failure callbacks first
 * run GsonCallback's own failure handling and then pass false with the exception message and null
 * data. Success passes true with an empty message. Whenever getView() returns null, the result is
 * dropped.
 */
package com.pelnevel.android.cloud.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.cloud.api.CloudDiskApi;
import com.pelnevel.android.cloud.api.CloudDiskTreeView;
import com.pelnevel.android.cloud.bean.CloudDiskTreeBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class CloudDiskPresenter extends BasePresenter<CloudDiskTreeView> {

    public CloudDiskPresenter(CloudDiskTreeView view) {
        super(view);
    }

    /**
     * fileId and body go straight to the API's move call; the parsed response is not used, and
     * only the success flag and message reach onMoveResult.
     */
    public void moveFiles(String fileId, RequestBody body) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(CloudDiskApi.class).move(fileId, body),
                new GsonCallback<Object>(Object.class) {

            @Override
            public void onFailure(ApiException exception) {
                // The base failure handling runs before the view is told, so it happens even when
                // no view is attached.
                super.onFailure(exception);
                if (getView() != null) {
                    getView().onMoveResult(false, exception.getMessage());
                }
            }

            @Override
            public void onResult(Object data) {
                if (getView() != null) {
                    getView().onMoveResult(true, "");
                }
            }
        });
    }

    /**
     * The whole response is parsed as one CloudDiskTreeBean, the root, and its children list
     * carries the nested folders.
     */
    public void getTree() {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(CloudDiskApi.class).getTree(),
                new GsonCallback<CloudDiskTreeBean>(CloudDiskTreeBean.class) {

            @Override
            public void onFailure(ApiException exception) {
                super.onFailure(exception);
                if (getView() != null) {
                    getView().onTreeLoaded(false, exception.getMessage(), null);
                }
            }

            @Override
            public void onResult(CloudDiskTreeBean data) {
                if (getView() != null) {
                    getView().onTreeLoaded(true, "", data);
                }
            }
        });
    }

    /**
     * Calls createFolder with name and fileId and hands the returned record to onCreateFolderResult; the
     * record is null on failure.
     */
    public void createFolder(String name, String fileId) {
        // Here the response is parsed as a CloudDiskBean.RecordsBean and passed to the view,
        // unlike the createFolder in CloudOperatePresenter, which parses Object and keeps only the
        // success flag.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(CloudDiskApi.class).createFolder(name, fileId),
                new GsonCallback<CloudDiskBean.RecordsBean>(CloudDiskBean.RecordsBean.class) {

            @Override
            public void onFailure(ApiException exception) {
                super.onFailure(exception);
                if (getView() != null) {
                    getView().onCreateFolderResult(false, exception.getMessage(), null);
                }
            }

            @Override
            public void onResult(CloudDiskBean.RecordsBean data) {
                if (getView() != null) {
                    getView().onCreateFolderResult(true, "", data);
                }
            }
        });
    }
}
