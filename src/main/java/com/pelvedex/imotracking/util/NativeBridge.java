package com.pelvedex.imotracking.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signatures, computed in Java: the native library is not part of this code.
 */
public class NativeBridge {

    /**
     * The SHA-256 of data, deviceId and time joined by "|", in lower-case hex.
     */
    public static String liteHash(String data, String deviceId, String time) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((data + "|" + deviceId + "|" + time).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
