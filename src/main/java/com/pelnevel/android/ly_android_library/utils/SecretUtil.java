/*
 * Encrypts bytes with a public key through a Cipher set up from CipherUtils and returns the result
 * as Base64; any crypto failure propagates to the caller.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（服务端公布的公钥，Base64 的 X.509 格式），结果为 Base64 文本
 */
public class SecretUtil {

    public static String encrypt(byte[] data, String base64PublicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(CipherUtils.TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, CipherUtils.toPublicKey(base64PublicKey));
        // Base64.DEFAULT inserts line breaks into long output.
        return Base64.encodeToString(cipher.doFinal(data), Base64.DEFAULT);
    }
}
