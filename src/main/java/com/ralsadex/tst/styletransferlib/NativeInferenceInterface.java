/*
 * Static JNI entry points for creating, running and releasing the native style-transfer context.
 * The native library loads when the class initializes, and each call returns false on failure
 * rather than throwing.
 */
package com.ralsadex.tst.styletransferlib;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * JNI bindings to the native style-transfer library.
 */
final class NativeInferenceInterface {

    @NotNull
    public static final NativeInferenceInterface INSTANCE = new NativeInferenceInterface();

    private NativeInferenceInterface() {
    }

    public static final native boolean createInferenceContext(int styleCount, @Nullable String operationsFile, @Nullable String valuesFile);

    public static final native boolean run(@NotNull Bitmap bmp, int index, int max);

    public static final native void releaseInferenceContext();

    static {
        System.loadLibrary("native-lib-style-transfer");
    }
}
