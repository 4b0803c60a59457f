// Stand-in for the Tencent COS SDK's QCloudClientException (com.tencent.qcloud.core.common).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }
}
