package com.ralsadex.ttvs.component.upload.util;

import com.google.gson.Gson;

/**
 * JSON of the upload library's records.
 */
public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
