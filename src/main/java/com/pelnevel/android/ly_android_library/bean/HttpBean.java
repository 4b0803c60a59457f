/*
 * Carries the five strings that describe one logged HTTP exchange: URL, a method label, rendered
 * parameters, rendered headers and the response text. Instances are made through the nested
 * Builder, whose build() copies its current values into a new bean. LoggingInterceptor builds one
 * without a result before the call and one with it afterwards, and hands each to the logger. Any
 * field may be null, and the setters let a bean change after it is built.
 */
package com.pelnevel.android.ly_android_library.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

/**
 * HTTP请求实体
 */
public class HttpBean implements INotProguard {
    private String url;
    private String method;
    private String params;
    private String headers;
    private String result;

    /**
     * Copies all five builder fields, so later changes to the builder do not reach this bean.
     */
    public HttpBean(HttpBean.Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.params = builder.params;
        this.headers = builder.headers;
        this.result = builder.result;
    }

    public String getHeaders() {
        return this.headers;
    }

    public String getMethod() {
        return this.method;
    }

    public String getParams() {
        return this.params;
    }

    public String getResult() {
        return this.result;
    }

    public String getUrl() {
        return this.url;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static final class Builder {
        private String url;
        private String method;
        private String params;
        private String headers;
        private String result;

        /**
         * Can be called repeatedly; each call yields a separate bean holding the values set so
         * far.
         */
        public HttpBean build() {
            return new HttpBean(this);
        }

        public HttpBean.Builder withHeaders(String headers) {
            this.headers = headers;
            return this;
        }

        public HttpBean.Builder withMethod(String method) {
            this.method = method;
            return this;
        }

        public HttpBean.Builder withParams(String params) {
            this.params = params;
            return this;
        }

        public HttpBean.Builder withResult(String result) {
            this.result = result;
            return this;
        }

        public HttpBean.Builder withUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
