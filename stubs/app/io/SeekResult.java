// Stand-in for media3's BinarySearchSeeker.TimestampSearchResult under an invented name: the result
// type, the timestamp found and the byte position to continue from; NONE is NO_TIMESTAMP_IN_RANGE_RESULT.
package app.io;

public final class SeekResult {
    public static final SeekResult NONE = new SeekResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestamp;
    public final long position;

    public SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
