// Stand-in for firebase-encoders-proto's Protobuf annotation type under an invented name: only its
// class literal is used, as the property type of a field descriptor.
package app.misc2;

public interface MessageType {
}
