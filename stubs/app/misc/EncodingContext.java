// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (package-private in the library)
// under the name the code uses: holds the output stream, the encoders and the fallback encoder.
package app.misc;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.OutputStream;
import java.util.Map;

public final class EncodingContext {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public EncodingContext(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
