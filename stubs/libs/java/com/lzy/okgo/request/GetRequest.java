// Stand-in for OkGo's com.lzy.okgo.request.GetRequest: a GET request (downloads are made from it).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url, "GET");
    }
}
