/*
 * Sends authenticated requests on behalf of a FileShareCreateView: one asks for a share QR code
 * from a parameter map, and the other creates a share from a prepared request body. Both go
 * through AuthRequestManager.requestWithRefresh with a GsonCallback. That callback reads the view
 * again when the response arrives and does nothing if the view is null. createShare reports its
 * outcome through onShareCreated.
 */
package com.pelnevel.android.share_file.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.share_file.api.FileShareApi;
import com.pelnevel.android.share_file.api.FileShareCreateView;

import java.util.Map;

import okhttp3.RequestBody;

public class FileSharePresenter extends BasePresenter<FileShareCreateView> {

    public FileSharePresenter(FileShareCreateView view) {
        super(view);
    }

    /**
     * The params map is handed unchanged to getShareQrCode, and the response is parsed as a plain
     * Object.
     */
    public void loadShareQrCode(Map<String, Object> params) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(FileShareApi.class).getShareQrCode(params),
                new GsonCallback<Object>(Object.class) {

                    @Override
                    public void onFailure(ApiException apiException) {
                        super.onFailure(apiException);
                        FileShareCreateView fileShareCreateView = getView();
                        if (fileShareCreateView != null) {

                        }
                    }

                    @Override
                    public void onResult(Object result) {
                        FileShareCreateView fileShareCreateView = getView();
                        if (fileShareCreateView != null) {

                        }
                    }
                });
    }

    /**
     * The request body is sent as given, so the caller decides its payload and content type.
     */
    public void createShare(RequestBody requestBody) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(FileShareApi.class).createShare(requestBody),
                new GsonCallback<String>(String.class) {
                    @Override
                    public void onFailure(ApiException apiException) {
                        // The superclass handler runs before the view is notified, so
                        // GsonCallback's default failure handling is kept.
                        super.onFailure(apiException);
                        FileShareCreateView fileShareCreateView = getView();
                        if (fileShareCreateView != null) {
                            // A failure passes false, the exception's message and a null result.
                            fileShareCreateView.onShareCreated(false, apiException.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(String result) {
                        FileShareCreateView fileShareCreateView = getView();
                        // When the parsed String is null, neither branch of onShareCreated is
                        // called, so the view gets no success and no failure for that response.
                        if (fileShareCreateView != null&&result!=null) {
                            // A success passes true, an empty message and the response body parsed
                            // as a String.
                            fileShareCreateView.onShareCreated(true,"", result);
                        }
                    }
                });
    }
}
