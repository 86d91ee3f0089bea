/*
 * Shared names for the style-transfer library: asset folder and file names, the preferences name,
 * the runtime folder and its suffix, model file suffixes, three operation names and the
 * development model version.
 */
package com.ralsadex.tst.styletransferlib;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    @NotNull
    public static final String IMAGE_OP = "image";
    @NotNull
    public static final String STYLE_OP = "style";
    @NotNull
    public static final String RESULT_OP = "prediction";
    /**
     * getConfig copies one file per suffix. The getter returns this same array, not a copy.
     */
    @NotNull
    private static final String[] MODEL_SUFFIXES = {".tflite", ".stie"};

    @NotNull
    public static final String[] getMODEL_SUFFIXES() {
        return MODEL_SUFFIXES;
    }

    @NotNull
    public static final String SECRET_SUFFIX = "f1lyph3nk3a1";
    @NotNull
    public static final String RUNTIME_STORAGE_DIR = "ast";
    /**
     * A properties VERSION equal to this value forces getConfig to recopy the model assets on
     * every call; that check uses the literal -44.
     */
    public static final int DEVEL_VERSION = -44;
    @NotNull
    public static final String LIB_NAME = "styletransferlib";
    @NotNull
    public static final String PROPERTIES_FILE = "model.properties";
    @NotNull
    public static final String STYLES_FILE = "styles.info";
    @NotNull
    public static final String ASSET_SUBDIR = "styletransfer";
}
