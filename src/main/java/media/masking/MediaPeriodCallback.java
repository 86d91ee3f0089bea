/*
 * Receives notice that preparation has finished, on top of the loader callbacks.
 */
package media.masking;

public interface MediaPeriodCallback extends SequenceableLoaderCallback {
    void onPrepared(MediaPeriod source);
}
