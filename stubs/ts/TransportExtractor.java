// Stand-in for androidx.media3.extractor.ts.TsExtractor under an invented name: the per-PID readers
// and the count of program map tables still to read.
package ts;

import android.util.SparseArray;

public class TransportExtractor {
    public final SparseArray<Object> readers = new SparseArray<>();
    public int remainingPmtCount;

    public TransportExtractor() {}
}
