// Stand-in for the Recomposer's frame awaiter (a CancellableContinuation<Unit>) under an invented
// name (plain stand-in runtime).
package coroutines;

public interface FrameAwaiter extends kotlin.coroutines.Continuation<kotlin.Unit> {
}
