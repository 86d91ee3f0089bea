// Stand-in for media3's DefaultAnalyticsCollector under its minified name (R8): g() is the current player
// media-period EventTime, l(eventTime, eventFlag, event) sends an event to every listener, f is the listener
// set (d() releases it). Kind 3 of app.tasks2.DispatchRunnable is its release step.
package V2;

import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    /** An analytics listener: told each event with the time it happened at. */
    public interface Listener {
        void onEvent(Object eventTime, int eventFlag);
    }

    /** media3's ListenerSet: d() is release, after which no event reaches a listener. */
    public static final class ListenerSet {
        public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
        public boolean released;

        public void d() {
            released = true;
            listeners.clear();
        }
    }

    public final ListenerSet f = new ListenerSet();
    public long currentPositionMs;

    public void addListener(Listener listener) {
        f.listeners.add(listener);
    }

    /** generateCurrentPlayerMediaPeriodEventTime: here the playback position the event happened at. */
    public Object g() {
        return Long.valueOf(currentPositionMs);
    }

    /** sendEvent(eventTime, eventFlag, event). */
    public void l(Object eventTime, int eventFlag, Object event) {
        if (f.released) {
            return;
        }
        for (Listener listener : f.listeners) {
            listener.onEvent(eventTime, eventFlag);
        }
    }
}
