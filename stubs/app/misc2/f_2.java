// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext under its minified name (R8): only the
// map-entry field descriptors its default map encoder (MapEntryEncoder) writes, g = "key" (tag 1), h = "value" (tag 2).
package app.misc2;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class f_2 {
    public static final FieldDescriptor g = FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor h = FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private f_2() {
    }
}
