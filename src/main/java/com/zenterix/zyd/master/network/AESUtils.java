/*
 * Converts strings to and from Base64 AES ciphertext with a fixed key and IV. Each call builds a
 * fresh Cipher through cipher(mode). It also has helpers that take the first or last 16 characters
 * of a string.
 */
package com.zenterix.zyd.master.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts API parameters (used by EncryptInterceptor): AES/CBC/PKCS5Padding,
 * ciphertext in Base64.
 */
public class AESUtils {

    private static final String KEY = "zydPatientApiKey";
    private static final String IV = "zydPatientApiIv0";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String content) throws Exception {
        // PKCS5 padding rounds up to whole 16-byte blocks. A 5-byte input gives 16 bytes (24
        // Base64 characters), and a 16-byte input gets a full extra block, giving 32 bytes.
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String content) throws Exception {
        // Fails with an exception on invalid Base64, on a length that is not a whole number of
        // blocks, or on bad padding.
        byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The first 16 characters.
     */
    public static String front16(String str) {
        // Throws StringIndexOutOfBoundsException when str has fewer than 16 characters.
        return str.substring(0, 16);
    }

    /**
     * The last 16 characters.
     */
    public static String after16(String str) {
        // Also throws for fewer than 16 characters. With exactly 16 characters, both helpers
        // return the whole string.
        return str.substring(str.length() - 16);
    }

    /**
     * The UTF-8 bytes of KEY must be a valid AES key length and those of IV exactly 16 bytes, or
     * init throws.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
