// Stand-in for Compose's androidx.compose.ui.graphics.AndroidCanvas: a = its internal android.graphics.Canvas.
package androidx.compose.ui.graphics;

public class AndroidCanvas implements app.graphics.PlatformCanvas {
    public android.graphics.Canvas a;

    public AndroidCanvas(android.graphics.Canvas canvas) {
        this.a = canvas;
    }
}
