package app.misc;

/**
 * The home screen's "connection failed" tip. Its layout is not in the tree; like the disconnected
 * tip (StringResources.show) it emits nothing here. onClose hides the tip.
 */
public final class ConnectFailedTip {
    private ConnectFailedTip() {
    }

    public static void show(Object onClose, Object composer, int changed) {
    }
}
