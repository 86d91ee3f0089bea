package app.glasses;

/**
 * Spacing of the glasses pages' Compose content, in dp.
 */
public final class Dimens {

    /** Padding around a page's main panel; the device header lays its rows out with the same 16 dp. */
    public static final float DEFAULT = 16.0f;

    private Dimens() {
    }
}
