// Stand-in for firebase-encoders-proto's Protobuf.IntEncoding under its minified name (R8): the encodings
// a Protobuf field annotation names.
package app.misc;

public enum L_2 {
    DEFAULT,
    SIGNED,
    FIXED
}
