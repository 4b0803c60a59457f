/*
 * Builds one shared Retrofit instance lazily and hands out API proxies from it. The base URL comes
 * from a string resource, and responses are read with Gson and wrapped as RxJava 3 types. The
 * OkHttp client runs three interceptors in the order added: one that stamps common client and auth
 * headers, then CommonInterceptor, then LoggingInterceptor. LoggingInterceptor sees the stamped
 * request and rewrites the reply body before Retrofit parses it.
 */
package com.pelnevel.android.ly_android_library.sdk.http;

import android.util.Base64;

import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.R;
import com.pelnevel.android.ly_android_library.utils.CacheUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    // 日志拦截器
    private static final Interceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            LogUtils.logError("RetrofitLog", "" + message);
        }
    }).setLevel(HttpLoggingInterceptor.Level.BODY);

    /**
     * Volatile so the double-checked lazy set in getRetrofit publishes a fully built instance to
     * other threads.
     */
    public static volatile Retrofit retrofit;

    /**
     * 构造一个API
     */
    public static <T> T create2(Class<T> apiServiceClass) {
        return getRetrofit().create(apiServiceClass);
    }

    public static <T> T create(Class<T> apiServiceClass) {
        return getRetrofit().create(apiServiceClass);
    }

    /**
     * @return Retrofit
     */
    private static Retrofit getRetrofit() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from building it twice.
        if (retrofit == null) {//线程同步
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    retrofit = buildRetrofit();
                }
            }
        }

        return retrofit;
    }

    /**
     * @return OkHttpClient
     */
    private static OkHttpClient buildHttpClient() {

        // Connect timeout is 15 s, read and write 20 s each; retryOnConnectionFailure lets OkHttp
        // retry some failed connections.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)// 重试
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String id = BaseLibraryApplication.application.getString(R.string.header_clientid);
                        String secret = BaseLibraryApplication.application.getString(R.string.header_client_secret);
                        // Basic credentials are Base64 of "id:secret"; Base64.DEFAULT inserts line
                        // breaks, including one at the end, which are stripped. For id "a" and
                        // secret "b", "a:b" gives "YTpi", so the header is "Basic YTpi".
                        String authorization = "Basic " + new String(Base64.encode((id + ":" + secret).getBytes(), Base64.DEFAULT)).replaceAll("\r|\n", "");

                        // The token is read from the cache on every request, so a new token
                        // applies to the next call without rebuilding the client.
                        String accesstoken = CacheUtils.getString("ACCESSTOKEN_TAG");
                        return chain.proceed(
                                chain.request()
                                        .newBuilder()
                                        .header("Client-Type", "APP_ANDROID")
                                        .header("User-Type", "APP")
                                        .header("Authorization", authorization)//公共请求头
                                        .header("ykt-auth", CacheUtils.getString("ACCESSTOKEN_TYPE_TAG") + " " + accesstoken)
                                        .build());
                    }
                })
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new LoggingInterceptor()) //log拦截器
                .build();
    }

    /**
     * @return Retrofit
     */
    private static Retrofit buildRetrofit() {
        // Read once, when the shared instance is first built; Retrofit rejects a base URL whose
        // path does not end in "/".
        String officialUrl = BaseLibraryApplication.application.getString(R.string.official_url);
        return new Retrofit
                .Builder()
                .baseUrl(officialUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())//用 GSON 解析 json 数据
                .client(buildHttpClient())
                .build();
    }

}
