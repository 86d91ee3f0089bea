// Stand-in for androidx.media3.extractor.ts.SectionReader under an invented name: gathers the bytes
// of one PSI section and hands the complete section to its SectionReader.
package ts;

import extract.TrackSink;
import ids.TrackIdSource;
import media.ByteReader;
import media.TimestampOffset;

public class SectionReaderAdapter {
    public final SectionReader reader;

    public SectionReaderAdapter(SectionReader reader) {
        this.reader = reader;
    }

    public void init(TimestampOffset timestampOffset, TrackSink trackSink, TrackIdSource trackIdSource) {
        reader.init(timestampOffset, trackSink, trackIdSource);
    }

    /** One whole section (pointer field already skipped). */
    public void consume(ByteReader section) {
        reader.consume(section);
    }
}
