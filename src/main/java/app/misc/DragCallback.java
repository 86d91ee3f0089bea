/*
 * Base for drag handling: subclasses must decide which view may be captured, clamp its horizontal
 * position and react to moves and release, while the capture and state-change hooks do nothing and
 * both ranges are zero by default. A static helper tests for media content URIs.
 */
package app.misc;

import android.net.Uri;
import android.view.View;

public abstract class DragCallback {
    public abstract void onViewReleased(View view, float velocityX, float velocityY);

    public abstract void onViewPositionChanged(View view, int left, int top, int dx, int dy);

    public void onViewCaptured(int pointerId, View view) {}

    public void onViewDragStateChanged(int state) {}

    public abstract boolean isViewCapturable(int pointerId, View view);

    public abstract int clampViewPositionHorizontal(View view, int left, int dx);

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public abstract int getCaptureIndex(int index, View view);

    public int getMaxScrollRange() {
        return 0;
    }

    public static boolean isMediaContentUri(Uri uri) {
        // False for null, and for any URI whose scheme is not content or whose authority is not
        // media.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public DragCallback() {}
}
