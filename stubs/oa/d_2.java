// Stand-in for com.google.firebase.encoders.ObjectEncoder under its minified name (R8): the real
// interface, with encode under the minified name a; the real context is handed over in its
// stand-in e_2.
package oa;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public interface d_2 extends ObjectEncoder<Object> {
    void a(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, ObjectEncoderContext context) throws IOException {
        a(value, new e_2(context));
    }
}
