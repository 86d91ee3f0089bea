package com.ralsadex.ttvs.component.upload.util;

import Ye.K_2;
import Ye.z_2;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import app.misc2.A2_2;

public class RequestBodyUtil {
    /**
     * Each entry becomes a text/plain value under the same key; a null map throws
     * NullPointerException.
     */
    public static Map<String, K_2> convertToRequestBodyParams(Map<String, String> params) {
        Map<String, K_2> requestBodyParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            Pattern pattern = z_2.d;
            K_2 value = K_2.create(A2_2.b("text/plain"), entry.getValue());
            requestBodyParams.put(entry.getKey(), value);
        }
        return requestBodyParams;
    }
}
