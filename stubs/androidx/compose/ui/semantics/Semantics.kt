// Stand-in for the Kotlin-facing semantics API of androidx.compose.ui.semantics (Modifier.semantics, Role)
// as Kotlin code calls it without the Compose compiler plugin (plain stand-in runtime): the
// plain host keeps no semantics tree, so the modifier hands back the modifier.
@file:JvmName("ComposeSemanticsKt")
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class Role private constructor(val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: Any?): Modifier = this
