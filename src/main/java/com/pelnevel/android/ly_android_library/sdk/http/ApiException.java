/*
 * Unchecked exception carrying a status string, a message and optional data. It keeps its own
 * message field and overrides getMessage to return it, so callers read whatever setMessage last
 * stored.
 */
package com.pelnevel.android.ly_android_library.sdk.http;

/**
 * 接口异常：服务端code不为"200"，或网络、解析错误
 */
public class ApiException extends RuntimeException {
    private String status;
    private String message;
    private Object data;

    public ApiException(String status, String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public ApiException(String status, String message) {
        this(status, message, null);
    }

    /**
     * Only this constructor passes message and cause on to RuntimeException. Status and data stay
     * null here and in the message-only constructor.
     */
    public ApiException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    public ApiException(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }
}
