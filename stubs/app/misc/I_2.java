// Stand-in for firebase-encoders-proto's AtProtobuf.ProtobufImpl (a Protobuf annotation value with
// its tag and int encoding) under the name the code uses.
package app.misc;

public final class I_2 {
    public final int tag;
    public final Object intEncoding;

    public I_2(int tag, Object intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
