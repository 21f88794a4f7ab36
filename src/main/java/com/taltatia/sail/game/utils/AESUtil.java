package com.taltatia.sail.game.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The ad report's encryption and the request signature.
 */
public class AESUtil {

    /**
     * AES (ECB, PKCS5 padding) with the 16-byte key; the result is Base64 as Base64.DEFAULT writes
     * it, line breaks included.
     */
    public static String encryptAES(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are used directly as the AES key, so they must come to 16, 24 or
        // 32 bytes, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }

    /**
     * SHA-1, in lower-case hex, of the parts joined in the order given.
     */
    public static String sign(String... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            for (String part : parts) {
                // A null part becomes the text "null". Parts are joined with no separator, so
                // ("ab", "c") and ("a", "bc") sign alike.
                digest.update(String.valueOf(part).getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two hex digits per byte, so the result is always 40 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
