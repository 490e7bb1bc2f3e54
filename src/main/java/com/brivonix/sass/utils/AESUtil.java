/*
 * Turns a string into Base64 AES/CBC ciphertext and back again. Both methods use the same fixed
 * IV, so decrypt reverses encrypt when it is given the same key bytes.
 */
package com.brivonix.sass.utils;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    public static String encrypt(String content) throws Exception {
        // 固定的16字节向量；密钥与明文均取自 content
        IvParameterSpec ivSpec = new IvParameterSpec("0145674075060708".getBytes());
        // The key bytes come from the platform default charset, so content must encode to exactly
        // 16, 24 or 32 bytes, or init throws InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(content.getBytes(), "AES");
        // AES是密码学中的高级加密标准，加密模式CBC，padding模式（PKCS5Padding）
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // 初始化为加密模式
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
        byte[] encryptedBytes = cipher.doFinal(content.getBytes("utf-8"));
        return Base64.getEncoder().encodeToString(encryptedBytes);
    }
    public static String decrypt(String key, String encryptedData) throws Exception {
        // 使用Base64将加密后的字符串解码为字节数组
        byte[] decodedBytes = Base64.getDecoder().decode(encryptedData);

        // 创建与加密时相同的IvParameterSpec
        IvParameterSpec ivSpec = new IvParameterSpec("0145674075060708".getBytes());

        // Decryption needs the exact key bytes used by encrypt; with other bytes, doFinal may fail
        // the padding check or return unreadable text.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,secretKeySpec,ivSpec);
        byte[] decrypted = cipher.doFinal(decodedBytes);
        return new String(decrypted, "utf-8");
    }
}
