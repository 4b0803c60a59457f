// Stand-in for the Tencent COS SDK's CosXmlService (com.tencent.cos.xml). The stand-in's object store is
// the app's own (stand-in) server: objects go to <official_url>cos/<bucket>/<key>, official_url being the
// app's string resource of that name. The credentials ride along as headers.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import okhttp3.OkHttpClient;

public class CosXmlService {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public OkHttpClient getClient() {
        return CLIENT;
    }

    public QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        return credentialProvider.getCredentials();
    }

    /** Where the object of the bucket and key is stored. */
    public String getObjectUrl(String bucket, String key) throws QCloudClientException {
        int id = context.getResources().getIdentifier("official_url", "string", context.getPackageName());
        if (id == 0) throw new QCloudClientException("no official_url string resource");
        String base = context.getString(id);
        return base + (base.endsWith("/") ? "" : "/") + "cos/" + bucket + "/" + (key.startsWith("/") ? key.substring(1) : key);
    }
}
