package app.crop2;

/**
 * Callback for open and close
 */
public interface LifecycleCallback {

    /**
     * Neither method has a default body, so implementers must provide both.
     */
    void onOpen();

    void onClose();
}
