/*
 * Prepares the style-transfer model files on the device and builds the inference Config. getConfig
 * reads the bundled model.properties. When the VERSION it holds differs from the one saved in
 * shared preferences, or equals the development value -44, it clears a private directory under
 * filesDir and copies the styles file and one model file per suffix into it from the asset
 * subfolder. It then records the new version and reads the style names back from the copied file.
 * Path joining, line reading and stream copying are small helpers shared by these steps. Checked
 * exceptions are rethrown undeclared through sneakyThrow, so callers see StylizerDataException or
 * IOException without a throws clause.
 */
package com.ralsadex.tst.styletransferlib;

import app.camera.StringHelper;

import strings.StringUtils;

import kotlin.Unit;

import lines.LineSequence;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import app.ui.compose.StringFormat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Properties;

import files.FileUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.misc.CloseableUtils;

import org.jetbrains.annotations.NotNull;

import sequences.SequenceUtils;

import kotlin.text.Charsets;

public final class AndroidUtilsKt {

    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here; the caller
     * owns both.
     */
    private static final void copyFile(InputStream inputStream, OutputStream output) throws IOException {
        byte[] buff = new byte[1024];
        int read = inputStream.read(buff);
        while (read != -1) {
            output.write(buff, 0, read);
            read = inputStream.read(buff);
        }
    }

    /**
     * Copies one named file from the asset subdirectory into the runtime storage directory.
     */
    static final class CopyAssetAction extends Lambda implements Function1 {
        /**
         * Captured when the action is built, so one instance can copy any number of names into the
         * same directory.
         */
        final AssetManager $assetManager;
        final String $runtimeStorageDir;

        CopyAssetAction(String str, AssetManager assetManager) {
            super(1);
            this.$runtimeStorageDir = str;
            this.$assetManager = assetManager;
        }

        @Override
        public Object invoke(Object str) {
            invoke((String) str);
            return Unit.INSTANCE;
        }

