// Stand-in for firebase-encoders-proto's AtProtobuf.ProtobufImpl (a Protobuf annotation value with
// its tag and int encoding) under the name the code uses.
package app.misc;

public final class StatusLoader {
    public final int tag;
    public final Object intEncoding;

    public StatusLoader(int tag, Object intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
