/*
 * Encrypts text through AESUtil with the fixed KEY and IV and returns the result as Base64; any
 * failure surfaces as the checked Exception from encrypt.
 */
package com.prilelio.im.utils;

import android.util.Base64;

import com.prilelio.mall.Utils.AESUtil;

/**
 * 支付密码等敏感字段的对称加密：AES/CBC/PKCS5，结果为 Base64 文本。
 * 偏移量与 SignNetProvider 加密请求参数时所用的一致（其密钥每次随机生成）。
 */
public class SymmetricEncoder {
    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final String IV = "cWYFy5iAH6Os3To9";

    private SymmetricEncoder() {
    }

    public static String encrypt(String content) throws Exception {
        // NO_WRAP keeps the Base64 output on a single line.
        return Base64.encodeToString(AESUtil.encrypt(content, KEY, IV), Base64.NO_WRAP);
    }
}
