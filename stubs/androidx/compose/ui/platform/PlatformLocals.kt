// Stand-in for the Kotlin-facing Android composition locals (LocalContext, LocalConfiguration,
// LocalView) of androidx.compose.ui.platform (plain stand-in runtime): the locals ComposeView
// provides, typed as Kotlin code reads them.
@file:JvmName("ComposePlatformKt")
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.CompositionLocal

val LocalContext: CompositionLocal<Context> = AndroidCompositionLocals_androidKt.b as CompositionLocal<Context>
val LocalConfiguration: CompositionLocal<Configuration> = AndroidCompositionLocals_androidKt.a as CompositionLocal<Configuration>
val LocalView: CompositionLocal<View> = AndroidCompositionLocals_androidKt.f as CompositionLocal<View>

/** LocalSoftwareKeyboardController: null unless the host provides one. */
val LocalSoftwareKeyboardController: CompositionLocal<SoftwareKeyboardController?> = CompositionLocal(null)
