package app.misc2;

/**
 * Process-wide value MyApplication.onCreate sets before push starts.
 */
public final class AppState {
    public static Object appEncryptKey;

    private AppState() {
    }
}
