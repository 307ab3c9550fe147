/*
 * Hashes a string with the JDK's MessageDigest and renders the digest as hex text.
 */
package com.melvaren.rdfybk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests.
 */
public class MD5Util {

    /**
     * The MD5 of the string's UTF-8 bytes as 32 lowercase hex digits.
     */
    public static String getMD5Str(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff gives the byte's unsigned value 0 to 255, and %02x pads it to two
                // digits, so 10 becomes "0a" and -1 "ff"; the 16 digest bytes make 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this only rethrows the checked
            // exception unchecked.
            throw new IllegalStateException(e);
        }
    }
}
