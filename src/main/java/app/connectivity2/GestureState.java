package app.connectivity2;

/**
 * What one drag on a pointer-input area has done so far, as detectGestures' callbacks record it:
 * whether a drag is running, how far it has moved in total and where the pointer stands across the
 * area's width (0 at the left edge, 1 at the right).
 */
public final class GestureState {
    public boolean dragging;
    public float totalDx;
    public float totalDy;
    public float fraction;
}
