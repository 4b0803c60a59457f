/*
 * Uploads local files to an object store whose targets and temporary credentials come from a
 * backend, choosing between a presigned HTTP PUT for MINIO and a COS transfer for TENCENT. The
 * public upload methods first resolve the server type, which is fetched once and cached in
 * fileServerType. Then either one credential request leads to a whole-file upload, or a large
 * MINIO file is split into chunk files and sent one chunk at a time. Each finished upload is
 * reported back to the backend, and a failed report asks the backend to delete the temporary
 * object. The static lists uploadTags, credentialBeans and chunkBeans form a shared task queue
 * that startNextTask, cancelTask, pauseTask and resumeTask search by tag. init must run first,
 * because it supplies the Context used for messages and COS services and sets fileServerType to
 * empty rather than null.
 */
package com.pelnevel.android.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.bean.BaseOssCredentialBean;
import com.pelnevel.android.base.bean.OssChunkBean;
import com.pelnevel.android.base.bean.OssServerTypeBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.api.UploadApi;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;
import com.pelnevel.android.ly_android_library.utils.FileSizeUtils;
import com.pelnevel.android.ly_android_library.utils.ThreadUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PutRequest;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import e.e.a.OkGo;
import e.e.a.c.StringCallback;
import e.e.a.d.StringConvert;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 先获取文件服务器类型。
 * 分片情况：调用分片接口请求到数据，若status为1,走秒传走报告文件结果接口结束否则走上传分片。
 * 未走分片则判断文件类型，若为minio 则走上传接口，若为腾讯云走OSS接口，上传完成后仍走报告文件结果，报告失败时将文件名调用清理temp接口。
 */
public class BaseUploadUtils {

    /**
     * Set only by init; it is read for error strings, toasts and building COS services, so it must
     * be set before any upload callback fires.
     */
    private static Context context;
    /**
     * 任务队列，顺序执行
     */
    private static List<String> uploadTags = new ArrayList<>();
    /**
     * 当前任务
     */
    private static List<BaseOssCredentialBean> credentialBeans = new ArrayList<>();
    /**
     * Chunked-upload records, kept in step with uploadTags by addChunkTask and removeChunkTask.
     * cancelTask, pauseTask and resumeTask search this list before credentialBeans, so a tag found
     * here wins.
     */
    private static List<OssChunkBean> chunkBeans = new ArrayList<>();
    /**
     * 文件默认分片大小
     */
    private static long chunkSize = 5 * 1024 * 1024;
    /**
     * 优先级
     */
    private static int retryCount = 1000;
    /**
     * 是否启用分片,默认不启用
     */
    private static boolean chunkEnabled = false;
    /**
     * 服务器类型
     */

    private static String fileServerType;

    /**
     * Prefix for task tags, which are formed as this prefix plus System.currentTimeMillis(). Two
     * tasks created in the same millisecond share a tag, and the tag-based lookups then act on the
     * first record that matches.
     */
    private static String uploadTaskTag = "UPLOAD_TASK_TAG";

    /**
     * Converts a digest to lowercase hex with two characters per byte, so a 16-byte MD5 gives 32
     * characters. A null or empty array gives null, not "".
     */
    public static String toHex(byte[] buffer) {
        StringBuilder md5str = new StringBuilder("");
        if (buffer != null && buffer.length > 0) {
            //把数组每一字节换成16进制连成md5字符串
            int digital;
            for (int i = 0; i < buffer.length; i++) {
                digital = buffer[i];
                // Java bytes are signed, so -1 becomes 255 here and is printed as "ff" rather than
                // a negative value.
                if (digital < 0) {
                    digital += 256;
                }
                // Pads single-digit values: 10 would otherwise print as "a" and shift every later
                // byte, so it becomes "0a".
                if (digital < 16) {
                    md5str.append(0);
                }
                md5str.append(Integer.toHexString(digital));
            }
            return md5str.toString();
        }
        return null;
    }

