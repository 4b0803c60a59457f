// Stand-in for the Tencent COS SDK's CosXmlResult (com.tencent.cos.xml.model).
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
