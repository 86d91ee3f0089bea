package bluetooth.bridge;

/**
 * The listening end of the serial link to the glasses; release() stops it.
 */
public interface SppListener {
    void release();
}
