// Stand-in for the Tencent COS SDK's CosXmlRequest (com.tencent.cos.xml.model): what was asked for.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
