/*
 * A base observer for API streams that turns Rx callbacks into onStart, onSuccess, onFinish and
 * onFailure hooks. Subscription calls onStart, each item calls onSuccess then onFinish, and
 * completion calls onFinish. Any error first dismisses the loading popup, is then mapped to an
 * ApiException by its type, and is passed to onFailure, whose default only logs code and message.
 */
package com.pelnevel.android.ly_android_library.sdk.http.callback;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.NetworkUtils;
import com.pelnevel.android.ly_android_library.utils.PopupUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * api 接口的订阅者基类  (api 接口返回情况的 通用处理)
 * implements ApiObserver
 */
public abstract class ApiSubscriber<T> implements ApiObserver<T> {
    @Override
    public void onNext(T t) {
        // onFinish follows each item, so a stream that emits one item and then completes reaches
        // onFinish from here and again from onComplete.
        onSuccess(t);//发射数据
        onFinish();//结束
    }

    public void onStart() {

    }

    public void onFinish() {

    }

    public void onFailure(ApiException throwable) {
        LogUtils.logError("请求失败", "code = " + throwable.getStatus() + "\nmessage = " + throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException = null;
        PopupUtils.dismissLoading();

        // An ApiException, such as the one CodeChecker throws, is passed on as it is.
        if (e instanceof ApiException) {
            apiException = (ApiException) e;
        } else if (e instanceof HttpException) {
            // Code and message start from the HTTP status and are replaced by "code" and "message"
            // keys in the error body. A "msg" key is ignored, and unreadable or non-JSON bodies
            // keep the HTTP status values.
            apiException = new ApiException("", "");
            //HTTP错误
            HttpException httpException = (HttpException) e;
            apiException.setStatus(httpException.code() + "");
            apiException.setMessage(httpException.message());

            ResponseBody responseBody = httpException.response().errorBody();

            try {
                String dataJson = responseBody.string();
                JSONObject object = new JSONObject(dataJson);
                if (object.has("code")) {
                    // getInt also accepts numeric strings such as "401". A non-numeric code throws
                    // JSONException, which leaves the HTTP status in place and skips the message.
                    apiException.setStatus(object.getInt("code") + "");
                }

                if (object.has("message")) {
                    apiException.setMessage(object.getString("message"));
                }
            } catch (IOException | JSONException ex) {
                ex.printStackTrace();
            }

        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            //均视为网络错误
            if (!NetworkUtils.isNetworkConnected(BaseLibraryApplication.getApplication())) {
                apiException = new ApiException("连接不到网络，请稍后再试", e);
            } else {
                apiException = new ApiException("连接错误", e);
            }
        } else if (e instanceof InterruptedIOException) {
            //连接超时
            apiException = new ApiException("连接超时", e);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //解析错误
            apiException = new ApiException("解析数据失败", e);
        } else {
            // Anything not matched above, including IOExceptions that are neither connect,
            // unknown-host nor interrupted ones, is wrapped with only its own message.
            apiException = new ApiException(e.getMessage());
        }

        // Every branch assigns apiException, so onFailure always receives a non-null exception.
        onFailure(apiException);
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
