/*
 * Turns a map of string form fields into OkHttp RequestBody values keyed by the same names, each
 * built from the string with the media type that A2_2.b returns for "text/plain".
 */
package com.ralsadex.ttvs.component.upload.util;

import okhttp3.RequestBody;
import Ye.z_2;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import app.misc2.A2_2;

public class RequestBodyUtil {
    public static Map<String, RequestBody> convertToRequestBodyParams(Map<String, String> params) {
        // A new HashMap is filled, so the input map is left unchanged; an empty input yields an
        // empty map.
        Map<String, RequestBody> requestBodyParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            Pattern pattern = z_2.d;
            RequestBody value = RequestBody.create(A2_2.b("text/plain"), entry.getValue());
            requestBodyParams.put(entry.getKey(), value);
        }
        return requestBodyParams;
    }
}