        /**
         * The output file is opened first, so an existing file of that name is truncated before
         * the asset is opened. The inner block closes the asset stream and the outer one closes
         * the output, on both the normal and the failing path. An IOException is rethrown as
         * StylizerDataException naming the asset.
         */
        public final void invoke(@NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            try {
                File dst = new File(AndroidUtilsKt.join(this.$runtimeStorageDir, name));
                FileOutputStream outStream = new FileOutputStream(dst);
                try {
                    InputStream inStream = this.$assetManager.open(AndroidUtilsKt.join(ConstantsKt.ASSET_SUBDIR, name));
                    try {
                        Intrinsics.checkNotNullExpressionValue(inStream, "inStream");
                        AndroidUtilsKt.copyFile(inStream, outStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseableUtils.closeFinally(inStream, th);
                            throw th2;
                        }
                    }
                    CloseableUtils.closeFinally(inStream, null);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } catch (Throwable th4) {
                        CloseableUtils.closeFinally(outStream, th3);
                        throw th4;
                    }
                }
                CloseableUtils.closeFinally(outStream, null);
            } catch (IOException ex) {
                throw sneakyThrow(new StylizerDataException(
                        StringFormat.builderOf("Could not copy asset ", name, ": ").append(ex.getMessage()).toString()));
            }
        }
    }

    /**
     * Every existing entry in the directory is deleted first, so files left from an earlier model
     * version do not remain. With prefix "m" the copies are styles.info, m.tflite and m.stie, in
     * that order. If the directory cannot be listed, the null check throws before anything is
     * copied.
     */
    private static final String copyModelAssets(AssetManager assetManager, String runtimeStorageDir, String modelPrefix) {
        CopyAssetAction copyAsset = new CopyAssetAction(runtimeStorageDir, assetManager);
        File[] listFiles = new File(runtimeStorageDir).listFiles();
        Intrinsics.checkNotNullExpressionValue(listFiles, "File(runtimeStorageDir).listFiles()");
        for (File it : listFiles) {
            if (it != null) {
                FileUtils.deleteFile(it);
            }
        }
        copyAsset.invoke(ConstantsKt.STYLES_FILE);
        for (String suffix : ConstantsKt.getMODEL_SUFFIXES()) {
            copyAsset.invoke(StringUtils.concat(modelPrefix, suffix));
        }
        return runtimeStorageDir;
    }

    /**
     * With name "ast" the directory is filesDir/ast_f1lyph3nk3a1. Null is returned only when that
     * path is not a directory and mkdir fails, for example because a plain file already has that
     * name. mkdir does not create missing parents.
     */
    private static final File findOrCreatePrivateDirectory(File home, String name) {
        File dir = new File(home, StringUtils.concat(name, "_f1lyph3nk3a1"));
        if (!dir.isDirectory() && !dir.mkdir()) {
            return null;
        }
        return dir;
    }

    /**
     * A stored value is absent on first use and reads as -1. Stored 3 with VERSION 4 gives updated
     * true, so the assets are copied and 4 is saved. VERSION -44 recopies on every call. A VERSION
     * that is not a number throws NumberFormatException.
     */
    @NotNull
    public static final MACEInferenceInterface.Config getConfig(@NotNull Context ctx) {
        try {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            SharedPreferences sharedPref = ctx.getSharedPreferences(ConstantsKt.LIB_NAME, Context.MODE_PRIVATE);
            AssetManager assets = ctx.getAssets();
            Properties properties = new Properties();
            try (InputStream propsStream = assets.open(join(ConstantsKt.ASSET_SUBDIR, ConstantsKt.PROPERTIES_FILE))) {
                properties.load(propsStream);
            } catch (IOException e) {
                throw new StylizerDataException("Could not load model.properties: " + e.getMessage());
            }
            int storedVersion = sharedPref.getInt("MODEL_VERSION", -1);
            int version = Integer.parseInt(getOrThrow(properties, "VERSION"));
            boolean updated = storedVersion != version || version == -44;
            File filesDir = ctx.getFilesDir();
            Intrinsics.checkNotNullExpressionValue(filesDir, "ctx.filesDir");
            File privateDir = findOrCreatePrivateDirectory(filesDir, ConstantsKt.RUNTIME_STORAGE_DIR);
            String storagePath = privateDir != null ? privateDir.getAbsolutePath() : null;
            if (storagePath == null) {
                throw new StylizerDataException("Could not create a model asset directory");
            }
            String modelPrefix = getOrThrow(properties, "PREFIX");
            if (updated) {
                copyModelAssets(assets, storagePath, modelPrefix);
            }
            // The single DIMS_DIVISOR value is passed as both minH and minW, so the priming bitmap
            // is always square.
            int minW = Integer.parseInt(getOrThrow(properties, "DIMS_DIVISOR"));
            if (updated) {
                // The version is saved only after the copy and the DIMS_DIVISOR parse have
                // succeeded. If either fails, the next call sees a mismatch and copies again.
                sharedPref.edit().putInt("MODEL_VERSION", version).apply();
            }
            // The style names come from the copied file in storage, not from the asset, so they
            // match what was copied.
            List<String> styles = readLinesToList(storagePath, ConstantsKt.STYLES_FILE);
            return new MACEInferenceInterface.Config(styles, storagePath, modelPrefix, updated, minW, minW);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A missing key throws StylizerDataException naming the key. An empty value is returned as is.
     */
    private static final String getOrThrow(@NotNull Properties properties, String key) throws StylizerDataException {
        String property = properties.getProperty(key);
        if (property == null) {
            throw new StylizerDataException(StringHelper.concatThree("Invalid model.properties file, ", key, " is missing"));
        }
        return property;
    }

    /**
     * Places File.separator between the two parts without normalizing either, so "a/" and "b"
     * produce "a//b".
     */
    @NotNull
    public static final String join(@NotNull String filename, @NotNull String other) {
        Intrinsics.checkNotNullParameter(filename, "receiver$0");
        Intrinsics.checkNotNullParameter(other, "other");
        StringBuilder builder = new StringBuilder().append(filename);
        return StringHelper.appendTwoAndGet(File.separator, other, builder);
    }

    /**
     * Decodes the file as UTF-8 through an 8192-character buffer and collects its lines into a
     * list. A missing file throws FileNotFoundException before any reading, and the reader is
     * closed on both the normal and the failing path.
     */
    @NotNull
    public static final List<String> readLinesToList(@NotNull String storagePath, @NotNull String file)
            throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(storagePath, "storagePath");
        Intrinsics.checkNotNullParameter(file, "file");
        File initialFile = new File(join(storagePath, file));
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(initialFile), charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        List mutableList;
        try {
            mutableList = SequenceUtils.toList(SequenceUtils.constrainOnce(new LineSequence(bufferedReader, 1)));
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableUtils.closeFinally(bufferedReader, th);
                throw th2;
            }
        }
        CloseableUtils.closeFinally(bufferedReader, null);
        return mutableList;
    }

    /**
     * Throws a checked exception from a method that does not declare it, as Kotlin code does.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
