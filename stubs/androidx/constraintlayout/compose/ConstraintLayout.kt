// Stand-in for constraintlayout-compose's ConstraintLayout and ConstraintSet as Kotlin code calls them
// without the Compose compiler plugin (plain stand-in runtime): the plain host lays children out
// in order, so the constraints are only built, and the layout emits one node with its content.
@file:JvmName("ConstraintLayoutKt")
package androidx.constraintlayout.compose

import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier

class ConstraintSetScope

class ConstraintSet(val description: ConstraintSetScope.() -> Unit)

fun ConstraintLayout(
    constraintSet: ConstraintSet,
    modifier: Modifier = Modifier.Companion,
    optimizationLevel: Int = 0,
    animateChanges: Boolean = false,
    content: () -> Unit
) = emitNode(modifier) { content() }
