/*
 * Loads a shared-file record by share id and reports the outcome to a FileShareOpenView. The
 * request goes through AuthRequestManager.requestWithRefresh, and GsonCallback parses the body
 * into a FileShareOpenBean. Both the failure path and the result path end in onShareOpened, which
 * receives a success flag, a message and the bean.
 */
package com.pelnevel.android.share_file.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.share_file.api.FileShareApi;
import com.pelnevel.android.share_file.api.FileShareOpenView;
import com.pelnevel.android.share_file.bean.FileShareOpenBean;

public class FileShareOpenPresenter extends BasePresenter<FileShareOpenView> {

    public FileShareOpenPresenter(FileShareOpenView view) {
        super(view);
    }

    /**
     * shareId goes straight to getSharedFile, and the outcome arrives through onShareOpened.
     */
    public void fetchFileShare(String shareId) {

        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(FileShareApi.class).getSharedFile(shareId),
                new GsonCallback<FileShareOpenBean>(FileShareOpenBean.class) {
                    @Override
                    public void onFailure(ApiException apiException) {
                        // The superclass handler runs first, so GsonCallback's own failure
                        // handling still happens before the view is told.
                        super.onFailure(apiException);
                        // The view is read again when the response arrives and checked for null,
                        // so a response that comes after the view is gone is dropped.
                        FileShareOpenView fileShareOpenView = getView();
                        if (fileShareOpenView != null) {
                            // A failure passes false, the exception's message and a null bean. A
                            // success passes true, an empty message and the parsed bean.
                            fileShareOpenView.onShareOpened(false, apiException.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(FileShareOpenBean result) {
                        FileShareOpenView fileShareOpenView = getView();
                        if (fileShareOpenView != null) {
                            fileShareOpenView.onShareOpened(true, "", result);
                        }
                    }
                });
    }


}
