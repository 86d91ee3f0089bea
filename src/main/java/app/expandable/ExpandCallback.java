package app.expandable;

/**
 * Told how far an unzoomed photo has been dragged down, so the screen can close once it is far
 * enough.
 */
public interface ExpandCallback {
    void onDismissDrag(float dy);
}
