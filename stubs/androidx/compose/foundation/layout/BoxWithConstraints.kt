// Stand-in for androidx.compose.foundation.layout's BoxWithConstraints and its scope as Kotlin code
// calls them without the Compose compiler plugin (plain stand-in runtime): the plain host does
// not measure, so the constraints are unbounded.
@file:JvmName("BoxWithConstraintsKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface BoxWithConstraintsScope : BoxScope {
    val maxWidth: Dp get() = Dp(Float.POSITIVE_INFINITY)
    val maxHeight: Dp get() = Dp(Float.POSITIVE_INFINITY)
    val minWidth: Dp get() = Dp(0f)
    val minHeight: Dp get() = Dp(0f)
}

private object BoxWithConstraintsScopeImpl : BoxWithConstraintsScope

fun BoxWithConstraints(
    modifier: Modifier = Modifier.Companion,
    contentAlignment: Any? = null,
    propagateMinConstraints: Boolean = false,
    content: BoxWithConstraintsScope.() -> Unit
) = emitNode(modifier) { BoxWithConstraintsScopeImpl.content() }
