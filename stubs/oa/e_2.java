// Stand-in for com.google.firebase.encoders.ObjectEncoderContext under its minified name (R8): holds
// the real context; b(field, value) is add(field, value).
package oa;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class e_2 {
    public final ObjectEncoderContext context;

    public e_2(ObjectEncoderContext context) {
        this.context = context;
    }

    public e_2 b(Object field, Object value) throws IOException {
        context.add((FieldDescriptor) field, value);
        return this;
    }
}
