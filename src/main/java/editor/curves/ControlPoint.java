/*
 * Holds one curve point; points compare by x alone, so sorting puts them left to right and two
 * points with equal x compare as 0.
 */
package editor.curves;

public final class ControlPoint implements Comparable {
    public float x;
    public float y;

    public ControlPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public ControlPoint() {
    }

    @Override
    public int compareTo(Object other) {
        float otherX = ((ControlPoint) other).x;
        if (otherX < this.x) {
            return 1;
        } else if (otherX > this.x) {
            return -1;
        }
        return 0;
    }
}
