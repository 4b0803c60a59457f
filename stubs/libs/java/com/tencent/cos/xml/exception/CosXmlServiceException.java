// Stand-in for the Tencent COS SDK's CosXmlServiceException (com.tencent.cos.xml.exception): the server
// refused the request.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final String errorCode;

    public CosXmlServiceException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
