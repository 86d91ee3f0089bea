package doodleui;

/**
 * Per-view state of the doodle gestures; DoodleView keeps one.
 */
public final class DoodleGestureState {
}
