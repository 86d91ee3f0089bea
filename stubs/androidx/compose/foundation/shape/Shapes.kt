// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape / CircleShape as Kotlin code uses
// them (plain stand-in runtime).
@file:JvmName("ComposeShapesKt")
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShapeImpl(val corners: List<Any?>) : Shape

fun RoundedCornerShape(size: Dp): Shape = RoundedCornerShapeImpl(listOf(size))

fun RoundedCornerShape(percent: Int): Shape = RoundedCornerShapeImpl(listOf(percent))

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): Shape =
    RoundedCornerShapeImpl(listOf(topStart, topEnd, bottomEnd, bottomStart))

val CircleShape: Shape = RoundedCornerShape(50)
