package com.ralsadex.ttvs.component.upload.util;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Message signing of the upload library.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /** HMAC-SHA256 of data under key; null when either is empty. */
    public static byte[] encryptHmacSHA256(byte[] data, byte[] key) {
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
