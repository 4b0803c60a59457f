/*
 * Uploads one local file to object storage in up to three network steps. upload4 asks the business
 * API for temporary credentials for the file name. It then builds a COS service, TransferManager
 * and upload task from the first returned location and attaches progress and result listeners.
 * When the upload succeeds and confirm is true, confirmUpload reports the location to the business
 * API, and if that report fails it requests deletion of the uploaded file. Each step reports
 * through UploadListener, and the bean's state is set to ERROR on upload or report failure.
 */
package com.pelnevel.android.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.pelnevel.android.base.api.UploadApi;
import com.pelnevel.android.base.bean.BaseOssCredentialBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OssUploader {
    private Context context;
    /**
     * Built once with default settings and shared by every upload started through this instance.
     */
    private TransferConfig transferConfig;

    public OssUploader(Context context) {
        this.context = context;
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        this.transferConfig = transferConfig;
    }

    /**
     * 删除远程文件
     */
    private void deleteRemoteFiles(List<String> filenames) {
        // The body is the JSON array of names and the empty onResult ignores the reply; failures
        // get only GsonCallback's default handling.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class)
                        .deleteOssTempFile(RequestBodyUtils.toJsonBody(filenames))
                , new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onResult(Object data) {
                    }
                });
    }

    /**
     * 获取文件名
     */
    private String getFileName(String filePath) {
        // Returns the part after the last slash: /a/b/c.jpg gives c.jpg, while a name with no
        // slash or a trailing slash gives an empty string.
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        int index = filePath.lastIndexOf("/");
        if (index != -1) {
            return filePath.substring(index + 1);
        }
        return "";
    }

    /**
     * 绑定上传事件
     */
    private void bindUploadListeners(BaseOssCredentialBean ossCredentialBean,
                                     boolean confirm,
                                     BaseOssCredentialBean.OssLocationsBean ossLocationsBean,
                                     UploadListener listener) {
        // Without a built upload task there is nothing to listen to, so nothing is bound and no
        // callback fires.
        if (ossCredentialBean == null || ossCredentialBean.cosxmlUploadTask == null) {
            return;
        }
        //设置进度
        ossCredentialBean.cosxmlUploadTask.setCosXmlProgressListener((complete, target) -> {
            if (listener != null) {
                listener.onProgress(ossCredentialBean, complete, target);
            }
        });
        //设置结果
        ossCredentialBean.cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                if (listener != null) {
                    // The success callback runs before the report, so onUploadSuccess comes before
                    // onServiceFileInfo or onFileInfoFail; state is left unchanged here.
                    listener.onUploadSuccess(ossCredentialBean, result.httpCode, result.httpMessage, result.accessUrl);
                }
                //根据 confirm 决定是否上报
                if(confirm){
                    confirmUpload(ossCredentialBean, ossLocationsBean, listener);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                //上传失败，设置状态
                ossCredentialBean.state = BaseOssCredentialBean.ERROR;
                if (listener != null) {
                    // clientException wins when both are set and its numeric code is turned into a
                    // string; -1 is used when neither exception is present.
                    if (clientException != null) {
                        listener.onUploadFail(ossCredentialBean, clientException.errorCode + "", clientException.getMessage());
                    } else if (serviceException != null) {
                        listener.onUploadFail(ossCredentialBean, serviceException.getErrorCode(), serviceException.getMessage());
                    } else {
                        listener.onUploadFail(ossCredentialBean, "-1", "unknown error");
                    }
                }
            }
        });
    }

    /**
     * 去业务服务上报成功
     */
    private void confirmUpload(BaseOssCredentialBean ossCredentialBean,
                               BaseOssCredentialBean.OssLocationsBean ossLocationsBean,
                               UploadListener listener) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class)
                        .reportOssUploadResult(RequestBodyUtils.toJsonBody(ossLocationsBean))
                , new GsonCallback<ServiceFileInfoBean>(ServiceFileInfoBean.class) {
                    @Override
                    public void onResult(ServiceFileInfoBean serviceFileInfoBean) {
                        if (listener != null) {
                            listener.onServiceFileInfo(ossCredentialBean, serviceFileInfoBean);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        //如果上报失败了，返回失败设置状态删除临时文件
                        ossCredentialBean.state = BaseOssCredentialBean.ERROR;
                        if (listener != null) {
                            listener.onFileInfoFail(ossCredentialBean, e);
                        }
                        List<String> filenames = new ArrayList<>();
                        filenames.add(ossLocationsBean.filename);
                        deleteRemoteFiles(filenames);
                    }
                });
    }

    /**
     * 上传数据
     */
    public void upload4(String filePath, boolean confirm, UploadListener listener) {
        //文件路径为空直接return，不处理
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        //获取文件名
        String filename = getFileName(filePath);

        //请求接口，获取凭证
        JsonArray filenames = new JsonArray();
        filenames.add(filename);
        Map<String, JsonArray> filenamesMap = new HashMap<>();
        // The credential request body is {"filenames": [name]}, and getFileName may put an empty
        // name in it.
        filenamesMap.put("filenames", filenames);

        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class)
                        .requestOssCredential(RequestBodyUtils.toJsonBody(filenamesMap))
                , new GsonCallback<BaseOssCredentialBean>(BaseOssCredentialBean.class) {
                    @Override
                    public void onResult(BaseOssCredentialBean ossCredentialBean) {
                        // A null reply or one with no locations ends the flow without calling the
                        // listener.
                        if (ossCredentialBean != null
                                && ossCredentialBean.locations != null
                                && ossCredentialBean.locations.size() > 0) {
                            // Only the first location's region, bucket and key are used, and extra
                            // locations are ignored; the credential's temporary id, key, token and
                            // time range configure the service.
                            ossCredentialBean.localFilePath = filePath;
                            //获取COSService
                            CosXmlService service = CosServiceManager.getService(context,
                                    ossCredentialBean.locations.get(0).region,
                                    ossCredentialBean.tmpSecretId,
                                    ossCredentialBean.tmpSecretKey,
                                    ossCredentialBean.sessionToken,
                                    ossCredentialBean.startTime,
                                    ossCredentialBean.expiredTime,
                                    true);

                            //初始化上传管理器
                            ossCredentialBean.uploadCosXmlService = service;
                            // A new TransferManager per upload, reusing the shared transferConfig.
                            ossCredentialBean.uploadTransferManager = new TransferManager(ossCredentialBean.uploadCosXmlService, transferConfig);
                            ossCredentialBean.cosxmlUploadTask = ossCredentialBean.uploadTransferManager.upload(
                                    ossCredentialBean.locations.get(0).bucket,
                                    ossCredentialBean.locations.get(0).key,
                                    filePath,
                                    null);

                            //返回开始上传，开始上传
                            if (listener != null) {
                                // Listeners are bound only when a listener was given, so with a
                                // null listener the upload runs but confirm never leads to
                                // confirmUpload.
                                listener.onUploadStart(ossCredentialBean);
                                bindUploadListeners(ossCredentialBean, confirm, ossCredentialBean.locations.get(0), listener);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // super.onFailure runs first, then onRequestFail; no upload task exists at
                        // this point.
                        super.onFailure(e);
                        if (listener != null) {
                            listener.onRequestFail(e);
                        }
                    }
                });
    }

    /**
     * Callbacks follow this sequence: onRequestFail if the credential request fails; otherwise
     * onUploadStart, any onProgress calls, then onUploadSuccess or onUploadFail, and, only after a
     * success with confirm set, onServiceFileInfo or onFileInfoFail.
     */
    public interface UploadListener {
        /**
         * 普通服务文件信息返回
         */
        void onServiceFileInfo(BaseOssCredentialBean ossCredentialBean, ServiceFileInfoBean serviceFileInfoBean);

        /**
         * 进度
         */
        void onProgress(BaseOssCredentialBean ossCredentialBean, long complete, long target);

        /**
         * 上传成功
         *
         * @param statusCode  httpCode
         * @param errorCode   状态码描述
         * @param requestUrl  访问地址
         */
        void onUploadSuccess(BaseOssCredentialBean ossCredentialBean, int statusCode, String errorCode, String requestUrl);

        /**
         * 上传失败
         *
         * @param statusCode  错误码
         * @param errorCode   错误描述
         */
        void onUploadFail(BaseOssCredentialBean ossCredentialBean, String statusCode, String errorCode);

        /**
         * 服务文件信息返回失败
         */
        void onFileInfoFail(BaseOssCredentialBean ossCredentialBean, ApiException e);

        /**
         * 开始上传
         */
        void onUploadStart(BaseOssCredentialBean ossCredentialBean);

        /**
         * 请求失败
         */
        void onRequestFail(ApiException e);
    }
}
