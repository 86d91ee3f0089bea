// Stand-in for androidx.compose.ui.unit Dp, TextUnit and their dp / sp builders as Kotlin code uses
// them (plain stand-in runtime).
@file:JvmName("ComposeUnitsKt")
package androidx.compose.ui.unit

data class Dp(val value: Float) {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun compareTo(other: Dp) = value.compareTo(other.value)

    companion object {
        val Unspecified = Dp(Float.NaN)
    }
}

data class TextUnit(val value: Float) {
    companion object {
        val Unspecified = TextUnit(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())
val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())
