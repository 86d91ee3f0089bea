// Stand-in for firebase-encoders-proto's AtProtobuf.ProtobufImpl (a Protobuf annotation value with
// its tag and int encoding) under the name the code uses.
package app.misc2;

public final class ProtobufTagImpl {
    public final int tag;
    public final Object intEncoding;

    public ProtobufTagImpl(int tag, Object intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
