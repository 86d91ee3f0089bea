// Stand-in for the completer a CameraX FutureChain hands its resolver (CallbackToFutureAdapter.Completer) under an invented name.
package futures;

public class EditorContext {
}
