/*
 * Encrypts strings with a public key kept in CacheUtils under the name public_key; setPublicKey
 * stores it and getPublicKey reads it back on every call.
 */
package com.pelnevel.android.base.utils;

import com.pelnevel.android.ly_android_library.utils.CacheUtils;
import com.pelnevel.android.ly_android_library.utils.CipherUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.SecretUtil;

/**
 * 公钥加密工具
 */
public class RsaUtils {
    public static String encryptData(String data){
        try{
            LogUtils.logError("\u516c\u94a5", getPublicKey());
            // The data goes through CipherUtils.encode and prepare before SecretUtil.encrypt; CR
            // and LF are stripped from the result, and any exception yields an empty string.
            String encrypt = SecretUtil.encrypt(CipherUtils.prepare(CipherUtils.encode(data)), getPublicKey());
            LogUtils.logError("\u52a0\u5bc6\u6570\u636e",encrypt);
            return encrypt.replaceAll("\r|\n", "");
        }catch(Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public static String getPublicKey() {
        return CacheUtils.getString("public_key");
    }

    public static void setPublicKey(String publicKey) {
        CacheUtils.put("public_key", publicKey);
    }
}
