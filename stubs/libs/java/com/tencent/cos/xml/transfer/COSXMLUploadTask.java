// Stand-in for the Tencent COS SDK's COSXMLUploadTask (com.tencent.cos.xml.transfer): sends the file's
// bytes with an HTTP PUT to the object URL of the (stand-in) service on a worker thread and reports
// progress and the outcome on the main thread. A result listener set after the end hears the outcome too;
// cancel() ends the task with client error 30000; pause() stops sending and resume() sends again.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.base.Request.CountingBody;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one file: start spawns a thread for send, which PUTs the whole file, and finish posts
 * the first outcome to the main thread, where deliver hands it to the result listener. pause and
 * cancel both cancel the running OkHttp call, and the paused flag keeps that from being reported
 * as a failure. resume starts a fresh send of the whole file.
 */
public class COSXMLUploadTask {
    private final transient Handler main = new Handler(Looper.getMainLooper());
    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private volatile Call call;
    private volatile boolean paused;
    private volatile boolean cancelled;
    private boolean finished;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
        if (finished) main.post(this::deliver);
    }

    /** The result once the upload has succeeded, else null. */
    public CosXmlResult getResult() {
        return result;
    }

    public void pause() {
        paused = true;
        if (call != null) call.cancel();
    }

    public void resume() {
        if (paused && !finished && !cancelled) start();
    }

    public void cancel() {
        cancelled = true;
        if (call != null) call.cancel();
        if (paused) finish(null, new CosXmlClientException(CosXmlClientException.USER_CANCELLED, "cancelled", null), null);
    }

    void start() {
        paused = false;
        new Thread(this::send, "COSXMLUploadTask").start();
    }

    private void send() {
        try {
            File file = new File(srcPath);
            if (!file.isFile()) throw new CosXmlClientException(10000, "no file at " + srcPath, null);
            QCloudLifecycleCredentials credentials = service.getCredentials();
            String url = service.getObjectUrl(request.bucket, request.cosPath);
            RequestBody bytes = RequestBody.create(file, MediaType.parse("application/octet-stream"));
            Request.Builder builder = new Request.Builder().url(url).put(new CountingBody(bytes, (written, total) -> main.post(() -> {
                if (progressListener != null) progressListener.onProgress(written, total);
            })));
            // Only the session token is sent; unlike the SDK, the request is not signed with the
            // secret key.
            if (credentials instanceof SessionQCloudCredentials) {
                builder.header("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
            call = service.getClient().newCall(builder.build());
            if (paused || cancelled) call.cancel();
            try (Response response = call.execute()) {
                if (response.isSuccessful()) {
                    CosXmlResult ok = new CosXmlResult();
                    ok.httpCode = response.code();
                    ok.httpMessage = response.message();
                    ok.accessUrl = url;
                    finish(ok, null, null);
                } else {
                    String body = response.body() == null ? "" : response.body().string();
                    finish(null, null, new CosXmlServiceException(String.valueOf(response.code()), body));
                }
            }
        } catch (CosXmlClientException e) {
            finish(null, e, null);
        } catch (Exception e) {
            if (cancelled) finish(null, new CosXmlClientException(CosXmlClientException.USER_CANCELLED, "cancelled", e), null);
            else if (!paused) finish(null, new CosXmlClientException(CosXmlClientException.IO_ERROR, String.valueOf(e.getMessage()), e), null);
        }
    }

    private void finish(CosXmlResult ok, CosXmlClientException client, CosXmlServiceException server) {
        main.post(() -> {
            if (finished) return;
            finished = true;
            result = ok;
            clientException = client;
            serviceException = server;
            deliver();
        });
    }

    private void deliver() {
        if (resultListener == null) return;
        if (result != null) resultListener.onSuccess(request, result);
        else resultListener.onFail(request, clientException, serviceException);
    }
}
