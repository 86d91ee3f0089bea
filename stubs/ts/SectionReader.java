// Stand-in for androidx.media3.extractor.ts.SectionPayloadReader under an invented name (media3 TS
// extractor code copied into the app): reads one PSI section.
package ts;

import extract.TrackSink;
import ids.TrackIdSource;
import media.ByteReader;
import media.TimestampOffset;

public interface SectionReader {
    void init(TimestampOffset timestampOffset, TrackSink trackSink, TrackIdSource trackIdSource);

    void consume(ByteReader reader);
}
