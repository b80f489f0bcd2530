// Stand-in for the com.mob SDK's com.mob.tools.utils.Data, which Maven Central does not serve.
// Written from its callers (DeviceInfoTask, DeviceStatsTask); hashing and AES from javax.crypto.
package com.mob.tools.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digests and encryption of short texts.
 */
public class Data {

    /**
     * MD5 of the text's UTF-8 bytes, as 32 lowercase hex digits.
     */
    public static String MD5(String text) throws Throwable {
        byte[] digest = md5(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Encrypts text with AES-128 (CBC, PKCS5 padding). The key is the MD5 of seed; the random IV
     * comes first in the result.
     */
    public static byte[] AES128Encode(String seed, String text) throws Throwable {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(seed), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }

    /**
     * Reverses AES128Encode with the same seed.
     */
    public static String AES128Decode(String seed, byte[] data) throws Throwable {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(seed), new IvParameterSpec(data, 0, 16));
        return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key(String seed) throws Throwable {
        return new SecretKeySpec(md5(seed.getBytes(StandardCharsets.UTF_8)), "AES");
    }

    private static byte[] md5(byte[] bytes) throws Throwable {
        return MessageDigest.getInstance("MD5").digest(bytes);
    }
}
