// Stand-in for an ML Kit trace span (internals, not served): named spans kept in spansByName; start and close mark
// an android.os.Trace section.
package app.misc2;

import android.os.Trace;

import java.util.HashMap;

public class TraceSpan {
    public static final HashMap spansByName = new HashMap();
    public final String name;

    public TraceSpan(String name) {
        this.name = name;
    }

    public void start() {
        Trace.beginSection(name);
    }

    public void close() {
        Trace.endSection();
    }
}
