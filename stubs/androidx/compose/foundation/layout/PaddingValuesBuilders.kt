// Stand-in for the Kotlin-facing PaddingValues(...) builders of androidx.compose.foundation.layout as
// Kotlin code calls them without the Compose compiler plugin (plain stand-in runtime): the plain
// host pads by a PaddingValues' top and bottom only (a lazy list's, padding(paddingValues)), so each keeps just those.
@file:JvmName("ComposePaddingValuesKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all.value, all.value)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues = PaddingValues(vertical.value, vertical.value)

fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues = PaddingValues(top.value, bottom.value)
