// Stand-in for the Kotlin-facing layout API of androidx.compose.foundation.layout (Row, Column, Box,
// Spacer, their scopes, and the padding / size modifiers) as Kotlin code calls it without the Compose
// compiler plugin (plain stand-in runtime): a layout emits a node whose children its content
// emits (a Row's and a Box's node carry their mark as the measure policy, a weight or a box child's alignment its
// element, which the host lays them out by); a padding modifier adds the padding it gives (PaddingElement) and a size
// modifier the size it gives (SizeElement), which the host pads and sizes the node's view by.
@file:JvmName("ComposeLayoutKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.emitNode
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = CombinedModifier.of(this, LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Any?): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Any?): Modifier = this
}

interface BoxScope {
    fun Modifier.align(alignment: Any?): Modifier = CombinedModifier.of(this, BoxChildDataElement(alignment))
    fun Modifier.matchParentSize(): Modifier = this
}

private object RowScopeImpl : RowScope
private object ColumnScopeImpl : ColumnScope
private object BoxScopeImpl : BoxScope

fun Row(
    modifier: Modifier = Modifier.Companion,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    content: RowScope.() -> Unit
) = emitNode(modifier, { it.measurePolicy = RowMeasurePolicy(horizontalArrangement, verticalAlignment) }) { RowScopeImpl.content() }

fun Column(
    modifier: Modifier = Modifier.Companion,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: ColumnScope.() -> Unit
) = emitNode(modifier) { ColumnScopeImpl.content() }

fun Box(
    modifier: Modifier = Modifier.Companion,
    contentAlignment: Any? = null,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {}
) = emitNode(modifier, { it.measurePolicy = f0.r_2(contentAlignment, propagateMinConstraints) }) { BoxScopeImpl.content() }

fun Spacer(modifier: Modifier) = emitNode(modifier)

fun Modifier.padding(all: Dp): Modifier = PaddingElement.on(this, all.value, all.value, all.value, all.value)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = PaddingElement.on(this, horizontal.value, vertical.value, horizontal.value, vertical.value)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = PaddingElement.on(this, start.value, top.value, end.value, bottom.value)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = PaddingElement.on(this, paddingValues)
fun Modifier.size(size: Dp): Modifier = CombinedModifier.of(this, SizeElement(size.value, size.value))
fun Modifier.size(width: Dp, height: Dp): Modifier = CombinedModifier.of(this, SizeElement(width.value, height.value))
fun Modifier.width(width: Dp): Modifier = CombinedModifier.of(this, SizeElement(width.value, Float.NaN))
fun Modifier.height(height: Dp): Modifier = CombinedModifier.of(this, SizeElement(Float.NaN, height.value))
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.wrapContentSize(): Modifier = this
fun Modifier.wrapContentWidth(): Modifier = this
fun Modifier.wrapContentHeight(): Modifier = this
fun Modifier.aspectRatio(ratio: Float): Modifier = this
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this
