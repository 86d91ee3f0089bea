// Stand-in for okio.Okio.buffer(Sink) (Okio, the -Okio file facade) under an invented name: hands on to the
// real call.
package app.misc;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class SinkBuffers {
    private SinkBuffers() {
    }

    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }
}
