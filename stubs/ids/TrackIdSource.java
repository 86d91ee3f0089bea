// Stand-in for androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator under an invented name:
// hands out track ids, optionally prefixed by a program number.
package ids;

public class TrackIdSource {
    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    private int trackId = Integer.MIN_VALUE;

    public TrackIdSource(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
    }

    public int getTrackId() {
        return trackId;
    }

    public String getFormatId() {
        return prefix + trackId;
    }
}
