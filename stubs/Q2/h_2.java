// Stand-in for androidx.media3.common.util.ListenerSet.Event under its minified name (R8): the real
// interface, invoke(listener).
package Q2;

public interface h_2 extends androidx.media3.common.util.ListenerSet.Event<Object> {
}
