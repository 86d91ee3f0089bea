// Stand-in for Compose's androidx.compose.ui.graphics.Canvas interface under an invented name (the
// stand-in Compose runtime draws no canvases; AndroidCanvas wraps an android.graphics.Canvas).
package app.graphics;

public interface PlatformCanvas {
}
