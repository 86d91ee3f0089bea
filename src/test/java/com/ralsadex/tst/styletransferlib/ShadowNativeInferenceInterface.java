package com.ralsadex.tst.styletransferlib;

import android.graphics.Bitmap;

import app.filter.FilterRegistry;
import app.filter.LutFilter;
import app.filter.StylizedFilterWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the style-transfer library (libnative-lib-style-transfer.so, not shipped with this build), for
 * the editor's tests: loading it is skipped, a context is made when the model files the app copied are in place,
 * and a run is recorded (picture size and style) and reports failure, as there is no inference here.
 */
@Implements(className = "com.ralsadex.tst.styletransferlib.NativeInferenceInterface", isInAndroidSdk = false)
public class ShadowNativeInferenceInterface {
    public static final List<String> runs = new ArrayList<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static boolean createInferenceContext(int styleCount, String operationsFile, String valuesFile) {
        return styleCount > 0 && new File(operationsFile).isFile() && new File(valuesFile).isFile();
    }

    @Implementation
    protected static boolean run(Bitmap bmp, int index, int max) {
        runs.add(bmp.getWidth() + "x" + bmp.getHeight() + " style " + index);
        return false;
    }

    @Implementation
    protected static void releaseInferenceContext() {
    }

    /** Puts back what the editor's filter set-up keeps for the process (the filters' state, the style model). */
    public static void reset() {
        runs.clear();
        try {
            Field instance = Stylizer.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ((StylizedFilterWrapper) FilterRegistry.INSTANCE.filters[1]).stylizer = null;
        StylizedFilterWrapper.modelCompiled = false;
        ((LutFilter) FilterRegistry.INSTANCE.filters[0]).initialized = false;
    }
}