    /**
     * 取消上传任务
     */
    public static boolean cancelTask(String uploadTag) {
        // Looks for the first chunk record with this tag, then the first credential record, and
        // stops the first task it finds. It returns false for an empty tag or when no matching
        // record holds a task. Neither list is changed here; records leave the lists only through
        // the remove helpers.
        if (TextUtils.isEmpty(uploadTag)) return false;
        for (OssChunkBean chunkBean : chunkBeans) {
            if (chunkBean != null) {
                if (uploadTag.equals(chunkBean.uploadTag)) {
                    // A matching chunk record without a task does not end the search, so a
                    // credential record with the same tag can still be cancelled below.
                    if (chunkBean.okGoTask != null) {
                        chunkBean.okGoTask.remove();
                        return true;
                    }
                }
            }
        }
        // For credential records, a COS task is cancelled in preference to an OkGo task, because a
        // TENCENT upload sets only cosxmlUploadTask and a MINIO upload sets only okGoTask.
        for (BaseOssCredentialBean ossCredentialBean : credentialBeans) {
            if (ossCredentialBean != null) {
                if (uploadTag.equals(ossCredentialBean.uploadTag)) {
                    if (ossCredentialBean.cosxmlUploadTask != null) {
                        ossCredentialBean.cosxmlUploadTask.cancel();
                        return true;
                    } else if (ossCredentialBean.okGoTask != null) {
                        ossCredentialBean.okGoTask.remove();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 启动下一个任务
     */
    private static void startNextTask() {
        // Counts tracked OkGo tasks whose progress is LOADING. Records without a task or progress
        // are skipped, so COS uploads never count as running.
        int index = 0;
        /**
         * 检查是否正在运行中
         */
        if (uploadTags.isEmpty()) return;
        // Scans credential records and chunk records alike, because both kinds can hold a running
        // OkGo task.
        for (BaseOssCredentialBean ossCredentialBean : credentialBeans) {
            if (ossCredentialBean.okGoTask == null || ossCredentialBean.okGoTask.progress == null)
                continue;
            if (ossCredentialBean.okGoTask.progress.status != Progress.LOADING) continue;
            index++;
        }
        for (OssChunkBean ossCredentialBean : chunkBeans) {
            if (ossCredentialBean.okGoTask == null || ossCredentialBean.okGoTask.progress == null)
                continue;
            if (ossCredentialBean.okGoTask.progress.status != Progress.LOADING) continue;
            index++;
        }
        // While any tracked task reports LOADING, nothing new is started; the next call after that
        // task ends will pick up the queue.
        if (index >= 1) return;
        /**
         * 开启任务
         */
        for (String tag : uploadTags) {
            /**
             * minio上传
             */
            for (BaseOssCredentialBean ossCredentialBean : credentialBeans) {
                // Tags are visited in the order they were queued, so the oldest eligible task
                // starts first; a tag whose record is paused, failed or finished is passed over
                // for the next tag.
                if (tag.equals(ossCredentialBean.uploadTag)) {
                    if (ossCredentialBean.okGoTask == null || ossCredentialBean.okGoTask.progress == null) {
                        continue;
                    }
                    /**
                     * 暂停，错误，完成的任务不再启动
                     */
                    if (ossCredentialBean.okGoTask.progress.status == Progress.PAUSE
                            || ossCredentialBean.okGoTask.progress.status == Progress.ERROR
                            || ossCredentialBean.okGoTask.progress.status == Progress.FINISH)
                        continue;
                    /**
                     * 开始下一个任务
                     */
                    ossCredentialBean.okGoTask.startQueued();
                    // Returns after starting one task so that at most one task is started per
                    // call.
                    return;
                }
            }
            /**
             * 分片上传
             */
            for (OssChunkBean ossCredentialBean : chunkBeans) {
                // Same rule as for credential records; chunk records are checked only after no
                // credential record with this tag qualified.
                if (tag.equals(ossCredentialBean.uploadTag)) {
                    if (ossCredentialBean.okGoTask == null || ossCredentialBean.okGoTask.progress == null) {
                        continue;
                    }
                    /**
                     * 暂停，错误，完成的任务不再启动
                     */
                    if (ossCredentialBean.okGoTask.progress.status == Progress.PAUSE
                            || ossCredentialBean.okGoTask.progress.status == Progress.ERROR
                            || ossCredentialBean.okGoTask.progress.status == Progress.FINISH)
                        continue;
                    /**
                     * 开始下一个任务
                     */
                    ossCredentialBean.okGoTask.startQueued();
                    return;
                }
            }
        }
    }

    /**
     * 上报清理临时文件
     */
    private static void reportFileNames(List<String> fileNames) {
        // Sends the object names as a JSON array to the temp-file delete endpoint. The response is
        // ignored, and it runs only after a result report has failed.
        RequestBody body = RequestBodyUtils.toJsonBody(fileNames);
        UploadApi uploadApi = RetrofitClient.create(UploadApi.class);
        // Goes through requestWithRefresh like every backend call here, so the request is made
        // with the same token-refresh handling as uploads.
        AuthRequestManager.requestWithRefresh(uploadApi.deleteOssTempFile(body), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(Object o) {

            }
        });
    }

    /**
     * Returns the text after the last dot, for example "a.tar.gz" gives "gz"; a name with no dot
     * or an empty name gives "".
     */
    private static String getFileExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) return "";
        int index = fileName.lastIndexOf(".");
        return index == -1 ? "" : fileName.substring(index + 1);
    }

    /**
     * Returns the text after the last slash, for example "/sdcard/a.mp4" gives "a.mp4". A bare
     * name without any slash gives "", so callers must pass full paths.
     */
    private static String getFileName(String fullName) {
        if (TextUtils.isEmpty(fullName)) return "";
        int index = fullName.lastIndexOf("/");
        return index == -1 ? "" : fullName.substring(index + 1);
    }

    /**
     * 获取不带后缀的文件路径
     */
    private static String stripExtension(String fileName) {
        // Cuts at the last dot, and a name without a dot is returned whole:
        // "/sdcard/a.mp4" gives "/sdcard/a".
        int index = fileName.lastIndexOf(".");
        return index == -1 ? fileName : fileName.substring(0, index);
    }

    /**
     * Called only from fetchServerType with the backend's string; resolveServerType compares it
     * against the upper-case names "MINIO", "QINIU", "ALI" and "TENCENT".
     */
    private static void setServerType(String type) {
        fileServerType = type;
    }

    /**
     * Receives the resolved server type, or null when the lookup failed or the backend returned no
     * body.
     */
    public interface ServerTypeListener {
        void onServerType(UploadFileServerType type);
    }

    /**
     * 解析服务器类型
     */
    public static void resolveServerType(ServerTypeListener listener) {
        // With a cached type string the listener is called at once on the current thread. A string
        // that matches none of the four names means the listener is never called at all. A null
        // listener makes the method do nothing.
        if (listener == null) return;
        if (!TextUtils.isEmpty(fileServerType)) {
            if ("MINIO".equals(fileServerType)) {
                listener.onServerType(UploadFileServerType.MINIO);
            } else if ("QINIU".equals(fileServerType)) {
                listener.onServerType(UploadFileServerType.QINIU);
            } else if ("ALI".equals(fileServerType)) {
                listener.onServerType(UploadFileServerType.ALI);
            } else if ("TENCENT".equals(fileServerType)) {
                listener.onServerType(UploadFileServerType.TENCENT);
            }
        } else {
            // On an empty cache the type is fetched first. The callback reads fileServerType
            // rather than typeBean, which works because fetchServerType caches the value before it
            // notifies.
            fetchServerType(new ServerTypeResultListener() {
                @Override
                public void onResult(boolean success, String message, OssServerTypeBean typeBean) {
                    if (success) {
                        if (typeBean != null) {
                            // A non-null response whose type string is missing or unknown falls
                            // through every branch, so the caller gets no callback.
                            if ("MINIO".equals(fileServerType)) {
                                listener.onServerType(UploadFileServerType.MINIO);
                            } else if ("QINIU".equals(fileServerType)) {
                                listener.onServerType(UploadFileServerType.QINIU);
                            } else if ("ALI".equals(fileServerType)) {
                                listener.onServerType(UploadFileServerType.ALI);
                            } else if ("TENCENT".equals(fileServerType)) {
                                listener.onServerType(UploadFileServerType.TENCENT);
                            }
                        } else {
                            listener.onServerType(null);
                        }
                    } else {
                        // On a failed lookup the error text is shown as a toast, and the caller
                        // still gets null so it can stop.
                        BaseToastUtils.showToastIfNotEmpty(context, message);
                        listener.onServerType(null);
                    }
                }
            });
        }
    }

    /**
     * 暂停任务
     */
    public static boolean pauseTask(String uploadTag) {
        // Uses the same search order as cancelTask: chunk records first, then credential records
        // with COS before OkGo.
        if (TextUtils.isEmpty(uploadTag)) return false;
        for (OssChunkBean chunkBean : chunkBeans) {
            if (chunkBean != null) {
                if (uploadTag.equals(chunkBean.uploadTag)) {
                    if (chunkBean.okGoTask != null) {
                        chunkBean.okGoTask.pause();
                        // Pausing the running OkGo task frees the slot, so startNextTask may begin
                        // the next queued MINIO task.
                        startNextTask(null);
                        return true;
                    }
                }
            }
        }
        for (BaseOssCredentialBean ossCredentialBean : credentialBeans) {
            if (ossCredentialBean != null) {
                if (uploadTag.equals(ossCredentialBean.uploadTag)) {
                    // A COS pause does not advance the queue, since COS tasks are not part of the
                    // LOADING count.
                    if (ossCredentialBean.cosxmlUploadTask != null) {
                        ossCredentialBean.cosxmlUploadTask.pause();
                        return true;
                    } else if (ossCredentialBean.okGoTask != null) {
                        ossCredentialBean.okGoTask.pause();
                        startNextTask(null);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Acts only when the cached type equals "MINIO", so fileServerType must be non-null here,
     * which init guarantees by setting "".
     */
    private static void startNextTask(OkGoTask okGoTask) {
        if (fileServerType.equals(UploadFileServerType.MINIO.name())) {
            /**
             * 分片
             */
            if (chunkEnabled) {
                // With chunking enabled, the queue scan decides what runs next and the passed task
                // is ignored.
                startNextTask();
            } else {
                // Without chunking, the given task is queued directly; a null task, as passed
                // after pause or failure, does nothing.
                if (okGoTask != null) {
                    okGoTask.startQueued();
                }
            }
        }
    }

    /**
     * Appends to both the tag queue and chunkBeans, so queue order is insertion order. A null
     * record is ignored.
     */
    private static void addChunkTask(OssChunkBean ossCredentialBean) {
        if (ossCredentialBean == null) return;
        uploadTags.add(ossCredentialBean.uploadTag);
        chunkBeans.add(ossCredentialBean);
    }

    /**
     * 添加任务
     */
    private static void addCredentialTask(BaseOssCredentialBean ossCredentialBean) {
        // Same as addChunkTask but for whole-file records; the tag joins the shared queue used for
        // both kinds.
        if (ossCredentialBean == null) return;
        uploadTags.add(ossCredentialBean.uploadTag);
        credentialBeans.add(ossCredentialBean);
    }

    private static void removeCredentialTask(BaseOssCredentialBean ossCredentialBean) {
        if (ossCredentialBean == null) return;
        // List.remove(Object) drops the first equal string, so with duplicate tags the oldest
        // occurrence is removed.
        uploadTags.remove(ossCredentialBean.uploadTag);
        credentialBeans.remove(ossCredentialBean);
    }

    /**
     * Called when a chunked upload completes or fails, before the next task is started.
     */
    private static void removeChunkTask(OssChunkBean ossCredentialBean) {
        if (ossCredentialBean == null) return;
        uploadTags.remove(ossCredentialBean.uploadTag);
        chunkBeans.remove(ossCredentialBean);
    }

    /**
     * Result for multi-file uploads: onSuccess4 gets the server records that came back, and
     * onError is used only when none did.
     */
    public interface FileInfosListener {
        void onSuccess4(List<ServiceFileInfoBean> fileInfo);

        void onError(ApiException e);
    }

    /**
     * 恢复任务
     */
    public static boolean resumeTask(String uploadTag) {
        // Uses the same search order as pauseTask, but unlike pause it does not touch the queue;
        // the resumed task runs on its own.
        if (TextUtils.isEmpty(uploadTag)) return false;
        for (OssChunkBean chunkBean : chunkBeans) {
            if (chunkBean != null) {
                if (uploadTag.equals(chunkBean.uploadTag)) {
                    if (chunkBean.okGoTask != null) {
                        chunkBean.okGoTask.resume();
                        return true;
                    }
                }
            }
        }
        for (BaseOssCredentialBean ossCredentialBean : credentialBeans) {
            if (ossCredentialBean != null) {
                if (uploadTag.equals(ossCredentialBean.uploadTag)) {
                    if (ossCredentialBean.cosxmlUploadTask != null) {
                        ossCredentialBean.cosxmlUploadTask.resume();
                        return true;
                    } else if (ossCredentialBean.okGoTask != null) {
                        ossCredentialBean.okGoTask.resume();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * success is false only on a request failure, and message then carries the error text; on
     * success typeBean may still be null.
     */
    public interface ServerTypeResultListener {
        void onResult(boolean success, String message, OssServerTypeBean typeBean);
    }

    /**
     * 获取文件服务器类型
     */
    private static void fetchServerType(ServerTypeResultListener typeListener) {
        // Requests the server type once. A non-null body is cached so that later resolveServerType
        // calls skip the network.
        UploadApi api = RetrofitClient.create(UploadApi.class);
        AuthRequestManager.requestWithRefresh(api.getOssServerType(), new GsonCallback<OssServerTypeBean>(OssServerTypeBean.class) {
            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (typeListener != null) {
                    typeListener.onResult(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(OssServerTypeBean typeBean) {
                if (typeBean != null) {
                    // Caching happens before the listener runs, because resolveServerType's
                    // callback reads the cached string rather than the bean.
                    setServerType(typeBean.fileServerType);
                }
                if (typeListener != null) {
                    typeListener.onResult(true, "", typeBean);
                }
            }
        });
    }

    /**
     * Builds the params map handed to ChunkUploadListener. A null record gives an empty map, which
     * is how errors before any record exists are reported.
     */
    private static Map<String, Object> chunkParams(OssChunkBean chunkBean) {
        Map<String, Object> params = new HashMap<>();
        if (chunkBean != null) {
            params.put("localFilePath", chunkBean.localFilePath);
            params.put("filename", chunkBean.filename);
        }
        return params;
    }

    /**
     * The filename comes from the first location only, since every record built in this class
     * holds exactly one location.
     */
    private static Map<String, Object> credentialParams(BaseOssCredentialBean credentialBean) {
        Map<String, Object> params = new HashMap<>();
        if (credentialBean != null) {
            params.put("localFilePath", credentialBean.localFilePath);
            if (credentialBean.locations != null && !credentialBean.locations.isEmpty()) {
                params.put("filename", credentialBean.locations.get(0).filename);
            }
        }
        return params;
    }

    /**
     * 上传监听
     */
    public interface ChunkUploadListener {
        /**
         * Delivered on the UI thread for every path in this class, because wrapChunkListener and
         * the chunk code both post through ThreadUtils.runOnUiThread.
         */
        void onStart(String uploadTag, Map<String, Object> params);

        /**
         * For chunked uploads currentSize is the bytes of finished chunks plus the bytes of the
         * current chunk, and totalSize is the whole file length.
         */
        void onProgress(String uploadTag, Map<String, Object> params, long currentSize, long totalSize);

        void onSuccess2(String uploadTag, Map<String, Object> params, ServiceFileInfoBean fileInfoBean);

        /**
         * uploadTag is "" and params is empty when the failure happens before a task record
         * exists, for example when the credential or chunk request fails.
         */
        void onError(String uploadTag, Map<String, Object> params, ApiException e);
    }

    public interface CredentialUploadListener {
        void onStart(BaseOssCredentialBean credentialRespBean);

        void onProgress(BaseOssCredentialBean credentialBean, long currentSize, long totalSize);

        /**
         * credentialRespBean is null when the credential request itself failed, so implementations
         * must allow for it.
         */
        void onError(BaseOssCredentialBean credentialRespBean, ApiException e);

        void onSuccess3(BaseOssCredentialBean credentialRespBean, ServiceFileInfoBean fileInfoBean);

    }

    /**
     * 静态代理监听，回调切到主线程
     */
    private static CredentialUploadListener wrapChunkListener(ChunkUploadListener listener) {
        // Adapts the chunk listener to the credential listener used by whole-file uploads, turning
        // each record into its tag and params and posting every call to the UI thread. A null
        // listener gives null, which is why the upload code checks the listener before each call.
        if (listener == null) return null;
        return new CredentialUploadListener() {
            @Override
            public void onStart(BaseOssCredentialBean credentialBean) {
                ThreadUtils.runOnUiThread(() -> listener.onStart(credentialBean.uploadTag, credentialParams(credentialBean)));
            }

            @Override
            public void onProgress(BaseOssCredentialBean credentialBean, long currentSize, long totalSize) {
                ThreadUtils.runOnUiThread(() -> listener.onProgress(credentialBean.uploadTag, credentialParams(credentialBean), currentSize, totalSize));
            }

            @Override
            public void onError(BaseOssCredentialBean credentialRespBean, ApiException e) {
                // 获取密钥失败时没有任务数据
                String uploadTag = credentialRespBean != null ? credentialRespBean.uploadTag : "";
                ThreadUtils.runOnUiThread(() -> listener.onError(uploadTag, credentialParams(credentialRespBean), e));
            }

            @Override
            public void onSuccess3(BaseOssCredentialBean credentialRespBean, ServiceFileInfoBean fileInfoBean) {
                ThreadUtils.runOnUiThread(() -> listener.onSuccess2(credentialRespBean.uploadTag, credentialParams(credentialRespBean), fileInfoBean));
            }


        };
    }

    /**
     * 简单单次上传
     */
    private static void uploadSingle(String filePath, CredentialUploadListener listener) {
        // Asks the backend for one credential for this file's name, then uploads the whole file.
        // An empty path, or a response without locations, stops without any callback.
        if (TextUtils.isEmpty(filePath)) return;
        JsonArray filenamesJson = new JsonArray();
        // The backend receives only the file name, not the local path; the object key comes back
        // in the first location.
        filenamesJson.add(getFileName(filePath));
        Map<String, Object> params = new HashMap<>();
        params.put("filenames", filenamesJson);
        RequestBody body = RequestBodyUtils.toJsonBody(params);
        UploadApi uploadApi = RetrofitClient.create(UploadApi.class);
        AuthRequestManager.requestWithRefresh(uploadApi.requestOssCredential(body), new GsonCallback<BaseOssCredentialBean>(BaseOssCredentialBean.class) {
            @Override
            public void onResult(BaseOssCredentialBean credentialBean) {
                if (credentialBean != null) {
                    if (credentialBean.locations == null || credentialBean.locations.size() <= 0)
                        return;
                    // The local path, server type and tag are set on the response bean, which then
                    // becomes the task record tracked in credentialBeans.
                    credentialBean.localFilePath = filePath;
                    credentialBean.locations.get(0).fileServerType = fileServerType;
                    credentialBean.uploadTag = uploadTaskTag + System.currentTimeMillis();
                    // Resolves the type again; once cached this calls back at once. QINIU and ALI
                    // match no case, so nothing is uploaded for them and no callback fires.
                    resolveServerType(new ServerTypeListener() {
                        @Override
                        public void onServerType(UploadFileServerType typeBean) {
                            if (typeBean != null) {
                                switch (typeBean) {
                                    case MINIO:
                                        uploadToMinio(credentialBean, credentialBean.locations.get(0), listener);
                                        break;
                                    case TENCENT:
                                        // Builds a COS client from the temporary secrets and time
                                        // window in the response, for the region of the first
                                        // location.
                                        credentialBean.uploadCosXmlService = CosServiceManager.getService(context, credentialBean.locations.get(0).region, credentialBean.tmpSecretId, credentialBean.tmpSecretKey, credentialBean.sessionToken, credentialBean.startTime, credentialBean.expiredTime, true);
                                        TransferConfig transferConfig = new TransferConfig.Builder().build();
                                        credentialBean.uploadTransferManager = new TransferManager(credentialBean.uploadCosXmlService, transferConfig);
                                        // The COS task is created here, before uploadToTencent,
                                        // because uploadToTencent returns early when
                                        // cosxmlUploadTask is null.
                                        credentialBean.cosxmlUploadTask = credentialBean.uploadTransferManager.upload(credentialBean.locations.get(0).bucket, credentialBean.locations.get(0).key, filePath, null);
                                        uploadToTencent(credentialBean, credentialBean.locations.get(0), listener);
                                        break;
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (listener != null) {
                    // Passes a null record because no record exists yet; the wrapper turns this
                    // into an empty tag.
                    listener.onError(null, e);
                }
            }
        });
    }

    /**
     * Ends a whole-file upload: the record leaves the queue first, so the next task can start
     * while the report is still pending. Then the location is reported, and the server's file
     * record is handed to onSuccess3.
     */
    private static void finishUpload(BaseOssCredentialBean ossCredentialBean, BaseOssCredentialBean.OssLocationsBean locationsBean, CredentialUploadListener listener) {
        removeCredentialTask(ossCredentialBean);
        startNextTask(null);
        RequestBody jsonBody = RequestBodyUtils.toJsonBody(locationsBean);
        UploadApi uploadApi = RetrofitClient.create(UploadApi.class);
        AuthRequestManager.requestWithRefresh(uploadApi.reportOssUploadResult(jsonBody), new GsonCallback<ServiceFileInfoBean>(ServiceFileInfoBean.class) {
            @Override
            public void onResult(ServiceFileInfoBean serviceFileInfoBean) {
                if (listener != null) {
                    listener.onSuccess3(ossCredentialBean, serviceFileInfoBean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                // A failed report marks the record ERROR even though the bytes were uploaded, and
                // then asks the backend to delete the uploaded object by its filename.
                ossCredentialBean.state = BaseOssCredentialBean.ERROR;
                if (listener != null) {
                    listener.onError(ossCredentialBean, e);
                }
                List<String> fileNames = new ArrayList<>();
                fileNames.add(locationsBean.filename);
                reportFileNames(fileNames);
            }
        });
    }

    /**
     * 上传到腾讯云
     */
    private static void uploadToTencent(BaseOssCredentialBean ossCredentialBean, BaseOssCredentialBean.OssLocationsBean locationsBean, CredentialUploadListener listener) {
        // Expects uploadSingle to have created the COS task already; without it nothing happens
        // and no callback fires.
        if (ossCredentialBean == null) return;
        if (ossCredentialBean.cosxmlUploadTask == null) return;
        if (listener != null) {
            // onStart is sent before the record is queued and before the listeners are attached,
            // which is the reverse of the MINIO path where it comes last.
            listener.onStart(ossCredentialBean);
        }
        // The record is tracked so that cancelTask, pauseTask and resumeTask can reach its COS
        // task by tag.
        addCredentialTask(ossCredentialBean);
        // Forwards COS byte counts directly: complete is bytes sent so far, target is the total.
        ossCredentialBean.cosxmlUploadTask.setCosXmlProgressListener((complete, target) -> {
            if (listener != null) {
                listener.onProgress(ossCredentialBean, complete, target);
            }
        });
        ossCredentialBean.cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                // Success goes through the same report step as MINIO uploads, so both end in
                // onSuccess3 or onError.
                finishUpload(ossCredentialBean, locationsBean, listener);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // The record leaves the queue and is marked ERROR before the listener is checked,
                // so this happens even without a listener.
                removeCredentialTask(ossCredentialBean);
                ossCredentialBean.state = BaseOssCredentialBean.ERROR;
                if (listener != null) {
                    if (clientException != null) {
                        // A client error with code 30000 returns here without any callback; the
                        // record has still been removed and marked ERROR.
                        if (clientException.errorCode == 30000) return;
                        listener.onError(ossCredentialBean, new ApiException(clientException.errorCode + "", clientException.getMessage()));
                    } else if (serviceException != null) {
                        // Service errors keep the server's own error code, while client errors
                        // have their integer code turned into a string.
                        listener.onError(ossCredentialBean, new ApiException(serviceException.getErrorCode(), serviceException.getMessage()));
                    } else {
                        // With neither exception set, a generic localized error with code "-1" is
                        // sent.
                        listener.onError(ossCredentialBean, new ApiException("-1", context.getString(R.string.learn_Make_a_mistake)));
                    }
                }
            }
        });
    }

    /**
     * 上传到minio
     */
    private static void uploadToMinio(BaseOssCredentialBean ossCredentialBean, BaseOssCredentialBean.OssLocationsBean locationsBean, CredentialUploadListener listener) {
        if (ossCredentialBean == null) return;
        // The record is queued before its task exists, so the queue scan sees a record without
        // okGoTask and skips it until the task is stored below.
        addCredentialTask(ossCredentialBean);
        // PUTs the whole file to the presigned URL from the location, so no credential header is
        // needed.
        PutRequest<String> putRequest = OkGo.put(locationsBean.presignedObjectUrl);
        putRequest.upFile(new File(ossCredentialBean.localFilePath));
        putRequest.converter(new StringConvert());
        // The task key is the path plus the current millis, so uploading the same file twice
        // creates two tasks instead of reusing one.
        OkGoTask okGoTask = DownloadManager.getOrCreateTask(ossCredentialBean.localFilePath + System.currentTimeMillis(), putRequest);
        okGoTask.setFileName(getFileName(ossCredentialBean.localFilePath));
        okGoTask.setFolder(ossCredentialBean.parentId);
        okGoTask.start();
        // The task is stored on the record only after start, and the callbacks read it back from
        // the record.
        ossCredentialBean.okGoTask = okGoTask;
        // Registers callbacks under the task's own progress tag, which is the same key used to
        // unregister on completion.
        okGoTask.register(new e.e.b.d.a(okGoTask.progress.tag) {

            /**
             * 上传进度
             */
            @Override
            public void c(Progress progress) {
                // Forwards the task's raw byte counts for the whole file.
                if (listener != null) {
                    listener.onProgress(ossCredentialBean, progress.currentSize, progress.totalSize);
                }
            }

            /**
             * 上传出错
             */
            @Override
            public void b(Progress progress) {
                // Removes the record and advances the queue first, then marks it ERROR and reports
                // the task's exception message if there is one, else a generic error.
                removeCredentialTask(ossCredentialBean);
                startNextTask(null);
                ossCredentialBean.state = BaseOssCredentialBean.ERROR;
                if (listener != null) {
                    if (ossCredentialBean.okGoTask.progress.exception != null) {
                        listener.onError(ossCredentialBean, new ApiException("-1", ossCredentialBean.okGoTask.progress.exception.getMessage()));
                    } else {
                        listener.onError(ossCredentialBean, new ApiException("-1", context.getString(R.string.learn_Make_a_mistake)));
                    }
                }
            }

            @Override
            public void a(Progress progress) {

            }

            /**
             * 上传完成
             */
            @Override
            public void d(Object t, Progress progress) {
                // Unregisters before reporting so later task events no longer reach this listener.
                ossCredentialBean.okGoTask.unRegister(ossCredentialBean.okGoTask.progress.tag);
                finishUpload(ossCredentialBean, locationsBean, listener);
            }

            @Override
            public void e(Progress progress) {

            }
        });
        // In the non-chunked MINIO case this queues the task just started; for other types it does
        // nothing.
        startNextTask(okGoTask);
        if (listener != null) {
            listener.onStart(ossCredentialBean);
        }
    }


    /**
     * 获取文件md5值
     */
    public static String getFileMd5(File file) {
        // Returns null for a path that is not a regular file, such as a directory or a missing
        // file.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads in 1024-byte blocks and feeds only the bytes actually read, so a short final
            // block is hashed correctly.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        // Produces 32 lowercase hex characters via toHex.
        return toHex(digest.digest());
    }

    /**
     * 获取文件分片
     */
    public static List<File> splitFile(String filePath) {
        // Splits the file into chunk files next to the source and returns them in order. Any
        // exception clears the list, so callers see either all chunks or none.
        List<File> chunkedList = new ArrayList<>();
        try {
            File targetFile = new File(filePath);
            //剩余未分割的长度
            long fileLength = targetFile.length();
            // Number of chunks is the length divided by chunkSize, rounded up: 12 MiB with 5 MiB
            // chunks gives 3, and an empty file gives 0 chunks and an empty list.
            int number = (int) Math.ceil(fileLength * 1.0 / (chunkSize * 1.0));
            int result = 0;
            if (chunkSize < fileLength) {
                result = -1;
            } else {
                if (chunkSize == fileLength) {
                    result = 0;
                } else {
                    result = 1;
                }
            }
            for (int i = 0; i < number; i++) {
                // chunkSize is a long, so the offset is computed in long arithmetic and does not
                // overflow for large files.
                long startPos = i * chunkSize;
                //当前分片待写入的长度
                long curPartLen;
                //本次分割后剩余的长度
                long remainLen;
                // On the last chunk the whole remaining length is copied. For 12 MiB the remainder
                // goes 12 to 7 to 2 MiB, so the third chunk holds 2 MiB.
                if (i == number - 1) {
                    curPartLen = fileLength;
                    remainLen = fileLength;
                } else {
                    remainLen = fileLength - chunkSize;
                    curPartLen = chunkSize;
                }
                // Chunk names insert "_n" before the extension: "/sdcard/a.mp4" gives
                // "/sdcard/a_1.mp4", "/sdcard/a_2.mp4" and so on; without an extension only "_n"
                // is appended.
                String newName = stripExtension(filePath) + "_" + (i + 1) + (TextUtils.isEmpty(getFileExtension(filePath)) ? "" : "." + getFileExtension(filePath));
                File newF = new File(newName);
                //源文件
                RandomAccessFile srcF = new RandomAccessFile(targetFile, "r");
                //分割块文件
                RandomAccessFile destF = null;
                try {
                    destF = new RandomAccessFile(newF, "rw");
                    //定位位置
                    srcF.seek(startPos);
                    byte[] buff = new byte[1024];
                    int length;
                    // Copies 1024-byte blocks until the chunk length is reached, writing only the
                    // needed part of the final block; a 5 MiB chunk takes exactly 5120 full
                    // blocks.
                    while ((length = srcF.read(buff)) != -1) {
                        if (curPartLen <= length) {
                            destF.write(buff, 0, (int) curPartLen);
                            break;
                        }
                        destF.write(buff, 0, length);
                        curPartLen -= length;
                    }
                    chunkedList.add(newF);
                } finally {
                    srcF.close();
                    if (destF != null) {
                        destF.close();
                    }
                }
                // Carries the remaining length to the next iteration, so the last chunk knows how
                // much is left.
                fileLength = remainLen;
            }
        } catch (Exception e) {
            chunkedList.clear();
        }
        // Any exception ends splitting without a message. The list is then emptied, so no
        // partial split is returned.
        return chunkedList;
    }

    /**
     * 完成分片
     */
    private static void completeChunkUpload(OssChunkBean ossChunkBean, ChunkUploadListener listener) {
        // Ends a chunked upload, either after the last chunk or at once when the server already
        // had the file. The record leaves the queue before the report is sent.
        removeChunkTask(ossChunkBean);
        startNextTask(null);
        Map<String, Object> params = new HashMap<>();
        params.put("filename", ossChunkBean.filename);
        params.put("bucket", ossChunkBean.bucket);
        // Region is sent empty and the server type comes from the cache, because chunk records
        // hold no location object.
        params.put("region", "");
        params.put("key", ossChunkBean.key);
        params.put("fileServerType", fileServerType);
        params.put("md5", ossChunkBean.md5);
        UploadApi uploadApi = RetrofitClient.create(UploadApi.class);
        AuthRequestManager.requestWithRefresh(uploadApi.reportOssUploadResult(RequestBodyUtils.toJsonBody(params)), new GsonCallback<ServiceFileInfoBean>(ServiceFileInfoBean.class) {
            @Override
            public void onResult(ServiceFileInfoBean serviceFileInfoBean) {
                if (listener != null) {
                    ThreadUtils.runOnUiThread(() -> listener.onSuccess2(ossChunkBean.uploadTag, chunkParams(ossChunkBean), serviceFileInfoBean));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (listener != null) {
                    // On a failed report the error goes to the listener on the UI thread, and the
                    // backend is asked to delete the object by filename.
                    ThreadUtils.runOnUiThread(() -> listener.onError(ossChunkBean.uploadTag, chunkParams(ossChunkBean), e));
                }
                List<String> fileNames = new ArrayList<>();
                fileNames.add(ossChunkBean.filename);
                reportFileNames(fileNames);
            }
        });
    }

    /**
     * 分片上传
     */
    private static void uploadChunked(String filePath, double targetSize, ChunkUploadListener listener) {
        // The MD5 and the chunk files are made first, on the calling thread. If splitting yields
        // nothing, the method returns without any callback.
        Map<String, Object> params = new HashMap<>();
        String md5 = getFileMd5(new File(filePath));
        List<File> chunkedList = splitFile(filePath);
        if (chunkedList == null || chunkedList.isEmpty()) return;
        params.put("md5", md5);
        // The backend is told the chunk count and the "." plus extension suffix; a file without an
        // extension sends just ".".
        params.put("number", chunkedList.size());
        params.put("suffix", "." + getFileExtension(filePath));
        params.put("filename", getFileName(filePath));
        UploadApi uploadApi = RetrofitClient.create(UploadApi.class);
        // The response says whether the server already has the file (status 1) and lists one
        // upload URL and status per chunk.
        AuthRequestManager.requestWithRefresh(uploadApi.uploadOssChunk(RequestBodyUtils.toJsonBody(params)), new GsonCallback<OssChunkBean>(OssChunkBean.class) {
            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (listener != null) {
                    ThreadUtils.runOnUiThread(() -> listener.onError("", chunkParams(null), e));
                }
            }

            @Override
            public void onResult(OssChunkBean ossChunkBean) {
                // A success without a body is turned into a generic error with an empty tag, since
                // no record exists yet.
                if (ossChunkBean == null) {
                    if (listener != null) {
                        ThreadUtils.runOnUiThread(() -> {
                            ApiException e = new ApiException("-1", context.getString(R.string.learn_Make_a_mistake));
                            listener.onError("", chunkParams(null), e);
                        });
                    }
                    return;
                }
                // The tag, path, MD5 and file size are stored on the response bean, which becomes
                // the task record.
                ossChunkBean.uploadTag = uploadTaskTag + System.currentTimeMillis();
                ossChunkBean.localFilePath = filePath;
                ossChunkBean.md5 = md5;
                ossChunkBean.targetSize = (long) targetSize;
                // The record is queued before onStart, so the tag the listener receives can
                // already be used with cancel, pause or resume.
                addChunkTask(ossChunkBean);
                if (listener != null) {
                    ThreadUtils.runOnUiThread(() -> listener.onStart(ossChunkBean.uploadTag, chunkParams(ossChunkBean)));
                }
                if (ossChunkBean != null) {
                    /**
                     * 秒传，成功，直接报告成功
                     */
                    if (1 == ossChunkBean.status) {
                        completeChunkUpload(ossChunkBean, listener);
                    } else {
                        // Each chunked upload takes the next lower value as its task priority: the
                        // first gets 999, the second 998.
                        retryCount--;
                        uploadChunkPart(ossChunkBean.uploadTag, ossChunkBean, chunkedList, retryCount, listener);
                    }
                }
            }
        });
    }

    /**
     * 上传单个分片
     */
    private static void uploadChunkPart(String uploadTag, OssChunkBean chunkBean, List<File> chunkedList, int priority, ChunkUploadListener listener) {
        // Returns silently when the server list is empty, or when it has fewer entries than there
        // are local chunk files, since the two lists are matched by index.
        if (chunkBean == null) return;
        if (chunkBean.fileChunkInfoList == null || chunkBean.fileChunkInfoList.isEmpty())
            return;
        if (chunkedList == null || chunkedList.isEmpty()) return;
        if (chunkBean.fileChunkInfoList.size() < chunkedList.size()) return;
        /**
         * 统计还未上传的分片，只上传一个
         */
        chunkBean.completeSize = 0;
        chunkBean.currentUploadListBean = null;
        for (OssChunkBean.FileChunkInfoListBean fileChunkInfoListBean : chunkBean.fileChunkInfoList) {
            /**
             * 未上传的
             */
            if (fileChunkInfoListBean.status == 0) {
                if (chunkBean.currentUploadListBean == null) {
                    chunkBean.currentUploadListBean = fileChunkInfoListBean;
                    // With statuses [1, 1, 0, 0] and 5 MiB chunks, completeSize becomes 10 MiB and
                    // the third chunk file is picked; statuses other than 0 and 1 are neither
                    // counted nor picked.
                    chunkBean.currentUploadFile = chunkedList.get(chunkBean.fileChunkInfoList.indexOf(fileChunkInfoListBean));
                }
            } else if (1 == fileChunkInfoListBean.status) {
                chunkBean.completeSize += chunkSize;
            }
        }
        if (chunkBean.currentUploadListBean != null) {
            // Each chunk is PUT to its own URL from the server list.
            PutRequest<String> putRequest = OkGo.put(chunkBean.currentUploadListBean.uploadUrl);
            putRequest.converter(new StringConvert());
            putRequest.upFile(chunkBean.currentUploadFile);
            /**
             * 设置任务ID，保证唯一
             */
            String chunkTag = uploadTag + chunkBean.currentUploadListBean.uploadUrl;
            OkGoTask okDownloadTask = DownloadManager.getOrCreateTask(chunkTag, putRequest);
            // Completed and total sizes are set for the whole file rather than for this chunk.
            okDownloadTask.setCompletedSize(chunkBean.completeSize);
            okDownloadTask.setTotalSize(chunkBean.targetSize);
            okDownloadTask.start();
            okDownloadTask.setPriority(priority);
            okDownloadTask.register(new e.e.b.d.a(chunkTag) {

                /**
                 * 上传进度
                 */
                @Override
                public void c(Progress progress) {
                    // Only progress strictly between zero and the total is forwarded, reported as
                    // completeSize plus current bytes out of the file size: 10 MiB done plus 1 MiB
                    // gives 11 of 12 MiB.
                    if (listener != null && progress.currentSize > 0 && progress.currentSize < progress.totalSize) {
                        ThreadUtils.runOnUiThread(() -> listener.onProgress(uploadTag, chunkParams(chunkBean),
                                chunkBean.completeSize + progress.currentSize, chunkBean.targetSize));
                    }
                }

                /**
                 * 上传出错
                 */
                @Override
                public void b(Progress progress) {
                    // A failed chunk ends the whole upload: the record is dropped from the queue
                    // and a generic error is sent, and later chunks are not tried.
                    removeChunkTask(chunkBean);
                    startNextTask(null);
                    if (listener != null) {
                        ThreadUtils.runOnUiThread(() -> listener.onError(uploadTag, chunkParams(chunkBean), new ApiException("-1", context.getString(R.string.learn_Make_a_mistake))));
                    }
                }

                @Override
                public void a(Progress progress) {

                }

                /**
                 * 分片上传完成，继续下一个分片
                 */
                @Override
                public void d(Object t, Progress progress) {
                    // The finished chunk's task is unregistered and removed, then marked done
                    // locally so that the next call picks the following chunk.
                    okDownloadTask.unRegister(chunkTag);
                    okDownloadTask.remove();
                    chunkBean.currentUploadListBean.status = 1;
                    // Calls itself again; once no status-0 entry remains, that call reaches
                    // completeChunkUpload.
                    uploadChunkPart(uploadTag, chunkBean, chunkedList, priority, listener);
                }

                @Override
                public void e(Progress progress) {

                }
            });
            // The record holds the current chunk's task, so cancel, pause and resume act on the
            // chunk being sent.
            chunkBean.okGoTask = okDownloadTask;
            startNextTask(okDownloadTask);
        } else {
            // Nothing left to send, so the upload is reported as complete.
            completeChunkUpload(chunkBean, listener);
        }
    }

    /**
     * 单文件上传，允许分片
     */
    public static void upload(String uploadPath, ChunkUploadListener listener) {
        // Same as the three-argument upload with chunking allowed.
        upload(uploadPath, listener, true);
    }

    /**
     * 单文件上传
     *
     * @param chunkAllowed 是否支持分片,true:允许分片，false:不支持分片
     */
    public static void upload(String uploadPath, ChunkUploadListener listener, boolean chunkAllowed) {
        // An empty path returns at once with no callback.
        if (TextUtils.isEmpty(uploadPath)) return;
        // Runs on a new thread. When the type is already cached, the callback, and any MD5 and
        // splitting it triggers, run on this thread instead of the caller's.
        new Thread() {
            @Override
            public void run() {
                resolveServerType(new ServerTypeListener() {
                    @Override
                    public void onServerType(UploadFileServerType typeBean) {
                        if (typeBean != null) {
                            // Chunking needs both the static flag and the caller's permission;
                            // otherwise every type is uploaded whole.
                            if (!chunkEnabled || !chunkAllowed)
                                uploadSingle(uploadPath, wrapChunkListener(listener));
                            else {
                                // QINIU and ALI match no case here, so nothing is uploaded and no
                                // callback fires.
                                switch (typeBean) {
                                    case TENCENT:
                                        uploadSingle(uploadPath, wrapChunkListener(listener));
                                        break;
                                    case MINIO:
                                        /**
                                         * 文件大小
                                         */
                                        double targetSize = FileSizeUtils.getFileSize(uploadPath, FileSizeUtils.SIZETYPE_B);
                                        // Size is compared in bytes: a file of exactly 5 MiB goes
                                        // whole, while 5 MiB plus one byte is split into two
                                        // chunks.
                                        if (targetSize > chunkSize) {
                                            // The chunk path gets the raw listener because it
                                            // posts to the UI thread itself.
                                            uploadChunked(uploadPath, targetSize, listener);
                                        } else {
                                            uploadSingle(uploadPath, wrapChunkListener(listener));
                                        }
                                        break;
                                }
                            }
                        }
                    }
                });
            }
        }.start();
    }

    private static void fetchFileInfos(List<BaseOssCredentialBean.OssLocationsBean> ossCredentialBeans, FileInfosListener listener) {
        // An empty or null list returns with no callback.
        if (ossCredentialBeans == null || ossCredentialBeans.size() == 0) return;
        // If every entry is null, meaning all uploads failed, a generic error is sent and no
        // reports are made.
        boolean emptyNode = true;
        for (BaseOssCredentialBean.OssLocationsBean ossCredentialBean : ossCredentialBeans) {
            if (ossCredentialBean != null) {
                emptyNode = false;
                break;
            }
        }
        if (emptyNode) {
            if (listener != null) {
                listener.onError(new ApiException("-1", context.getString(R.string.learn_Make_a_mistake)));
            }
            return;
        }
        // Collects one entry per input location, either a server record or null. Completion is
        // detected when the count reaches the input size, so entries are in arrival order, not
        // input order.
        List<ServiceFileInfoBean> fileInfoList = new ArrayList<>();
        for (BaseOssCredentialBean.OssLocationsBean ossCredentialBean : ossCredentialBeans) {
            RequestBody jsonBody = null;
            if (ossCredentialBean == null) {
                // A failed upload adds its placeholder at once, so it counts toward completion
                // without a request.
                fileInfoList.add(null);
                continue;
            } else {
                jsonBody = RequestBodyUtils.toJsonBody(ossCredentialBean);
                UploadApi uploadApi = RetrofitClient.create(UploadApi.class);
                AuthRequestManager.requestWithRefresh(uploadApi.reportOssUploadResult(jsonBody), new GsonCallback<ServiceFileInfoBean>(ServiceFileInfoBean.class) {

                    @Override
                    public void onResult(ServiceFileInfoBean serviceFileInfoBean) {
                        fileInfoList.add(serviceFileInfoBean);
                        if (fileInfoList.size() == ossCredentialBeans.size()) {
                            List<ServiceFileInfoBean> fileInfoBeanList = new ArrayList<>();
                            // Nulls are dropped, so onSuccess4 gets only the files that were both
                            // uploaded and reported.
                            for (ServiceFileInfoBean fileInfoBean : fileInfoList) {
                                if (fileInfoBean != null) {
                                    fileInfoBeanList.add(fileInfoBean);
                                }
                            }
                            if (listener != null) {
                                ThreadUtils.runOnUiThread(() -> listener.onSuccess4(fileInfoBeanList));
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        fileInfoList.add(null);
                        if (fileInfoList.size() == ossCredentialBeans.size()) {
                            List<ServiceFileInfoBean> fileInfoBeanList = new ArrayList<>();
                            for (ServiceFileInfoBean fileInfoBean : fileInfoList) {
                                if (fileInfoBean != null) {
                                    fileInfoBeanList.add(fileInfoBean);
                                }
                            }
                            if (listener != null) {
                                // With at least one success the partial list is delivered as
                                // success; only when none succeeded is this last failure passed to
                                // onError.
                                if (fileInfoBeanList.size() > 0) {
                                    ThreadUtils.runOnUiThread(() -> listener.onSuccess4(fileInfoBeanList));
                                } else {
                                    ThreadUtils.runOnUiThread(() -> listener.onError(e));
                                }
                            }
                        }
                        // Each failed report asks the backend to delete that object, regardless of
                        // the overall result.
                        List<String> fileNames = new ArrayList<>();
                        fileNames.add(ossCredentialBean.filename);
                        reportFileNames(fileNames);
                    }
                });
            }
        }
    }

    /**
     * 获取密钥
     */
    private static void uploadMultipleFiles(List<String> fileNames, FileInfosListener listener) {
        // Requests one credential covering every file name; an empty or null list returns with no
        // callback.
        if (fileNames == null || fileNames.size() == 0) return;
        JsonArray filenamesJson = new JsonArray();
        for (String filePath : fileNames) {
            filenamesJson.add(getFileName(filePath));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("filenames", filenamesJson);
        RequestBody body = RequestBodyUtils.toJsonBody(params);
        UploadApi uploadApi = RetrofitClient.create(UploadApi.class);
        AuthRequestManager.requestWithRefresh(uploadApi.requestOssCredential(body), new GsonCallback<BaseOssCredentialBean>(BaseOssCredentialBean.class) {
            @Override
            public void onResult(BaseOssCredentialBean credentialBean) {
                if (credentialBean != null) {
                    // Proceeds only when the backend returns exactly one location per file; any
                    // other count ends without a callback.
                    if (credentialBean.locations != null && credentialBean.locations.size() > 0 && credentialBean.locations.size() == fileNames.size()) {
                        List<BaseOssCredentialBean.OssLocationsBean> ossCredentialBeans = new ArrayList<>();
                        for (int i = 0; i < credentialBean.locations.size(); i++) {
                            // Each file gets its own record sharing the temporary secrets, with
                            // location i paired with file i, so the backend must answer in request
                            // order.
                            BaseOssCredentialBean baseOssCredentialBean = new BaseOssCredentialBean();
                            baseOssCredentialBean.tmpSecretId = credentialBean.tmpSecretId;
                            baseOssCredentialBean.tmpSecretKey = credentialBean.tmpSecretKey;
                            baseOssCredentialBean.sessionToken = credentialBean.sessionToken;
                            baseOssCredentialBean.startTime = credentialBean.startTime;
                            baseOssCredentialBean.expiredTime = credentialBean.expiredTime;
                            baseOssCredentialBean.locations = new ArrayList<>();
                            credentialBean.locations.get(i).fileServerType = fileServerType;
                            baseOssCredentialBean.locations.add(credentialBean.locations.get(i));
                            baseOssCredentialBean.localFilePath = fileNames.get(i);
                            // These records are not added to the task lists, so cancelTask,
                            // pauseTask and resumeTask do not find them.
                            baseOssCredentialBean.uploadTag = uploadTaskTag + System.currentTimeMillis();
                            // Type resolution is repeated per file; since uploadFiles resolved it
                            // first, it is cached and the callback runs at once.
                            resolveServerType(new ServerTypeListener() {
                                @Override
                                public void onServerType(UploadFileServerType typeBean) {
                                    if (typeBean != null) {
                                        switch (typeBean) {
                                            case MINIO:
                                            case TENCENT:
                                                uploadPart(baseOssCredentialBean, ossCredentialBeans, fileNames, listener, typeBean);
                                                break;
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }

            // Starts one file's upload. Each outcome adds a location on success or null on failure
            // to the shared list, and the outcome that fills it to the file count calls
            // fetchFileInfos.
            private void uploadPart(BaseOssCredentialBean baseOssCredentialBean, List<BaseOssCredentialBean.OssLocationsBean> ossCredentialBeans, List<String> fileNames, FileInfosListener listener, UploadFileServerType typeBean) {
                switch (typeBean) {
                    case TENCENT:
                        /**
                         * 分布执行
                         */
                        baseOssCredentialBean.uploadCosXmlService = CosServiceManager.getService(context, baseOssCredentialBean.locations.get(0).region, baseOssCredentialBean.tmpSecretId, baseOssCredentialBean.tmpSecretKey, baseOssCredentialBean.sessionToken, baseOssCredentialBean.startTime, baseOssCredentialBean.expiredTime, true);
                        TransferConfig transferConfig = new TransferConfig.Builder().build();
                        baseOssCredentialBean.uploadTransferManager = new TransferManager(baseOssCredentialBean.uploadCosXmlService, transferConfig);
                        baseOssCredentialBean.cosxmlUploadTask = baseOssCredentialBean.uploadTransferManager.upload(baseOssCredentialBean.locations.get(0).bucket, baseOssCredentialBean.locations.get(0).key, baseOssCredentialBean.localFilePath, null);
                        baseOssCredentialBean.cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                                // COS results are added under a lock on the shared list so that
                                // the size check and the add happen together.
                                synchronized (ossCredentialBeans) {
                                    ossCredentialBeans.add(baseOssCredentialBean.locations.get(0));
                                    if (ossCredentialBeans.size() == fileNames.size()) {
                                        fetchFileInfos(ossCredentialBeans, listener);
                                    }
                                }
                            }

                            @Override
                            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                                synchronized (ossCredentialBeans) {
                                    ossCredentialBeans.add(null);
                                    if (ossCredentialBeans.size() == fileNames.size()) {
                                        fetchFileInfos(ossCredentialBeans, listener);
                                    }
                                }
                            }
                        });
                        break;
                    case MINIO:
                        PutRequest<String> postRequest = OkGo.put(baseOssCredentialBean.locations.get(0).presignedObjectUrl);
                        postRequest.upRequestBody(RequestBody.create(MediaType.parse("multipart/form-data"), new File(baseOssCredentialBean.localFilePath)));
                        postRequest.converter(new StringConvert());
                        // PUTs the file to the location's presigned URL and runs it with a
                        // callback that feeds the same shared list.
                        PutRequest<String> stringGetRequest = OkGo.<String>put(baseOssCredentialBean.locations.get(0).presignedObjectUrl).upFile(new File(baseOssCredentialBean.localFilePath));
                        stringGetRequest.execute(new StringCallback() {

                            /**
                             * 上传成功
                             */
                            @Override
                            public void c(Response<String> response) {
                                // The success override adds this file's location; reaching the
                                // file count starts the reporting step.
                                ossCredentialBeans.add(baseOssCredentialBean.locations.get(0));
                                if (ossCredentialBeans.size() == fileNames.size()) {
                                    fetchFileInfos(ossCredentialBeans, listener);
                                }
                            }

                            /**
                             * 上传失败
                             */
                            @Override
                            public void b(Response<String> response) {
                                super.b(response);
                                // The failure override adds a null placeholder, which
                                // fetchFileInfos later counts and then skips.
                                ossCredentialBeans.add(null);
                                if (ossCredentialBeans.size() == fileNames.size()) {
                                    fetchFileInfos(ossCredentialBeans, listener);
                                }
                            }
                        });
                        break;
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                if (listener != null) {
                    // A failed credential request goes to onError on the UI thread, and no file is
                    // uploaded.
                    ThreadUtils.runOnUiThread(() -> listener.onError(e));
                }
            }
        });
    }

    /**
     * 选择文件上传
     */
    public static void uploadFiles(List<String> fileNames, FileInfosListener listener) {
        // The type is resolved before requesting credentials, so fileServerType is cached when it
        // is copied into each location. A null type ends without a callback.
        if (fileNames == null || fileNames.size() == 0) return;
        resolveServerType(new ServerTypeListener() {
            @Override
            public void onServerType(UploadFileServerType typeBean) {
                if (typeBean != null) {
                    uploadMultipleFiles(fileNames, listener);
                }
            }
        });
    }

    /**
     * 选择文件上传
     *
     * @deprecated
     */
    @Deprecated
    public static void uploadFile(String filePath, CredentialUploadListener listener) {
        // Uploads one whole file with the credential listener as given. It is not wrapped, so
        // callbacks arrive on whatever thread the upload code runs on.
        if (TextUtils.isEmpty(filePath)) return;
        resolveServerType(new ServerTypeListener() {
            @Override
            public void onServerType(UploadFileServerType typeBean) {
                if (typeBean != null) {
                    uploadSingle(filePath, listener);
                }
            }
        });
    }

    /**
     * 文件服务器类型
     */
    public enum UploadFileServerType {
        /**
         * minio
         */
        MINIO,
        /**
         * 七牛
         */
        QINIU,
        /**
         * 阿里云
         */
        ALI,
        /**
         * 腾讯云
         */
        TENCENT
    }

    /**
     * Stores the Context and clears the cached type, so the next resolveServerType fetches it
     * again. Must be called before any upload.
     */
    public static void init(Context context) {
        BaseUploadUtils.context = context;
        fileServerType = "";
    }
}
