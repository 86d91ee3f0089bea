/*
 * Produces a new, watermarked copy of a photo bitmap, with the layout chosen from the glasses
 * record that the photo's remote device id maps to in the database. The public addWatermark looks
 * up the device type and unit code, then takes one of three drawing paths. Listed unit codes get a
 * framed layout driven by a WatermarkConfig. Three known device types get a white strip added
 * below the image. Everything else gets a logo overlaid in the bottom-left corner. Sizes scale
 * with the image diagonal relative to 5760 px, and images of exactly 960x540 get their own
 * proportions.
 */
package cn.taltenex.mercury.gallery.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.database.room.di.DatabaseComponent
import cn.taltenex.mercury.gallery.model.MediaItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * [作用]: 添加水印的帮助类
 * [使用]: 在需要添加水印的地方调用该类的方法
 */
object WatermarkHelper {

    /**
     * Unit codes checked by isConanSerials; a match sends the photo down the framed-layout branch
     * of addWatermark.
     */
    private val conanSerialsCu = listOf("ARGF20-2B4FCN5", "XRGF50-2D4FCN4")

    /**
     * Reference diagonal: scale = image diagonal / 5760, so a 1920x1080 image (diagonal about
     * 2203) gets a scale of about 0.382.
     */
    private const val COMMON_DIAGONAL = 5760

    /**
     * Portrait frame: the background is 1.0535 times the image width and 1.16567 times its height.
     * The date text is slightly smaller than the default. wmResId stays 0 until addWatermark
     * assigns it.
     */
    data class ConanPortraitConfig(
        override val wRatio: Float = 1.0535F,
        override var hRatio: Float = 1.16567F,
        override var bgResId: Int = R.drawable.conan_watermark_portrait_bg,
        override var timeSizeRatio: Float = 0.143F
    ) : WatermarkConfig()

    /**
     * Landscape frame with a taller bottom band (1.2886 times the height) and the default date
     * size.
     */
    data class ConanLandscapeConfig(
        override val wRatio: Float = 1.0535F,
        override val hRatio: Float = 1.2886F,
        override var bgResId: Int = R.drawable.conan_watermark_landscape_bg
    ) : WatermarkConfig()

    /**
     * 960x540这样的尺寸 （横向混拍之类的模式）
     */
    data class ConanLandscapeMixConfig(
        override val wRatio: Float = 1.0535F,
        override val hRatio: Float = 1.3F,
        override var timeSizeRatio: Float = 0.205F,
        override var bgResId: Int = R.drawable.conan_watermark_landscape_mix_bg,
        override var wmResId: Int = R.drawable.conan_watermark_x3pro
    ) : WatermarkConfig()

    /**
     * Base settings for conanWaterMaker. wRatio and hRatio size the background as multiples of the
     * image. timeStartX and timeStartY are fractions of the watermark's box. A bgResId of 0
     * selects a plain white fill, while wmResId is decoded without a check and must be set before
     * drawing.
     */
    abstract class WatermarkConfig(
        open val wRatio: Float = 1.0F, // 和原来一样=1
        open val hRatio: Float = 1.0F, // 和原来一样=1
        open var wmResId: Int = 0, // 水印的资源ID
        open var bgResId: Int = 0, // 背景的资源ID
        open var timeStartY: Float = 0.545F, // 水印高度的百分比 （从wm的左上角算起）
        open var timeStartX: Float = 0.709F, // 水印宽度的百分比 （从水印的左上角算起）
        open var timeSizeRatio: Float = 0.146F, // 表示文字高度和水印高度的比例
        open var timeTxtColor: Int = Color.parseColor("#A3A3A3") // 时间颜色
    )

