/*
 * Per-gesture data shared by the gesture callbacks: mode set in onDown, bounds filled on down, and
 * centre, radius, angle, scale and rotation snapshots taken on the first scroll while needsInit is
 * set.
 */
package editor.text;

import android.graphics.RectF;

import com.ralsadex.photos.editor.text.TextDelegate;

public final class GestureState {
    public final TextDelegate delegate;
    public int mode;
    public final RectF bounds;
    public float centerX;
    public float centerY;
    public float startRadius;
    public float startAngle;
    public boolean needsInit;
    public float startScale;
    public float startRotation;

    public GestureState(TextDelegate delegate) {
        this.delegate = delegate;
        this.bounds = new RectF();
    }
}
