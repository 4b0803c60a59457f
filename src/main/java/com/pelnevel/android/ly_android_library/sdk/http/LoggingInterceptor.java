/*
 * An OkHttp interceptor that logs each request twice and rewrites every response body into one
 * JSON shape. It labels the request by method and body type and renders its query, form fields or
 * raw body as text. It logs that with the headers through HttpBean, proceeds, reads the whole
 * reply and logs it again with the result. It then replaces the body with a JSON BaseBean built
 * from the reply's code, msg or message, and data. Replies that cannot be parsed that way become
 * code "-1", which CodeChecker later rejects.
 */
package com.pelnevel.android.ly_android_library.sdk.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.pelnevel.android.ly_android_library.bean.HttpBean;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json String 统一格式拦截器
 */
public class LoggingInterceptor implements Interceptor {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Renders headers as "{name = value,...}" and strips the last comma; headers A: 1 and B: 2
     * give "{A = 1,B = 2}", and null gives "{}".
     */
    @Nullable
    private String headersToString(@Nullable Headers headers) {
        String result = "{";
        if (headers != null) {
            Set<String> nameSet = headers.names();
            for (String headerName : nameSet) {
                result += headerName + " = " + headers.get(headerName) + ",";
            }
            if (result.endsWith(",")) {
                result = result.substring(0, result.length() - 1);
            }
        }
        result += "}";

        return result;
    }

    /**
     * Keeps only the first value of each query name: "?a=1&a=2&b=3" becomes "{a = 1,b = 3}".
     */
    @Nullable
    private String queryToString(@Nullable HttpUrl httpUrl) {
        String result = "{";
        if (httpUrl != null) {
            Set<String> nameSet = httpUrl.queryParameterNames();

            for (String name : nameSet) {
                List<String> vList = httpUrl.queryParameterValues(name);
                if (vList != null && vList.size() > 0) {
                    result += name + " = " + vList.get(0) + ",";
                }
            }
            if (result.endsWith(",")) {
                result = result.substring(0, result.length() - 1);
            }
        }

        result += "}";

        return result;
    }

    @Nullable
    private String mapToString(@Nullable Map<String, String> map) {
        String result = "{";
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        for (Map.Entry<String, String> entityItem : entrySet) {
            result += entityItem.getKey() + " = " + entityItem.getValue() + ",";
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }

        result += "}";

        return result;
    }

    /**
     * Serialises the body into a buffer and reads it back as UTF-8; a null body gives "{}" and a
     * write failure gives "did not work".
     */
    @Nullable
    private String bodyToString(RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "{}";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * 统一返回结果格式
     */
    private String normalizeResponse(String originalResponseStr) {
        try {
            JSONObject originalJSON = new JSONObject(originalResponseStr);

            // getString turns a numeric code into text, so {"code":200} becomes "200" and still
            // passes CodeChecker; a missing code throws and takes the fallback branch.
            String code = originalJSON.getString("code"); //保存code

            // "msg" wins over "message"; with neither key the message is empty.
            String message = originalJSON.has("msg") ? originalJSON.getString("msg") : originalJSON.has("message") ? originalJSON.getString("message") : ""; //兼容 msg 与 message

            // Object or array data becomes its JSON text. JSON null reads as "null" and is stored
            // as "" below, while a missing data key falls into the fallback.
            String data = originalJSON.getString("data");

            BaseBean baseBean = new BaseBean();
            baseBean.setCode(code);
            baseBean.setMessage(message);
            baseBean.setData("null".equals(data) ? "" : data);//data字段必须有,也可为空

            Gson gson = new Gson();
            return gson.toJson(baseBean);
        } catch (JSONException e) {
            //解析失败
            BaseBean baseBean = new BaseBean();
            baseBean.setCode("-1");
            baseBean.setMessage("json解析出错");
            baseBean.setData("");

            Gson gson = new Gson();
            return gson.toJson(baseBean);
        }
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request();

        final String requestMethod = request.method();
        final HttpUrl httpUrl = request.url();
        String method;
        String param = "{}";
        if ("GET".equals(requestMethod)) {
            method = "GET";
            param = this.queryToString(httpUrl);
        } else if ("POST".equals(requestMethod)) {
            final RequestBody requestBody = request.body();
            if (requestBody instanceof FormBody) {
                // Duplicate form names keep only the last value.
                Map<String, String> entityMap = new HashMap();

                final FormBody formBody = (FormBody) requestBody;
                if (formBody != null) {
                    for (int i = 0; i < formBody.size(); ++i) {
                        entityMap.put(formBody.name(i), formBody.value(i));
                    }
                }

                param = this.mapToString(entityMap);
                method = "POST_FORM";
            } else if (requestBody instanceof MultipartBody) {
                // Multipart parts are not rendered, so params stay "{}".
                method = "POST_MULTIPART";
            } else if (requestBody instanceof RequestBody) {
                param = this.bodyToString(requestBody);
                method = "POST_REQUESTBODY";
            } else {
                method = "POST_NULL";
            }
        } else if ("PUT".equals(requestMethod)) {
            method = "PUT";
        } else if ("DELETE".equals(requestMethod)) {
            method = "DELETE";
        } else {
            // Any other method, such as PATCH or HEAD, gets an empty label and "{}" params.
            method = "";
        }


        HttpBean.Builder builder = (new HttpBean.Builder()).withUrl(httpUrl.toString()).withMethod(method).withParams(param).withHeaders(this.headersToString(request.headers()));
        LogUtils.logRequest(builder.build());

        Response response = chain.proceed(request);

        // string() reads the whole body and closes it, so the response must be rebuilt with a new
        // body below. This happens for every status code, not only successes.
        String responseBodyString = response.body().string();
        builder = (new HttpBean.Builder()).withUrl(httpUrl.toString()).withMethod(method).withParams(param).withHeaders(this.headersToString(request.headers())).withResult(responseBodyString);
        LogUtils.logRequest(builder.build());

        // The normalized text replaces the body while the reply's status code and headers are
        // kept, so error responses travel on with this JSON as their body.
        String normalizeResponseStr = normalizeResponse(responseBodyString);

        //重新封装内容返回
        return response.newBuilder()
                .body(ResponseBody.Companion.create(normalizeResponseStr, MediaType.Companion.parse("application/json;charset=utf-8")))
                .build();
    }
}
