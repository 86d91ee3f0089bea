// Stand-in for the Kotlin-facing material3 API (Text, Icon, IconButton, CircularProgressIndicator) as
// Kotlin code calls it without the Compose compiler plugin (plain stand-in runtime): Text emits a
// text node (in its colour, or its style's), Icon an image node, IconButton a clickable node holding its content.
@file:JvmName("ComposeMaterialKt")
package androidx.compose.material3

import androidx.compose.runtime.emitNode
import androidx.compose.ui.ClickableElement
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

fun Text(
    text: String,
    modifier: Modifier = Modifier.Companion,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: Any? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: Any? = null
) = emitNode(modifier, {
    it.text = text
    // the colour given, else its style's (as Compose takes it)
    val shown = if (color != Color.Unspecified) color else (style as? androidx.compose.ui.text.TextStyle)?.color ?: Color.Unspecified
    if (shown != Color.Unspecified) it.textColor = shown.value
    if (!fontSize.value.isNaN()) it.textSizeSp = fontSize.value
})

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier.Companion, tint: Color = Color.Unspecified) =
    emitNode(modifier, { it.image = painter })

fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier.Companion,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: () -> Unit
) = emitNode(CombinedModifier.of(modifier, ClickableElement(enabled, onClick)), {}, content)

fun CircularProgressIndicator(
    modifier: Modifier = Modifier.Companion,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color.Transparent,
    strokeCap: Any? = null
) = emitNode(modifier)

fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier.Companion,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color.Transparent,
    strokeCap: Any? = null
) = emitNode(modifier)
