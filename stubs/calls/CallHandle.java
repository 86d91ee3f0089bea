// Stand-in for an OkHttp call's connection-use record under an invented name: marked failed when
// the exchange throws, so the connection is not reused.
package calls;

public class CallHandle {
    public boolean failed;

    public CallHandle() {}

    public void markFailed() {
        failed = true;
    }
}
