/*
 * Runs file operations for a cloud-disk listing screen (list, remove, rename, create a folder),
 * each through AuthRequestManager.requestWithRefresh with a CloudDiskApi from
 * RetrofitClient.create2. Every callback reports to the matching CloudDiskOpView method, passing
 * true with an empty message on success. On failure it first runs GsonCallback's base handling and
 * then passes false with the exception message. Results are dropped whenever getView() returns
 * null. Only loadList passes parsed data onward; the other three parse the response as Object and
 * discard it.
 */
package com.pelnevel.android.cloud.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.cloud.api.CloudDiskApi;
import com.pelnevel.android.cloud.api.CloudDiskOpView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Each request method here is independent: no state is kept between calls, so several can be in
 * flight at once and their callbacks arrive in any order.
 */
public class CloudOperatePresenter extends BasePresenter<CloudDiskOpView> {
    public CloudOperatePresenter(CloudDiskOpView view) {
        super(view);
    }

    /**
     * The list result is reported through onListLoaded, with null data on failure.
     */
    public void loadList(Map<String, Object> params) {
        // This uses the same list endpoint as CloudListPresenter, but it reports to onListLoaded
        // and does run the base failure handling.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(CloudDiskApi.class).list(params),
                new GsonCallback<CloudDiskBean>(CloudDiskBean.class) {
            @Override
            public void onFailure(ApiException exception) {
                super.onFailure(exception);
                if (getView() != null) {
                    getView().onListLoaded(false, exception.getMessage(), null);
                }
            }

            @Override
            public void onResult(CloudDiskBean data) {
                if (getView() != null) {
                    getView().onListLoaded(true, "", data);
                }
            }
        });
    }

    /**
     * The body alone names what to remove, so the caller must build it with the targets;
     * onDeleteResult gets only the success flag and message.
     */
    public void removeFiles(RequestBody body) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(CloudDiskApi.class).remove(body),
                new GsonCallback<Object>(Object.class) {
            @Override
            public void onFailure(ApiException exception) {
                super.onFailure(exception);
                if (getView() != null) {
                    getView().onDeleteResult(false, exception.getMessage());
                }
            }

            @Override
            public void onResult(Object data) {
                if (getView() != null) {
                    getView().onDeleteResult(true, "");
                }
            }
        });
    }

    /**
     * Sends body and fileId to the API's rename call and reports through onRenameFileResult.
     */
    public void renameFile(RequestBody body, String fileId) {
        // The body and the fileId are passed through unchanged, and the parsed response is
        // ignored.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(CloudDiskApi.class).rename(body, fileId),
                new GsonCallback<Object>(Object.class) {
            @Override
            public void onFailure(ApiException exception) {
                super.onFailure(exception);
                if (getView() != null) {
                    getView().onRenameFileResult(false, exception.getMessage());
                }
            }

            @Override
            public void onResult(Object data) {
                if (getView() != null) {
                    getView().onRenameFileResult(true, "");
                }
            }
        });
    }

    /**
     * Calls createFolder with name and fileId and reports through onCreateFolderResult.
     */
    public void createFolder(String name, String fileId) {
        // The response is parsed as Object and discarded, so the created folder's record never
        // reaches the view.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(CloudDiskApi.class).createFolder(name, fileId),
                new GsonCallback<Object>(Object.class) {
            @Override
            public void onFailure(ApiException exception) {
                super.onFailure(exception);
                if (getView() != null) {
                    getView().onCreateFolderResult(false, exception.getMessage());
                }
            }

            @Override
            public void onResult(Object data) {
                if (getView() != null) {
                    getView().onCreateFolderResult(true, "");
                }
            }
        });
    }
}
