// Stand-in for CameraX FutureChain's resolver (CallbackToFutureAdapter.Resolver in the futures utils) under an invented name.
package futures;

public interface Observer {
    Object setFutureResult(EditorContext completer);
}
