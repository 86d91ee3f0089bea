package app.crop2;

/**
 * onTrackingStart has an empty default, so implementers need only onProgress.
 */
public interface ProgressListener {

    /**
     * Will be informed when the progress changed
     *
     * @param progress
     *         progress offset by the seek bar's minimum
     */
    void onProgress(int progress);

    /**
     * Indicate the beginning of tracking
     */
    default void onTrackingStart() {}
}
