// Stand-in for the value side of androidx.compose.ui.Modifier (its companion object, the empty modifier):
// Kotlin code writes `Modifier` alone as that value; the Java stand-in interface keeps it as field Companion.
// The suppression lets this property share the interface's name, as the real companion object does.
@file:Suppress("REDECLARATION")

package androidx.compose.ui

val Modifier: Modifier.Companion get() = J0.ModifierCompanion.a as Modifier.Companion
