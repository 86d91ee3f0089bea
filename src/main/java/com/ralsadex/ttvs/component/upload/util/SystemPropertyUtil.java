/*
 * Reads an Android system property through reflection on android.os.SystemProperties. If
 * reflection fails, it falls back to a marker file named after the property in the app's files
 * directory.
 */
package com.ralsadex.ttvs.component.upload.util;

import android.content.Context;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemPropertyUtil {
    /**
     * Returns "true" when a regular file with the property's name exists under the app's files
     * directory, and "" otherwise, including when the lookup throws.
     */
    private static String isExistsFile(Context context, String propertyName) {
        String path = context.getFilesDir().getPath() + "/" + propertyName;
        try {
            File propertyFile = new File(path);
            if (propertyFile.isFile() && propertyFile.exists()) {
                return "true";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Invokes the static get(String, String) with "" as the default, so a missing property yields
     * "" without falling back. Only the four reflection exceptions listed fall through to the file
     * check.
     */
    public static String reflectGetProperty(Context context, String propName) {
        try {
            Class<?> clsSystemProperties = Class.forName("android.os.SystemProperties");
            Method methodGet = clsSystemProperties.getMethod("get", String.class, String.class);
            String ret = (String) methodGet.invoke(clsSystemProperties, propName, "");
            return ret;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return isExistsFile(context, propName);
    }
}
