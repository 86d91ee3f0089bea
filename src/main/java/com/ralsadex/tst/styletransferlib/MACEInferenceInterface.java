/*
 * Wraps a native style-transfer context built from a Config, usually through Config.load. The
 * constructor creates the native context with the style count, the .stie file path and the .tflite
 * file path under the storage directory. stylize passes a bitmap, a style index and a size limit
 * to the native run and returns the same bitmap. prime runs one blank square bitmap when the
 * assets were just copied. unload releases the native context and makes later stylize calls fail.
 * All native calls are static and take no handle, so the context lives in the native library
 * rather than in an instance.
 */
package com.ralsadex.tst.styletransferlib;

import android.graphics.Bitmap;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MACEInferenceInterface {
    @NotNull
    private final Config cfg;
    /**
     * Starts true when the assets were not freshly copied, making prime a no-op. Any stylize call
     * sets it.
     */
    private boolean primed;
    private boolean valid;

    /**
     * The .stie path goes to the operationsFile parameter and the .tflite path to valuesFile. A
     * false result throws StylizerRunException undeclared.
     */
    public MACEInferenceInterface(@NotNull Config cfg) {
        Intrinsics.checkNotNullParameter(cfg, "cfg");
        this.cfg = cfg;
        this.valid = true;
        this.primed = !cfg.getUpdated$styletransferlib_release();
        if (!NativeInferenceInterface.createInferenceContext(cfg.getStyles$styletransferlib_release().size(),
                cfg.getStoragePath$styletransferlib_release() + File.separator
                        + cfg.getModelPrefix$styletransferlib_release() + ".stie",
                cfg.getStoragePath$styletransferlib_release() + File.separator
                        + cfg.getModelPrefix$styletransferlib_release() + ".tflite")) {
            throw sneakyThrow(new StylizerRunException("GPU context initialization failed"));
        }
    }

    @NotNull
    public final Config getCfg() {
        return this.cfg;
    }

    /**
     * The bitmap is minH wide and minW tall, which getConfig makes equal. With DIMS_DIVISOR 8 the
     * run uses an 8x8 bitmap, style 0 and max 64.
     */
    public final void prime() {
        if (!this.primed) {
            Bitmap bmp = Bitmap.createBitmap(this.cfg.getMinH$styletransferlib_release(),
                    this.cfg.getMinW$styletransferlib_release(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bmp, "bmp");
            stylize(bmp, 0, this.cfg.getMinW$styletransferlib_release() * this.cfg.getMinH$styletransferlib_release());
        }
    }

    /**
     * primed is set before the native run, so a run that fails still counts as priming. The
     * returned bitmap is the very object passed in.
     */
    @NotNull
    public final Bitmap stylize(@NotNull Bitmap bmp, int styleIndex, int max) {
        Intrinsics.checkNotNullParameter(bmp, "bmp");
        if (!this.valid) {
            throw new IllegalStateException("This model's GPU context has already been released");
        }
        this.primed = true;
        if (!NativeInferenceInterface.run(bmp, styleIndex, max)) {
            throw sneakyThrow(new StylizerRunException("Stylization failed"));
        }
        return bmp;
    }

    /**
     * valid is cleared before the native release, so stylize refuses to run from then on. A second
     * unload calls the native release again.
     */
    public final void unload() {
        this.valid = false;
        NativeInferenceInterface.releaseInferenceContext();
    }

    /**
     * Throws a checked exception from a method that does not declare it, as Kotlin code does.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Result of getConfig: style names, the model storage path, the file prefix, whether assets
     * were just copied, and the priming dimensions.
     */
    public static final class Config {
        private final int minH;
        private final int minW;
        @NotNull
        private final String modelPrefix;
        @NotNull
        private final String storagePath;
        @NotNull
        public final List<String> styles;
        private final boolean updated;

        /**
         * Arguments arrive as styles, storagePath, modelPrefix, updated, minH and minW, in that
         * order.
         */
        public Config(@NotNull List<String> list, @NotNull String str, @NotNull String str2, boolean z, int i, int i2) {
            Intrinsics.checkNotNullParameter(list, "styles");
            Intrinsics.checkNotNullParameter(str, "storagePath");
            Intrinsics.checkNotNullParameter(str2, "modelPrefix");
            this.styles = list;
            this.storagePath = str;
            this.modelPrefix = str2;
            this.updated = z;
            this.minH = i;
            this.minW = i2;
        }

        @NotNull
        public final List<String> getStyles$styletransferlib_release() {
            return this.styles;
        }

        @NotNull
        public final String getStoragePath$styletransferlib_release() {
            return this.storagePath;
        }

        @NotNull
        public final String getModelPrefix$styletransferlib_release() {
            return this.modelPrefix;
        }

        public final boolean getUpdated$styletransferlib_release() {
            return this.updated;
        }

        public final int getMinH$styletransferlib_release() {
            return this.minH;
        }

        public final int getMinW$styletransferlib_release() {
            return this.minW;
        }

        /**
         * Every call creates a new MACEInferenceInterface and so a new native context.
         */
        @NotNull
        public final MACEInferenceInterface load() {
            return new MACEInferenceInterface(this);
        }
    }
}
