// Stand-in for the Kotlin-facing foundation API (background, clickable, combinedClickable, Image) as
// Kotlin code calls it without the Compose compiler plugin (plain stand-in runtime): clicks
// become a ClickableElement the ComposeView host turns into a click listener, a background a BackgroundElement
// whose colour it paints under the node; Image emits an image node.
@file:JvmName("ComposeFoundationKt")
package androidx.compose.foundation

import androidx.compose.runtime.emitNode
import androidx.compose.ui.ClickableElement
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = CombinedModifier.of(this, BackgroundElement(color.toArgb()))

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit
): Modifier = CombinedModifier.of(this, ClickableElement(enabled, onClick))

fun Modifier.clickable(
    interactionSource: Any?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit
): Modifier = CombinedModifier.of(this, ClickableElement(enabled, onClick))

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit
): Modifier = CombinedModifier.of(this, ClickableElement(enabled, onClick, onLongClick))

fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier.Companion,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null
) = emitNode(modifier, { it.image = painter })

fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier.Companion,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null
) = emitNode(modifier, { it.image = bitmap.bitmap })
