// Stand-in for androidx.media3.extractor.ts.TsExtractor.PmtReader under an invented name: reads a
// program map table and records the PID and stream type of each elementary stream in it.
package pmt;

import android.util.SparseArray;
import android.util.SparseIntArray;

import bits.BitReader;
import extract.TrackSink;
import ids.TrackIdSource;
import media.ByteReader;
import media.TimestampOffset;
import ts.SectionReader;
import ts.TransportExtractor;

public class PmtReader implements SectionReader {
    public TransportExtractor extractor;
    public BitReader bits;
    public SparseArray trackReaders;
    public SparseIntArray trackPids;
    public int pid;

    public PmtReader() {}

    @Override
    public void init(TimestampOffset timestampOffset, TrackSink trackSink, TrackIdSource trackIdSource) {
    }

    /** table_id 2 sections only: program_info is skipped, each stream's PID maps to its stream_type. */
    @Override
    public void consume(ByteReader reader) {
        if (reader.readUnsignedByte() != 2) return;
        int sectionLength = reader.readUnsignedShort() & 0x0FFF;
        reader.skipBytes(5); // program_number, version, section numbers
        reader.skipBytes(2); // PCR PID
        int programInfoLength = reader.readUnsignedShort() & 0x0FFF;
        reader.skipBytes(programInfoLength);
        int remaining = sectionLength - 9 - programInfoLength - 4; // minus header and CRC
        while (remaining >= 5) {
            int streamType = reader.readUnsignedByte();
            int elementaryPid = reader.readUnsignedShort() & 0x1FFF;
            int esInfoLength = reader.readUnsignedShort() & 0x0FFF;
            reader.skipBytes(esInfoLength);
            trackPids.put(elementaryPid, streamType);
            remaining -= 5 + esInfoLength;
        }
        if (extractor != null) {
            extractor.readers.remove(pid);
            extractor.remainingPmtCount--;
        }
    }
}
