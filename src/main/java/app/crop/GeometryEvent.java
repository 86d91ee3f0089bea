/*
 * Immutable pair of a degree and a mode code, posted through the geometry view model's events.
 */
package app.crop;

public final class GeometryEvent {
    public final int degree;
    public final int mode;

    public GeometryEvent(int degree, int mode) {
        this.degree = degree;
        this.mode = mode;
    }
}
