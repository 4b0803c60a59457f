// Stand-in for OkGo's com.lzy.okgo.request.base.Request: one HTTP request sent through the OkHttp client
// that OkGo holds. Kept in stored Progress records, so the body-less parts are serializable.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import e.e.a.OkGo;
import e.e.a.c.StringCallback;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public abstract class Request<T, R extends Request> implements Serializable {

    /** Told how many bytes of the request body have been written. */
    public interface UploadInterceptor {
        void uploadProgress(long written, long total);
    }

    protected final String url;
    protected final String method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private transient Converter<T> converter;
    private transient UploadInterceptor uploadInterceptor;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    @SuppressWarnings("unchecked")
    public R uploadInterceptor(UploadInterceptor interceptor) {
        this.uploadInterceptor = interceptor;
        return (R) this;
    }

    /** The body sent with the request, or null for none. */
    protected RequestBody generateRequestBody() {
        return null;
    }

    /** The OkHttp call for this request; the body reports its progress to the upload interceptor. */
    public Call getRawCall() {
        RequestBody body = generateRequestBody();
        if (body != null && uploadInterceptor != null) body = new CountingBody(body, uploadInterceptor);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).method(method, body);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // Always uses OkGo's shared client; OkGo's Request also lets client(...) set a client for
        // one request.
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }

    /** Sends the request; the callback hears the outcome on the main thread. */
    public void execute(StringCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Sent once, with no cache mode, no retry and no start or finish notification, all of
        // which OkGo's execute gives through its cache policies.
        getRawCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.b(new Response<>(null, e, null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                String body = null;
                Throwable error = null;
                try {
                    body = callback.convertResponse(raw);
                    // Any non-2xx code counts as an error here; OkGo's cache policies treat only
                    // 404 and codes of 500 or more as network errors.
                    if (!raw.isSuccessful()) error = new IOException("HTTP " + raw.code() + " " + body);
                } catch (Throwable t) {
                    error = t;
                } finally {
                    raw.close();
                }
                Response<String> response = new Response<>(error == null ? body : null, error, raw);
                main.post(() -> {
                    if (response.isSuccessful()) callback.c(response);
                    else callback.b(response);
                });
            }
        });
    }

    /** A body that tells the interceptor how many of its bytes have been written (the COS stand-in's uploads too). */
    public static final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadInterceptor interceptor;

        public CountingBody(RequestBody delegate, UploadInterceptor interceptor) {
            this.delegate = delegate;
            this.interceptor = interceptor;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    interceptor.uploadProgress(written, total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
