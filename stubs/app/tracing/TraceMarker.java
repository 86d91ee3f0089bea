// Stand-in for androidx.tracing.Trace (beginSection) under an invented name: hands on to android.os.Trace.
package app.tracing;

import android.os.Trace;

public final class TraceMarker {
    private TraceMarker() {
    }

    public static void begin(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
