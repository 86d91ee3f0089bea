// Stand-in for androidx.media3.common.util.ListenerSet.Event (media3) under an invented name: invoked with
// each listener.
package app.model;

public interface ModelListener {
    void invoke(Object listener);
}
