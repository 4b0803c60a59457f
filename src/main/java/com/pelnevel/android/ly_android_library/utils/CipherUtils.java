/*
 * Converts text for the RSA path. encode gives UTF-8 bytes, decode trims and Base64-decodes, and
 * decrypt runs RSA/ECB/PKCS1Padding with the public key cached under "public_key". A typical call
 * chain is decode(text) and then decrypt(bytes). decrypt builds a new Cipher and key on every
 * call, so a key replaced in the cache is used from the next call on.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 加解密的编码工具。
 * 二维码内容为服务端用其 RSA 私钥加密后的 Base64 文本，用服务端公布并缓存在 "public_key" 下的公钥解密。
 */
public class CipherUtils {
    static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    //明文转字节（UTF-8）
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    //加密前的数据：RSA 的 PKCS#1 填充由 Cipher 完成，这里只复制一份，不改动调用方的数组
    public static byte[] prepare(byte[] data) {
        return data.clone();
    }

    //Base64 文本转字节
    public static byte[] decode(String base64) {
        // trim drops leading and trailing whitespace, such as a trailing newline in scanned text,
        // before decoding.
        return Base64.decode(base64.trim(), Base64.DEFAULT);
    }

    //用缓存的公钥解密
    public static String decrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, toPublicKey(CacheUtils.getString("public_key")));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    //Base64 的 X.509 公钥
    static PublicKey toPublicKey(String base64PublicKey) throws Exception {
        // The cached text must be a Base64 X.509 key encoding; anything else makes generatePublic
        // throw, and decrypt passes that exception on.
        byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }
}
