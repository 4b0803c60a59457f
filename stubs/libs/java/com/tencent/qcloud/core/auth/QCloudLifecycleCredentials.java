// Stand-in for the Tencent COS SDK's QCloudLifecycleCredentials (com.tencent.qcloud.core.auth).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    boolean isValid();
}
