package com.ralsadex.ttvs.component.upload.util;

import android.content.Context;

/**
 * SystemPropertyUtil.reflectGetProperty without a context: uses the library's context once it has one.
 */
public final class PropertyUtil {

    private PropertyUtil() {
    }

    public static String reflectGetProperty(String propName) {
        Context context = ContextUtils.getContext();
        if (context != null) {
            return SystemPropertyUtil.reflectGetProperty(context, propName);
        }
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            return (String) systemProperties.getMethod("get", String.class, String.class).invoke(null, propName, "");
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
