/*
 * Runs a config-described style-transfer model on bitmaps, loading it lazily and letting it be
 * primed or unloaded. Every shown use of the loaded interface is locked on the Stylizer, so
 * loading, priming, unloading and stylizing never overlap; the companion holds one shared
 * instance.
 */
package com.ralsadex.tst.styletransferlib

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

class Stylizer (private val config: MACEInferenceInterface.Config) {

    private var _inferenceInterface: MACEInferenceInterface? = null
    /**
     * Loads via config.load() on the first read after creation or after unload, then reuses the
     * cached interface.
     */
    private val inferenceInterface: MACEInferenceInterface
        get() {
            if (_inferenceInterface != null) return _inferenceInterface!!
            _inferenceInterface = config.load()
            return _inferenceInterface!!
        }

    fun getNumStyles(): Int {
        return config.styles.size
    }

    fun forceLoad() {
        Log.w("Stylizer", "The `forceLoad` method is deprecated. Please use `precomputeKernels` instead")

        this.precomputeKernels()
    }

    @Synchronized fun unload() {
        if (_inferenceInterface != null) {
            _inferenceInterface!!.unload()
        }
        // Cleared after unloading so the next stylize or precomputeKernels reloads the model.
        _inferenceInterface = null
    }

    @Synchronized fun precomputeKernels() {
        inferenceInterface.prime()
    }

    @Throws(StylizerRunException::class)
    fun stylize(bmp: Bitmap, style: Int, intensity: Double = 0.7): Bitmap? {
        if(style >= getNumStyles()) {
            throw IllegalArgumentException("This model supports ${getNumStyles()} styles")
        }

        // The model works on a mutable copy, so the caller's bitmap is not passed to it.
        val copyBmp = bmp.copy(bmp.config!!, true)
        // The scaled intensity is truncated to an Int, e.g. the default 0.7 becomes 1088640.
        synchronized(this) {
            // the intensity is passed to the model as a scaled integer
            return inferenceInterface.stylize(copyBmp, style, (intensity * 1555200).toInt())
        }
    }

    companion object {

        @Volatile
        private var instance: Stylizer? = null

        /**
         * Double-checked locking on the volatile field, so create runs at most once and later
         * factories are ignored.
         */
        private fun getInstance(create: () -> Stylizer): Stylizer {
            instance?.let { return it }
            synchronized(Companion) {
                if(instance == null) {
                    instance = create()
                }
            }
            return instance!!
        }

        @JvmStatic
        @Throws(StylizerDataException::class)
        fun getInstance(ctx: Context): Stylizer {
            // Only the first caller's Context feeds the config; later contexts get the existing
            // instance.
            return getInstance { Stylizer(AndroidUtilsKt.getConfig(ctx)) }
        }
    }

}
