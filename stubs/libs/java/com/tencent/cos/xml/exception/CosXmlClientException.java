// Stand-in for the Tencent COS SDK's CosXmlClientException (com.tencent.cos.xml.exception): a failure on
// this side (bad file, network, cancelled = 30000).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public static final int USER_CANCELLED = 30000;
    public static final int IO_ERROR = 20000;
    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
