/*
 * Holds a shared blank Canvas and unwraps a PlatformCanvas, which must be an AndroidCanvas, to its
 * Android Canvas.
 */
package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

val EmptyCanvas: Canvas = Canvas()

fun PlatformCanvas.unwrapCanvas(): Canvas {
    return (this as AndroidCanvas).a
}
