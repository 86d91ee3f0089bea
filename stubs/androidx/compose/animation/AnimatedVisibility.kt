// Stand-in for the Kotlin-facing AnimatedVisibility of androidx.compose.animation as Kotlin code calls it
// without the Compose compiler plugin (plain stand-in runtime): no animation, the content is there
// while visible.
@file:JvmName("ComposeAnimatedVisibilityKt")
package androidx.compose.animation

import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier

interface AnimatedVisibilityScope

private object AnimatedVisibilityScopeImpl : AnimatedVisibilityScope

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier.Companion,
    enter: Any? = null,
    exit: Any? = null,
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit
) {
    if (visible) emitNode(modifier) { AnimatedVisibilityScopeImpl.content() }
}
