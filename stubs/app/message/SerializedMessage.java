// Stand-in for androidx.media3.extractor.metadata.emsg.EventMessage under an invented name.
package app.message;

public class SerializedMessage {
    public final String scheme;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] data;

    public SerializedMessage(String scheme, String value, long durationMs, long id, byte[] data) {
        this.scheme = scheme;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.data = data;
    }
}
