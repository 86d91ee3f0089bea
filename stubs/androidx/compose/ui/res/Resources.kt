// Stand-in for the Kotlin-facing resource functions of androidx.compose.ui.res (stringResource,
// painterResource) as Kotlin calls them without the Compose compiler plugin (plain stand-in runtime):
// they read the context ComposeView provides to the current composition.
@file:JvmName("ResourcesKt")
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

private fun context(): Context = AndroidCompositionLocals_androidKt.b.current as Context

fun stringResource(id: Int): String = context().getString(id)

fun stringResource(id: Int, vararg formatArgs: Any?): String = context().getString(id, *formatArgs)

fun painterResource(id: Int): Painter = U0.c_2.fromResource(id, Recomposer.current()!!.composer)

fun colorResource(id: Int): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(context().getColor(id))
