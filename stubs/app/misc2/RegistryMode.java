// Stand-in for firebase-encoders-proto's Protobuf.IntEncoding under the name the code uses: hands
// on to the real enum.
package app.misc2;

import com.google.firebase.encoders.proto.Protobuf;

public final class RegistryMode {
    public static final Protobuf.IntEncoding DEFAULT = Protobuf.IntEncoding.DEFAULT;

    private RegistryMode() {
    }
}
