// Stand-in for androidx.media3.common.util.ListenerSet.Event (media3) under a second invented name.
package app.core;

public interface Listener {
    void invoke(Object listener);
}
