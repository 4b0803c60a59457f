// Stand-in for the Tencent COS SDK's QCloudCredentialProvider (com.tencent.qcloud.core.auth).
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;
}