    @JvmStatic
    fun addWatermark(context: Context, originalBitmap: Bitmap, mediaItem: MediaItem): Bitmap {
        /**
         * Blocks the calling thread until drawing finishes on the Default dispatcher, so the
         * bitmap is returned directly.
         */
        return runBlocking(Dispatchers.Default) {
            // Empty string when no glasses record exists, which then falls through to the else
            // branches below.
            val deviceType = getDeviceType(mediaItem)
            if (isConanSerials(mediaItem)) {
                // Picks the frame by orientation. Only exactly 960x540 gets the mix config, and
                // square images use the portrait config.
                val conanWmConfig = if (originalBitmap.width > originalBitmap.height) {
                    if (originalBitmap.width == 960 && originalBitmap.height == 540) {
                        ConanLandscapeMixConfig()
                    } else {
                        ConanLandscapeConfig()
                    }
                } else {
                    ConanPortraitConfig()
                }
                // Among framed units, only these two device types are framed; any other type falls
                // back to the corner overlay.
                when (deviceType) {
                    "TalteNexV3" -> {
                        val time = mediaItem.dateTaken
                        conanWmConfig.wmResId = R.drawable.conan_watermark_v3
                        // Overrides the default 0.709 so the date starts at 68.7% of the V3
                        // artwork's width.
                        conanWmConfig.timeStartX = 0.687F
                        conanWaterMaker(
                            context, originalBitmap, time, conanWmConfig
                        )
                    }

                    "TalteNexX3Pro" -> {
                        val time = mediaItem.dateTaken
                        // The 960x540 case swaps in the landscape-mix artwork, replacing the
                        // config's own default wmResId, and shifts the date to 67.8%.
                        if (originalBitmap.width == 960 && originalBitmap.height == 540) {
                            conanWmConfig.wmResId =
                                R.drawable.conan_watermark_landscape_mix
                            conanWmConfig.timeStartX = 0.678F
                        } else {
                            conanWmConfig.wmResId = R.drawable.conan_watermark_x3pro
                            conanWmConfig.timeStartX = 0.709F
                        }

                        conanWaterMaker(
                            context, originalBitmap, time, conanWmConfig
                        )
                    }

                    else -> {
                        // Framed unit with an unhandled type: corner overlay using that type's
                        // artwork, which defaults to the x2 image.
                        addWatermark(context, originalBitmap, getWatermarkResId(deviceType))
                    }
                }
            } else {
                // Units outside the list: three device types get the strip layout with their own
                // logo, and the rest get the corner overlay.
                when (deviceType) {
                    "TalteNexX3Pro" -> {
                        addWatermarkToImagePro(
                            context,
                            originalBitmap,
                            mediaItem,
                            R.drawable.wm_logo_x3_pro
                        )
                    }

                    "TalteNexV3",
                    -> addWatermarkToImagePro(
                        context,
                        originalBitmap,
                        mediaItem,
                        R.drawable.wm_logo_v3
                    )

                    "TalteNexX3" -> {
                        addWatermarkToImagePro(
                            context,
                            originalBitmap,
                            mediaItem,
                            R.drawable.wm_logo_x3
                        )
                    }

                    else -> addWatermark(context, originalBitmap, getWatermarkResId(deviceType))
                }
            }
        }
    }


    /**
     * Corner overlay: the output has the same size and config as the source. The non-null
     * assertion throws when the source reports no config.
     */
    private fun addWatermark(
        context: Context,
        originalBitmap: Bitmap,
        wmResId: Int
    ): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height
        val result = createBitmap(width, height, originalBitmap.config!!)

        var watermarkBitmap = BitmapFactory.decodeResource(context.resources, wmResId)

        val diagonal = sqrt(width.toDouble().pow(2) + height.toDouble().pow(2))
        var scale = diagonal.toFloat() / COMMON_DIAGONAL
        // For 960x540 the scale is further reduced: diagonal about 1101.4 gives 0.191, times 0.667
        // gives about 0.128.
        if (width == 960 && height == 540) {
            Timber.d("MixShot, use other scale parameters")
            val matrix = Matrix()
            scale *= 0.667f
            matrix.postScale(scale, scale)
            watermarkBitmap = Bitmap.createBitmap(
                watermarkBitmap,
                0,
                0,
                watermarkBitmap.width,
                watermarkBitmap.height,
                matrix,
                true
            )
        } else if (scale != 1f) {
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            watermarkBitmap = Bitmap.createBitmap(
                watermarkBitmap,
                0,
                0,
                watermarkBitmap.width,
                watermarkBitmap.height,
                matrix,
                true
            )
            Timber.d("need to post scale for the watermark, and the scale is $scale")
        }

        val canvas = Canvas(result)
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        // Margin from the left and bottom edges: 64 px at scale 1, or about 8 px on a 960x540
        // image.
        val margin = (64 * scale).toInt()

        canvas.drawBitmap(
            watermarkBitmap,
            margin.toFloat(),
            (height - watermarkBitmap.height - margin).toFloat(),
            null
        )

