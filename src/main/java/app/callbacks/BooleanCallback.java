package app.callbacks;

/**
 * Receives a switched boolean (GlassesClickAction kind 5 hands it its enabled flag).
 */
public interface BooleanCallback {
    void onChanged(boolean value);
}
