/*
 * Provides static helpers for AES-CBC encryption and decryption with PKCS5 padding, for making a
 * random 16-character alphanumeric IV, and for RSA PKCS#1 encryption and decryption with keys
 * embedded as Base64 strings. The AES methods take the key and IV from the caller and work on raw
 * bytes. The RSA methods handle Base64 on both ends, and they return an empty string when any step
 * throws.
 */
package com.prilelio.mall.Utils;

import cn.droidlover.xdroidmvp.kit.Codec;

import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    /**
     * Draws each of the 16 characters from the 62-letter alphanumeric set with SecureRandom. All
     * are ASCII, so under UTF-8 getBytes() on the result gives exactly the 16 bytes that AES-CBC
     * needs for an IV.
     */
    public static String iv() {
        SecureRandom random= new SecureRandom();
        byte bytes[] = new byte[16];
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) chars.charAt(random.nextInt(chars.length()));
        }
        String iv = new String(bytes, java.nio.charset.Charset.forName("US-ASCII"));//convert bytes to string
        return iv;
    }
    public static byte[] encrypt(String context, String key, String iv) throws Exception {
        // The IV's bytes must number 16, and the key's 16, 24 or 32 for AES-128/192/256, or init
        // throws. Key and IV use the platform default charset, while the plaintext is encoded as
        // UTF-8.
        IvParameterSpec zeroIv = new IvParameterSpec(iv.getBytes());
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, zeroIv);
        byte[] encryptedData = cipher.doFinal(context.getBytes("UTF-8"));
        return encryptedData;
    }

    /**
     * Reverses encrypt on raw bytes, and doFinal strips the PKCS5 padding. A ciphertext whose
     * length is not a multiple of 16 makes doFinal throw.
     */
    public static byte[] decrypt(byte[] encrypted, byte[] keyBytes, byte[] ivBytes) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(ivBytes);
       SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, zeroIv);
        byte[] decryptedData = cipher.doFinal(encrypted);
        return decryptedData;
    }


    public static String decryptByPrivateKey(String msg) {
        // Base64-decodes msg and decrypts it with the private key parsed from the embedded PKCS#8
        // bytes. It builds the result with the default charset, and any failure is printed and
        // leaves the empty string.
        String result = "";
        try {
            byte[] keyByte = cn.droidlover.xdroidmvp.kit.Codec.BASE64.decode("YOUR_RSA_PRIVATE_KEY_BASE64");
            //取得私钥
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyByte);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPrivateKey privateKey = (RSAPrivateKey) keyFactory.generatePrivate(pkcs8KeySpec);
            //对数据解密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] msgByte = cn.droidlover.xdroidmvp.kit.Codec.BASE64.decode(msg);
            byte[] bOut = cipher.doFinal(msgByte);
            result = new String(bOut);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * 使用公钥加密
     */
    public static String encryptByPublicKey(String msg) {
        String result = "";
        try {
            // The key bytes form an X.509 public key. With PKCS#1 padding the input can be at most
            // the modulus size in bytes minus 11, so a longer msg makes doFinal throw and the
            // method returns an empty string.
            byte[] keyByte = cn.droidlover.xdroidmvp.kit.Codec.BASE64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDQtUmBRJQE+G4UEUcLLubQWHkp\n" +
                    "cwtdRQZUGgrAuS+qba8Fo7iCJ0KK5R69qYgWGn2aWS0aIer5sj7xWGiHFqCx4pdT\n" +
                    "TdPAOYNlbyP1GRcTEdqfAZKjnGWLElIrGOxrqhgXSzubUow17627OGTFi86Ifw0u\n" +
                    "O0WdQcdfwupPMkRaXwIDAQAB");
            //取得公钥
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyByte);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(x509EncodedKeySpec);
            //对数据加密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] cipherdata= cipher.doFinal(msg.getBytes());
            // The ciphertext is Base64-encoded so it can be returned as text.
            result = new String(Codec.BASE64.encode(cipherdata));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }


}
