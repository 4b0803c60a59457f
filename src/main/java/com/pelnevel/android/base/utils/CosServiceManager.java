/*
 * Keeps one COS client per region name in a static map and builds it on first request from a
 * region config and a credential provider that hands out the key values passed in. getService
 * looks the region up, and with refresh set it drops the cached entry first so a new client is
 * built. A cached client keeps the credentials it was built with, because calls without refresh
 * ignore the key arguments.
 */
package com.pelnevel.android.base.utils;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.util.HashMap;
import java.util.Map;

public class CosServiceManager
{
    /**
     * Keyed by region string alone, so calls for the same region with different keys share one
     * client.
     */
    private static Map<String, CosXmlService> services =
            new HashMap<String, CosXmlService>();

    public static CosXmlService getService(Context context, final String region, final String secretId, final String secretKey, final String token, final long startTime, final long expiredTime, boolean refresh)
    {
        // Removing before the lookup forces the null branch below, which is the only way new key
        // arguments take effect for a region already cached.
        if (refresh) services.remove(region);
        CosXmlService service = services.get(region);
        if (service == null)
        {
            CosXmlServiceConfig config = buildConfig(region);
            QCloudCredentialProvider provider = buildCredentialProvider(secretId, secretKey, token, startTime, expiredTime);
            service = new CosXmlService(context, config, provider);
            services.put(region, service);
        }
        return service;
    }

    private static CosXmlServiceConfig buildConfig(String regionName)
    {
        // Every client built here uses HTTPS and has debug output enabled.
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                //设置所在地
                .setRegion(regionName)
                .setDebuggable(true)
                .isHttps(true)
                .builder();
        return config;
    }

    private static QCloudCredentialProvider buildCredentialProvider(final String secretId, final String secretKey, final String token, final long startTime, final long expiredTime)
    {
        // 使用传入的临时密钥构建凭证
        return new BasicLifecycleCredentialProvider()
        {
            @Override
            protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException
            {
                // Every fetch returns credentials built from the values captured when the provider
                // was created, so new key values reach a region only through getService with
                // refresh set.
                SessionQCloudCredentials sessionCredential = new SessionQCloudCredentials(secretId, secretKey, token, startTime, expiredTime);
                return sessionCredential;
            }
        };
    }
}
