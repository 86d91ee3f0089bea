package com.ralsadex.ttvs.component.upload.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 helpers of the upload library (android.util.Base64, no line wraps).
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static String base64Encode2String(byte[] input) {
        if (input == null || input.length == 0) {
            return "";
        }
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static String base64Decode(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        return new String(Base64.decode(input, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
