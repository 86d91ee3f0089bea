// Stand-in for media3's BinarySearchSeeker.TimestampSeeker under an invented name: finds the position of a
// target timestamp in the next bytes of the input (searchForTimestamp) and resets after a seek.
package app.io;

public interface StreamExtractor {
    SeekResult getPositionByTime(FlowCollector input, long targetTimestamp);

    default void onSeekFinished() {
    }
}
