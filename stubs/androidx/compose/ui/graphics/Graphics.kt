// Stand-in for androidx.compose.ui.graphics Color, Shape, RectangleShape, StrokeCap and ImageBitmap as
// Kotlin code uses them (plain stand-in runtime). A Color keeps Compose's packed sRGB form
// (ARGB in the upper 32 bits), as the Java side passes colors.
@file:JvmName("ComposeGraphicsKt")
package androidx.compose.ui.graphics

class Color private constructor(val value: Long, @Suppress("UNUSED_PARAMETER") packed: Boolean) {
    /** Color(0xAARRGGBB). */
    constructor(argb: Long) : this((argb and 0xFFFFFFFFL) shl 32, true)
    constructor(argb: Int) : this(argb.toLong() and 0xFFFFFFFFL)
    constructor(red: Int, green: Int, blue: Int, alpha: Int = 0xFF) :
        this(((alpha and 0xFF) shl 24 or ((red and 0xFF) shl 16) or ((green and 0xFF) shl 8) or (blue and 0xFF)))

    fun toArgb(): Int = (value ushr 32).toInt()

    fun copy(alpha: Float): Color = Color((toArgb() and 0xFFFFFF) or ((alpha * 255).toInt().coerceIn(0, 255) shl 24))

    override fun equals(other: Any?) = other is Color && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val DarkGray = Color(0xFF444444)
        val Transparent = Color(0x00000000L)
        val Unspecified = Color(16L, true)
    }
}

fun Color.toArgb(): Int = (value ushr 32).toInt()

/** A shape: only its name matters to the plain host. */
interface Shape

val RectangleShape: Shape = object : Shape {}

enum class StrokeCap {
    Butt, Round, Square;

    companion object {
        val Default = Butt
    }
}

/** An image bitmap: the Android bitmap it wraps. */
class ImageBitmap(val bitmap: android.graphics.Bitmap)

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
