/*
 * Encrypts strings before they are sent. encrypt applies RSA with a PEM public key supplied by the
 * caller, while encryptAES and decryptAES form a matching AES pair keyed by the class constants.
 * Before the key is decoded, getPublicKeyString strips the PEM header and footer and then every
 * newline, leaving the bare Base64 of the key.
 */
package com.renvara.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密碼加密工具類
 */

public class PasswordEncryption {

    public static String encrypt(String plainText, String publicKey) {
        // Any error, from a malformed key string to input too long for the key, is caught below
        // and produces an empty result. With PKCS#1 padding, a 2048-bit key accepts at most 256 −
        // 11 = 245 bytes of input.
        try {
            byte[] decodedKey = Base64.decode(getPublicKeyString(publicKey), Base64.DEFAULT);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generatePublic(x509KeySpec));

            return Base64.encodeToString(cipher.doFinal(plainText.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private static String getPublicKeyString(String sourceString) {
        // The prefix and suffix include their newlines, so they must be removed before the newline
        // strip. For example, "-----BEGIN PUBLIC KEY-----\nAB\nCD\n-----END PUBLIC KEY-----\n"
        // becomes "AB\nCD" and then "ABCD".
        sourceString = removePrefix(sourceString);
        sourceString = removeSuffix(sourceString);
        sourceString = sourceString.replace("\n", "");

        return sourceString;
    }

    private final static String PUBLIC_KEY_PREFIX = "-----BEGIN PUBLIC KEY-----\n";
    private final static String PUBLIC_KEY_SUFFIX = "\n-----END PUBLIC KEY-----\n";

    private static String removePrefix(String sourceString) {
        if (sourceString != null && sourceString.startsWith(PUBLIC_KEY_PREFIX)) {
            return sourceString.split(PUBLIC_KEY_PREFIX)[1];
        } else {
            return sourceString;
        }
    }

    private static String removeSuffix(String sourceString) {
        // Only a footer followed by a final newline matches, so a key string without that newline
        // keeps its footer text.
        if (sourceString != null && sourceString.endsWith(PUBLIC_KEY_SUFFIX)) {
            return sourceString.split(PUBLIC_KEY_SUFFIX)[0];
        } else {
            return sourceString;
        }
    }

    /////////////////////////////

    private static final String SECRET_KEY = "YOUR_AES_KEY_16B";
    private static final String INIT_VECTOR = "encryptionIntVec";

    public static String encryptAES(String originText) throws Exception {
        // AES-CBC needs a 16-byte IV, so init throws if these bytes have any other length. Unlike
        // in encrypt, the exception propagates to the caller.
        IvParameterSpec iv = new IvParameterSpec(INIT_VECTOR.getBytes("UTF-8"));
        SecretKeySpec skeySpec = new SecretKeySpec(SECRET_KEY.getBytes("UTF-8"), "AES");

        Cipher cipher =  Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

        byte[] encrypted = cipher.doFinal(originText.getBytes());

        // Base64.DEFAULT inserts line breaks, which decryptAES accepts because it decodes with the
        // same flag.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    public static String decryptAES(String originText) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(INIT_VECTOR.getBytes("UTF-8"));
        SecretKeySpec skeySpec = new SecretKeySpec(SECRET_KEY.getBytes("UTF-8"), "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        byte[] original = cipher.doFinal(Base64.decode(originText, Base64.DEFAULT));

        return new String(original);
    }
}
