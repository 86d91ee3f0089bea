// Stand-in for a CameraX value class of the capture pipeline (camera-core) under an invented name: a size, a crop rect and a rotation.
package capture;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

public final class Bounds {
    public final Size size;
    public final Rect rect;
    public final int rotation;

    public Bounds(Size size, Rect rect, int rotation) {
        this.size = size;
        this.rect = rect;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds b = (Bounds) other;
        return Objects.equals(size, b.size) && Objects.equals(rect, b.rect) && rotation == b.rotation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, rect, rotation);
    }

    @Override
    public String toString() {
        return "Bounds{size=" + size + ", rect=" + rect + ", rotation=" + rotation + "}";
    }
}
