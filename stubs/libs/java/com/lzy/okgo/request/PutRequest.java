// Stand-in for OkGo's com.lzy.okgo.request.PutRequest: a PUT request carrying a file or a given body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PutRequest<T> extends Request<T, PutRequest<T>> {
    private File file;
    private transient RequestBody body;

    public PutRequest(String url) {
        super(url, "PUT");
    }

    public PutRequest<T> upFile(File file) {
        this.file = file;
        this.body = null;
        return this;
    }

    public PutRequest<T> upRequestBody(RequestBody body) {
        this.body = body;
        this.file = null;
        return this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (body != null) return body;
        // The media type here is always octet-stream; OkGo's upFile instead guesses it from the
        // file name.
        MediaType octets = MediaType.parse("application/octet-stream");
        return file != null ? RequestBody.create(file, octets) : RequestBody.create(new byte[0], octets);
    }
}