        return result
    }

    /**
     * Strip layout: returns a bitmap taller than the source by a white strip. The strip holds a
     * logo on the left, and on the right a slogan image with the formatted date under it, preceded
     * by a divider line and an icon.
     */
    @JvmStatic
    fun addWatermarkToImagePro(
        context: Context,
        originalBitmap: Bitmap,
        mediaItem: MediaItem,
        logoId: Int
    ): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height

        val diagonal = sqrt(width.toDouble().pow(2) + height.toDouble().pow(2))
        val scale = diagonal.toFloat() / COMMON_DIAGONAL
        // Strip height shrinks with both height and scale: for 1920x1080 it is 0.124 * 1080 *
        // 0.382, about 51 px. For 960x540 it is fixed at 22.3% of the height, 120 px.
        var shotPngHeight = (0.124 * height * scale).toInt()

        if (width == 960 && height == 540) {
            shotPngHeight = (0.223 * height).toInt()
        }
        val padding = (0.03 * width).toInt()  // 水印左右两侧的间距
        val totalHeight = height + shotPngHeight
        val bitmapWithWatermark = createBitmap(width, totalHeight)
        val canvas = Canvas(bitmapWithWatermark)

        // 绘制原始图片
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        // 绘制背景
        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        canvas.drawRect(
            0f,
            height.toFloat(),
            width.toFloat(),
            (height + shotPngHeight).toFloat(),
            paint
        )

        // 绘制logo
        val bitmapLogo = BitmapFactory.decodeResource(context.resources, logoId)
        // Logo is 35% of the strip's height, keeps its aspect ratio, and is centred vertically at
        // the left padding.
        val logoHeight = shotPngHeight * 0.35
        val logoWidth = bitmapLogo.width.toFloat() / bitmapLogo.height * logoHeight
        val bitmapLogoScaled =
            bitmapLogo.scale(logoWidth.toInt(), logoHeight.toInt(), false)
        canvas.drawBitmap(
            bitmapLogoScaled,
            padding.toFloat(),
            (height + (shotPngHeight - logoHeight) / 2f).toFloat(),
            null
        )

        // 绘制时间slogan
        paint.color = Color.parseColor("#A3A3A3")
        // Text size is 20% of the strip. textHeight (fontMetrics bottom minus top) is the slot
        // used for stacking the date under the slogan.
        val textSize = shotPngHeight * 0.2
        paint.textSize = textSize.toFloat()
        paint.isAntiAlias = true
        val fm = paint.fontMetrics
        val textHeight = fm.bottom - fm.top

        // 绘制slogan和date
        val bitmapSlogan = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.wm_slogan
        )
        val sloganHeight = textSize
        val sloganWidth = bitmapSlogan.width.toFloat() / bitmapSlogan.height * sloganHeight
        // The slogan image is as tall as the text size. Slogan, a gap of 3% of the strip, and the
        // date slot form one block centred vertically in the strip.
        val combinedHeight = sloganHeight + textHeight + (0.03 * shotPngHeight).toFloat()
        val combinedYStart = (height + (shotPngHeight - combinedHeight) / 2).toFloat()
        val bitmapSloganScaled = bitmapSlogan.scale(sloganWidth.toInt(), sloganHeight.toInt(), false)
        // Slogan is right-aligned to the right padding; the date below starts at the same x, so
        // the two share a left edge.
        val sloganX = (width - padding).toFloat() - sloganWidth.toFloat()
        canvas.drawBitmap(bitmapSloganScaled, sloganX, combinedYStart, null)
        Timber.d("combinedYStart=$combinedYStart, shotPngHeight=$sloganHeight, padding=${shotPngHeight * 0.05}")
        // The date baseline sits at the bottom edge of the stacked block, below the slogan and
        // gap.
        canvas.drawText(
            formatTimeWithSimpleDateFormat(mediaItem.dateTaken),
            sloganX,
            (combinedYStart + sloganHeight + (0.03 * shotPngHeight).toFloat() + textHeight).toFloat(),
            paint
        )

        // 绘制分割线和ic
        val lessIcLogoLineHeight = 0.45 * shotPngHeight
        // Divider is 45% of the strip's height, 0.15% of the width wide, and placed 1.9% of the
        // width to the left of the slogan, centred vertically.
        val lessIcLogoLinePadding = (0.019 * width).toInt()
        var lessIcLogoLineWidth = (0.0015 * width).toFloat()
        paint.color = Color.parseColor("#D3D3D3")
        val startY = (height + (shotPngHeight - lessIcLogoLineHeight) / 2).toFloat()
        val lineStartX = sloganX - (lessIcLogoLinePadding + lessIcLogoLineWidth)
        // 绘制分割线
        canvas.drawRect(
            lineStartX,
            startY,
            lineStartX + lessIcLogoLineWidth,
            (startY + lessIcLogoLineHeight).toFloat(),
            paint
        )
        val bitmapIc = BitmapFactory.decodeResource(context.resources, R.drawable.wm_ic)

        // 绘制ic
        canvas.drawBitmap(
            bitmapIc.scale(lessIcLogoLineHeight.toInt(), lessIcLogoLineHeight.toInt(), false),
            lineStartX - (lessIcLogoLinePadding + lessIcLogoLineHeight).toFloat(),
            startY,
            null
        )
        return bitmapWithWatermark
    }

    /**
     * Framed layout: a background larger than the source by the config's ratios. The source is
     * inset by half the extra width on the left and top. The watermark artwork fills the band left
     * below, with the date drawn inside it.
     */
    @JvmStatic
    fun conanWaterMaker(
        context: Context,
        sourceBitmap: Bitmap,
        time: Long,
        config: WatermarkConfig
    ): Bitmap {
        val width = sourceBitmap.width
        val height = sourceBitmap.height

        val bgWidth = (width * config.wRatio).toInt()
        val bgHeight = (height * config.hRatio).toInt()
        val bitmapWithWatermark = createBitmap(bgWidth, bgHeight)
        val canvas = Canvas(bitmapWithWatermark)
        // Example, 1080x1920 portrait: bgWidth 1137, bgHeight 2238, padding 28.5, which leaves a
        // watermark band 289.5 px tall.
        val padding = (bgWidth - width) / 2f

        val paint = Paint()

        // A nonzero bgResId is stretched to the full background without keeping its aspect ratio.
        if (config.bgResId != 0) {
            // 绘制背景
            canvas.drawBitmap(
                BitmapFactory.decodeResource(context.resources, config.bgResId)
                    .scale(bgWidth, bgHeight, false),
                0f,
                0f,
                null
            )
        } else {
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL
            canvas.drawRect(
                0F, 0F, bgWidth.toFloat(), bgHeight.toFloat(), paint
            )
        }

        // 绘制图片
        canvas.drawBitmap(sourceBitmap, padding, padding, null)

        // 绘制水印
        val wmHeight = bgHeight - height - padding
        val wmY = height + padding
        val wmBitmap = BitmapFactory.decodeResource(context.resources, config.wmResId)
        // Watermark width follows the artwork's aspect ratio at the band height, and the artwork
        // is centred horizontally.
        val wmWidth = wmBitmap.width.toFloat() / wmBitmap.height * wmHeight
        val wmX = (bgWidth - wmWidth) / 2f
        canvas.drawBitmap(
            wmBitmap.scale(wmWidth.toInt(), wmHeight.toInt(), false),
            wmX, wmY, null
        )

        paint.color = config.timeTxtColor
        // Date size is a fraction of the band height: 289.5 * 0.143 is about 41 px in the portrait
        // example.
        paint.textSize = wmHeight * config.timeSizeRatio
        paint.isAntiAlias = true

        // The baseline is placed 0.8 of the font's ascent below the configured start point, so the
        // text's top sits slightly above timeStartY.
        val timeY = wmY + wmHeight * config.timeStartY + (-paint.fontMetrics.ascent) * 0.8F
        val timeX = wmX + wmWidth * config.timeStartX
        canvas.drawText(formatTimeWithSimpleDateFormat(time), timeX, timeY, paint)

        return bitmapWithWatermark
    }

    private fun formatTimeWithSimpleDateFormat(time: Long): String {
        // Builds a new formatter on each call. It uses the default locale and time zone, and time
        // is read as epoch milliseconds.
        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date(time))
    }


    /**
     * Any other type, including the empty string for a missing record, gets the x2 artwork.
     */
    private fun getWatermarkResId(deviceType: String): Int {
        return when (deviceType) {
            "TalteNexX3" -> R.drawable.watermark_x3
            "TalteNexV3" -> R.drawable.watermark_v3
            else -> R.drawable.watermark_x2
        }
    }

    /**
     * Blocks on the database lookup. When called from addWatermark it runs nested inside that
     * runBlocking and repeats the same query as isConanSerials.
     */
    fun getDeviceType(mediaItem: MediaItem): String {
        val glasses = runBlocking {
            DatabaseComponent.glassesDao.getByDeviceId(mediaItem.remoteDeviceId)
        }
        return glasses?.deviceType ?: ""
    }

    fun isConanSerials(mediaItem: MediaItem): Boolean {
        val glasses = runBlocking {
            DatabaseComponent.glassesDao.getByDeviceId(mediaItem.remoteDeviceId)
        }
        // A missing record or unit code becomes an empty string, which is not in the list, so the
        // result is false.
        val cu = glasses?.deviceCu ?: ""
        return conanSerialsCu.contains(cu)
    }
}
