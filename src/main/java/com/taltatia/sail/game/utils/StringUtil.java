/*
 * String helpers: a test for null or empty text, and a random nonce drawn from 62 letters and
 * digits.
 */
package com.taltatia.sail.game.utils;

import java.security.SecureRandom;

public class StringUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * One SecureRandom shared by every call picks each character on its own.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Sixteen random letters and digits, the nonce of a signed request.
     */
    public static String getRandomString() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            // nextInt(62) gives an index from 0 to 61, so each character of CHARS is equally
            // likely.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
