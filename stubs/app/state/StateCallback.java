// Stand-in for androidx.media3.common.util.Consumer / ListenerSet.Event (media3) under an invented name: one
// value handed to a listener.
package app.state;

public interface StateCallback {
    void accept(Object value);
}
