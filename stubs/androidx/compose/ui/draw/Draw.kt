// Stand-in for androidx.compose.ui.draw clip / alpha as Kotlin code calls them (plain stand-in runtime):
// the plain host draws no clips or alpha, so they hand back the modifier.
@file:JvmName("ComposeDrawKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this

fun Modifier.alpha(alpha: Float): Modifier = this
