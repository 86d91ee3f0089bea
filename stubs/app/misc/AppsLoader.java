// Stand-in for firebase-encoders-proto's ProtobufEncoder.Builder default fallback encoder (an R8 lambda
// class) under the name the code uses: the real ObjectEncoder type, failing as the library does.
package app.misc;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AppsLoader implements ObjectEncoder<Object> {
    public static final AppsLoader DEFAULT = new AppsLoader();

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
