/*
 * Both sides use the JDK's basic codec. encode writes no line breaks, and decode rejects any
 * character outside the alphabet, line breaks included, which decode turns into null.
 */
package com.brivonix.sass.alipay;

/**
 * Base64 text for the objects PrfUtils keeps in prefs; standard alphabet with padding.
 */
public final class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    /**
     * Null for text that is not Base64.
     */
    public static byte[] decode(String str) {
        try {
            return java.util.Base64.getDecoder().decode(str);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
